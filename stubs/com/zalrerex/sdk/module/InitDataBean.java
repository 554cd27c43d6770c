// Stand-in for the live-room SDK's InitDataBean (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.module;

public class InitDataBean {
    public CharSequence getAction() { return null; }
}
