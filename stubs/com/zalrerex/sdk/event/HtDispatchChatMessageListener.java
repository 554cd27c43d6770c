// Stand-in for the live-room SDK's HtDispatchChatMessageListener (not served by the registry): told each chat message of the room; with no connection it is never called.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

public interface HtDispatchChatMessageListener {
    void receiveChatMessage(ChatEntity entity);
}
