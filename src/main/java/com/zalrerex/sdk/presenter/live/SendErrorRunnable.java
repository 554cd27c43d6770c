package com.zalrerex.sdk.presenter.live;

/**
 * Passes the server's "msg", or the default failure text, to the callback.
 */
class SendErrorRunnable implements Runnable {
    private final SendAckCallback outerAck;

    private final String message;

    public SendErrorRunnable(SendAckCallback outerAck, String message) {
        this.outerAck = outerAck;
        this.message = message;
    }

    @Override
    public void run() {
        if (outerAck.callback != null) {
            outerAck.callback.failed(message);
        }
    }
}
