package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.OnSocketConnectListener;

/**
 * Runs on every successful connect: subscribes to private messages, loads the admins, then watches
 * members joining and leaving.
 */
class SocketConnectListener implements OnSocketConnectListener {
    private final PrivateChatPresenterImpl presenter;

    public SocketConnectListener(PrivateChatPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConnect() {

    }

    @Override
    public void onConnectSuccess() {
        presenter.registerMessageListener();
        presenter.loadAdminMembers();
        presenter.getMemberPresenter().setOnMemberJoinListener(presenter.getMemberJoinListener());
        presenter.getMemberPresenter().setOnMemberLeaveListener(presenter.getMemberLeaveListener());
    }

    @Override
    public void onConnectFailed() {

    }

    @Override
    public void onReconnecting() {

    }

    @Override
    public void onReconnectFailed() {

    }
}
