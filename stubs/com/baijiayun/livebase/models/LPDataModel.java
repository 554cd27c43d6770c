// Stand-in for the live UI SDK's LPDataModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.models;

public class LPDataModel {
}
