// Stand-in for the live-room SDK's LiveVideoViewPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;
import android.view.ViewGroup;

import android.content.Context;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;
import com.zalrerex.sdk.event.VideoOperatorsDispatcher;

public class LiveVideoViewPresenterImpl extends VideoViewPresenterImpl {
    public LiveVideoViewPresenterImpl(Context context, VideoOperatorsDispatcher videoOperatorsDispatcher) {
    }
    public ViewGroup getDesktopVideoContainer() { return null; }
}
