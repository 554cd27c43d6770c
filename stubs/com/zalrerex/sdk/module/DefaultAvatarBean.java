// Stand-in for the live-room SDK's DefaultAvatarBean (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class DefaultAvatarBean {
    public String getSpadmin() { return null; }
    public String getAdmin() { return null; }
    public String getUser() { return null; }
}
