// Stand-in for the live-room SDK's HtDispatchRoomMemberNumListener (not served by the registry): told the room's member count; with no connection it is never called.
package com.zalrerex.sdk.event;

public interface HtDispatchRoomMemberNumListener {
    void updateMemberTotal(int memberTotal);
}
