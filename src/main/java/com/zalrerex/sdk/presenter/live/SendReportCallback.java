/*
 * Adapts a Callback<Void> to an outer Callback: a failure reason is passed on unchanged, success
 * is passed on as null, and nothing happens when the outer callback is null.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

class SendReportCallback implements Callback<Void> {

    public final /* synthetic */ ReportPresenterImpl this$0;
    public final /* synthetic */ Callback callback;

    public SendReportCallback(ReportPresenterImpl this$0, Callback callback) {
        this.this$0 = this$0;
        this.callback = callback;
    }

    @Override
    public void failed(String reason) {
        if (callback != null) {
            callback.failed(reason);
        }
    }

    @Override
    public void success(Void data) {
        if (callback != null) {
            callback.success(null);
        }
    }
}
