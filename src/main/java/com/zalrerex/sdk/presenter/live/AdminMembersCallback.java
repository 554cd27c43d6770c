package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;
import android.util.Log;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.User;

import java.util.List;

class AdminMembersCallback implements Callback<List<User>> {
    public final PrivateChatPresenterImpl presenter;

    public AdminMembersCallback(PrivateChatPresenterImpl presenter) {

        this.presenter = presenter;
    }

    @Override
    public void failed(String reason) {
        Log.d("jyh", "failed: " + reason);
    }

    /**
     * Appends members whose role is exactly "admin" to the presenter's users. A null or empty list
     * changes nothing, and existing entries are kept.
     */
    @Override
    public void success(List<User> users) {
        if (users == null || users.isEmpty()) return;

        int size = users.size();

        for (int i = 0; i < size; i++) {
            User user = users.get(i);
            if (TextUtils.equals(user.getRole(), "admin")) {
                presenter.getUsers().add(user);
            }
        }
    }
}
