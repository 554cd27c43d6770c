package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.event.OnMemberJoinListener;
import com.zalrerex.sdk.module.User;

class MemberJoinHandler implements OnMemberJoinListener {
    public final PrivateChatPresenterImpl presenter;

    public MemberJoinHandler(PrivateChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    /**
     * Non-admins are ignored. A new admin gets both a user and a conversation entry. For a known
     * admin, only the user record is replaced; the rebuild then refreshes the nickname and online
     * flag.
     */
    @Override
    public void OnMemberJoinOther(User user) {
        if (!TextUtils.equals(user.getRole(), "admin")) return;

        User u = presenter.findUser(user.getXid());
        if (u == null) {
            presenter.getUsers().add(user);
            presenter.getConversations().add(presenter.toConversationInfo(user));
        } else {
            int index = presenter.getUsers().indexOf(u);
            if (index >= 0) {
                presenter.getUsers().set(index, user);
            }
        }

        presenter.rebuildConversationList();
    }
}
