// Stand-in for the live UI SDK's LPKVModel (not served by the registry): a key/value broadcast of the live room.
package com.baijiayun.livecore.models;

public class LPKVModel {
    public String key;
    public Object value;
}
