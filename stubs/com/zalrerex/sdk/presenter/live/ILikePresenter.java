// Stand-in for the live-room SDK's ILikePresenter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

public interface ILikePresenter extends IPresenter {
    void destroy();
    void dispatchLikeTotal(int likeTotal);
    void sendLikePut(String pendingId, int likeTotal, Callback<Integer> callback);
}
