// Stand-in for the live-room SDK's LikeModel (not served by the registry): sends likes to the live server, which is not rebuilt, so every request reports "not connected".
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import java.io.IOException;

public class LikeModel {

    public LikeModel() {
    }

    public void sendLikePut(String pendingId, int likes, Callback callback) {
        new LikePutObserver(this, callback).onError(new IOException("not connected"));
    }

    public void release() {
    }
}
