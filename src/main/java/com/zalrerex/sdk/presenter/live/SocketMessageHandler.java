package com.zalrerex.sdk.presenter.live;

import io.socket.emitter.Emitter;

/**
 * Forwards every event's arguments to messageHandler on the thread that calls it.
 */
class SocketMessageHandler implements Emitter.Listener {
    private final PrivateChatPresenterImpl presenter;

    public SocketMessageHandler(PrivateChatPresenterImpl presenter) {

        this.presenter = presenter;
    }

    @Override
    public void call(Object... args) {
        presenter.messageHandler(args);
    }
}
