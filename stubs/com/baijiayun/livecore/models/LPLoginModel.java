// Stand-in for the live UI SDK's LPLoginModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models;

public class LPLoginModel {
}
