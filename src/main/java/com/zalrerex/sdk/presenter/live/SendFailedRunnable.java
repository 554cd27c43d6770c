package com.zalrerex.sdk.presenter.live;

/**
 * Reports a generic send failure when the ack's first argument is null.
 */
class SendFailedRunnable implements Runnable {
    private final SendAckCallback outerAck;

    public SendFailedRunnable(SendAckCallback outerAck) {
        this.outerAck = outerAck;
    }

    @Override
    public void run() {
        if (outerAck.callback != null) {
            outerAck.callback.failed("发送失败");
        }
    }
}
