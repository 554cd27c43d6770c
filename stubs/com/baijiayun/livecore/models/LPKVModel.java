// Stand-in for the live UI SDK's LPKVModel (not served by the registry): no connection, no stream.
package com.baijiayun.livecore.models;

public class LPKVModel {
    public Object key;
    public Object value;
}
