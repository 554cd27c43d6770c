// Stand-in for the live-room SDK's OnChatPrivateMessageListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.ChatEntity;

public interface OnChatPrivateMessageListener {
    void onReceiveChatPrivate(ChatEntity chatEntity);
}
