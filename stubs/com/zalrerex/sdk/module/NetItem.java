// Stand-in for the live-room SDK's NetItem (not served by the registry): one selectable video line (key and name).
package com.zalrerex.sdk.module;

public class NetItem {
    private String key;
    private String name;

    public String getKey() { return key; }
    public void setKey(String key) { this.key = key; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
}
