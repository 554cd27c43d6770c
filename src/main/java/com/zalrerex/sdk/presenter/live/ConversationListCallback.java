package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;

import java.util.List;

class ConversationListCallback implements Callback<List<PrivateChatConversationInfo>> {
    private final PrivateChatPresenterImpl presenter;

    public ConversationListCallback(PrivateChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void failed(String msg) {
        // 失败不处理
    }

    /**
     * Replaces the cached conversations with the server list, marks them loaded, then merges in
     * the admin users. A failed fetch leaves the flag false, so the next request fetches again.
     */
    @Override
    public void success(List<PrivateChatConversationInfo> data) {
        presenter.setConversationsLoaded(true);
        presenter.getConversations().clear();
        presenter.getConversations().addAll(data);
        presenter.rebuildConversationList();
    }
}
