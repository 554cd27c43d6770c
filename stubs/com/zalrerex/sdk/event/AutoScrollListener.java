// Stand-in for the live-room SDK's AutoScrollListener (not served by the registry): scroll request of the chat list.
package com.zalrerex.sdk.event;

public interface AutoScrollListener {
    void scrollToItem(int position);
}
