package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.module.ChatEntity;

/**
 * Hands the parsed entity to the callback. It is null when the ack had no usable "data" object.
 */
class SendSuccessRunnable implements Runnable {
    private final SendAckCallback outerAck;

    private final ChatEntity entity;

    public SendSuccessRunnable(SendAckCallback outerAck, ChatEntity entity) {
        this.outerAck = outerAck;
        this.entity = entity;
    }

    @Override
    public void run() {
        if (outerAck.callback != null) {
            outerAck.callback.success(entity);
        }
    }
}
