package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

/**
 * Passes the exception's message, which may be null, to the callback on the UI thread.
 */
class SendExceptionRunnable implements Runnable {
    private final PrivateChatPresenterImpl presenter;

    private final Callback callback;
    private final Throwable error;

    public SendExceptionRunnable(PrivateChatPresenterImpl presenter, Callback callback, Throwable error) {
        this.presenter = presenter;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public void run() {
        if (callback != null) {
            callback.failed(error.getMessage());
        }
    }
}
