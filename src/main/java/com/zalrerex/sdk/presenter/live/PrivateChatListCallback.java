package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.ChatEntity;

import java.util.List;

class PrivateChatListCallback implements Callback<List<ChatEntity>> {
    private final PrivateChatPresenterImpl presenter;
    private final Callback callback;

    public PrivateChatListCallback(PrivateChatPresenterImpl presenter, Callback callback) {
        this.presenter = presenter;
        this.callback = callback;
    }

    @Override
    public void failed(String msg) {
        if (callback != null) {
            callback.failed(msg);
        }
    }

    /**
     * Avatars are filled, in place, only when a callback exists. The list must not be null.
     */
    @Override
    public void success(List<ChatEntity> data) {
        if (callback != null) {
            for (ChatEntity entity : data) {
                presenter.fillAvatar(entity);
            }
            callback.success(data);
        }
    }
}
