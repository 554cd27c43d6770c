// Stand-in for the live-room SDK's LiveManagerV2 (not served by the registry): the newer live-room manager; no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import android.content.Context;
import android.view.ViewGroup;
import com.zalrerex.sdk.presenter.VideoViewPresenterImpl;

public class LiveManagerV2 extends LiveManager {

    public interface VideoViewPresenterImplCallBack {
        void resetVideoViewPresenter(VideoViewPresenterImpl videoViewPresenterImpl);
    }

    public LiveManagerV2(Context context) {
        super(context);
    }

    public void setVideoViewPresenterImplCallBack(VideoViewPresenterImplCallBack callBack) {
    }

    public void setViewContainer(ViewGroup container) {
    }
}
