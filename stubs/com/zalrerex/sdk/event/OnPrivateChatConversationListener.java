// Stand-in for the live-room SDK's OnPrivateChatConversationListener (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import java.util.List;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;

public interface OnPrivateChatConversationListener {
    void updatePrivateChatItem(PrivateChatConversationInfo privateChatConversationInfo);
    void onPrivateChatConversation(List<PrivateChatConversationInfo> list);
}
