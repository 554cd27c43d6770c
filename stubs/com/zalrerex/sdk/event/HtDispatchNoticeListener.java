// Stand-in for the live-room SDK's HtDispatchNoticeListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

public interface HtDispatchNoticeListener {
}
