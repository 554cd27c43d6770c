package com.zalrerex.sdk.presenter.live;

import android.text.TextUtils;

import com.zalrerex.sdk.event.OnMemberLeaveListener;
import com.zalrerex.sdk.module.PrivateChatConversationInfo;
import com.zalrerex.sdk.module.User;

import java.util.Iterator;

class MemberLeaveHandler implements OnMemberLeaveListener {
    private final PrivateChatPresenterImpl presenter;

    public MemberLeaveHandler(PrivateChatPresenterImpl presenter) {

        this.presenter = presenter;
    }

    /**
     * Removes every user with the leaving xid, whatever the role. A matching conversation with no
     * last message is dropped. One with a message is kept but marked offline, so sorting moves it
     * behind the online entries.
     */
    @Override
    public void onMemberLeave(User data) {
        for (Iterator<User> iterator = presenter.getUsers().iterator(); iterator.hasNext(); ) {
            User user = iterator.next();
            if (data.getXid().equals(user.getXid())) {
                iterator.remove();
            }
        }
        for (Iterator<PrivateChatConversationInfo> iterator = presenter.getConversations().iterator(); iterator.hasNext(); ) {
            PrivateChatConversationInfo user = iterator.next();
            if (user.getXid().equals(data.getXid())) {
                // 判断是否有消息记录，如果有消息记录，设置为离线，否则移除
                if (TextUtils.isEmpty(user.getMsg())) {
                    iterator.remove();
                } else {
                    user.setOnline(false);
                }
            }
        }
        // Without a listener, the lists are updated but neither sorted nor reported.
        if (presenter.getConversationListener() != null) {
            presenter.sortConversations();
            presenter.getConversationListener().onPrivateChatConversation(presenter.getConversations());
        }
    }
}
