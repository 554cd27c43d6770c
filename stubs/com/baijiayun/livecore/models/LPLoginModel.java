// Stand-in for the live UI SDK's LPLoginModel (not served by the registry): the room-login data, here only its CDN line type.
package com.baijiayun.livecore.models;

public class LPLoginModel {

    public static class LPNetworkCDN {
    }
}
