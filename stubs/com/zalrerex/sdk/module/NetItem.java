// Stand-in for the live-room SDK's NetItem (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class NetItem {
    public void setKey(String text) { }
    public void setName(String text) { }
    public Object getKey() { return null; }
}
