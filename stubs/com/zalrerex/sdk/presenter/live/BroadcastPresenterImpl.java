// Stand-in for the live-room SDK's BroadcastPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import android.content.Context;

public class BroadcastPresenterImpl {
    public BroadcastPresenterImpl(Context context) {
    }
    public void sendBroadcasts(Object value) { }
    public void destroy() { }
}
