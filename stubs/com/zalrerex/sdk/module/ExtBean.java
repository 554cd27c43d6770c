// Stand-in for the live-room SDK's ExtBean (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class ExtBean {
    public String getAvatarHost() { return null; }
    public DefaultAvatarBean getDefaultAvatar() { return null; }
}
