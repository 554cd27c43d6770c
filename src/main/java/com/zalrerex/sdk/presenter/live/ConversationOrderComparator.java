package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import java.util.Comparator;

class ConversationOrderComparator implements Comparator<PrivateChatConversationInfo> {
    private final PrivateChatPresenterImpl presenter;

    public ConversationOrderComparator(PrivateChatPresenterImpl presenter) {

        this.presenter = presenter;
    }

    /**
     * Online entries come before offline ones. Collections.sort is stable, so entries with the
     * same status keep their current order.
     */
    @Override
    public int compare(PrivateChatConversationInfo o1, PrivateChatConversationInfo o2) {
        // 在线状态排序，在线用户优先
        return Boolean.compare(o2.isOnline(), o1.isOnline());
    }
}
