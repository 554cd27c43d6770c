/*
 * Turns ApiObserver results for a document-list request into Callback calls: errors and non-zero
 * codes become failed with a message, and a zero code hands the item list to success.
 */
package com.zalrerex.sdk.documentdownload.model;

import com.zalrerex.sdk.documentdownload.bean.DocumentItem;
import com.zalrerex.sdk.documentdownload.gson.DocumentListGson;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiObserver;

import java.util.List;

class DocumentListObserver extends ApiObserver<DocumentListGson> {
    final Callback<List<DocumentItem>> callback;

    DocumentListObserver(DocumentModel model, Callback callback) {
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if (callback != null) {
            callback.failed(e.getMessage());
        }
    }

    @Override
    public void onNext(DocumentListGson bean) {
        super.onNext(bean);
        if (callback == null) return;
        try {
            // Code 0 means success; any exception thrown in this block, including one from the
            // callback's success, becomes failed with the exception message.
            if (bean.code != 0) {
                callback.failed(bean.msg);
                return;
            }
            callback.success(bean.data);
        } catch (Exception e) {
            callback.failed(e.getMessage());
        }
    }
}
