// Stand-in for the live-room SDK's StreamBean (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.model.bean;

public class StreamBean {
}
