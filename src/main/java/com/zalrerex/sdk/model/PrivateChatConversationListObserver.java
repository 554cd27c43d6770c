/*
 * Delivers the parsed private chat conversation list for PrivateChatModel to a Callback. The
 * request's errors go to failed() with the exception message. A response with code 0 passes its
 * data list to success(), and any other code passes the server's msg to failed().
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiObserver;
import com.zalrerex.sdk.model.gson.GetPrivateChatConversationListGson;

class PrivateChatConversationListObserver extends ApiObserver<GetPrivateChatConversationListGson> {
    public final PrivateChatModel model;
    public final Callback callback;

    public PrivateChatConversationListObserver(PrivateChatModel model, Callback callback) {
        this.model = model;
        this.callback = callback;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        if(this.callback != null) {
            this.callback.failed(e.getMessage());
        }

    }

    @Override
    public void onNext(GetPrivateChatConversationListGson gson) {
        super.onNext(gson);
        if(null != this.callback) {
            try {
                // A null gson or an exception thrown by success() is caught below and reported
                // through failed().
                if(gson.code != 0) {
                    this.callback.failed(gson.msg);
                    return;
                }

                this.callback.success(gson.data);
            } catch (Exception e) {
                this.callback.failed(e.getMessage());
            }

        }
    }
}
