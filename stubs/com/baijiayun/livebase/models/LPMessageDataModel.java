// Stand-in for the live UI SDK's LPMessageDataModel (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.models;

public class LPMessageDataModel {
    public Object type;
}
