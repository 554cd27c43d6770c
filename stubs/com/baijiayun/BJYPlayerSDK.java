// Stand-in for the RTC engine (WebRTC layer)'s BJYPlayerSDK (not served by the registry): no connection, no stream.
package com.baijiayun;

public class BJYPlayerSDK {
}
