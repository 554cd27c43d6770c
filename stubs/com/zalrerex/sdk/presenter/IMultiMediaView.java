// Stand-in for the live-room SDK's IMultiMediaView (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

import android.content.Context;
import com.zalrerex.sdk.presenter.live.LiveManager;
import android.view.ViewGroup;

public interface IMultiMediaView {
    void addMultiMediaViewContainer(ViewGroup container);
    void createMultiMediaPresenter(Context context);
    void releaseMultiMediaView();
    void stopMultiMediaView();
}
