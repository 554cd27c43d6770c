// Stand-in for the live-room SDK's LiveManager (not served by the registry): the live-room manager base; with no connection the room never initialises, so its hooks are never called.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.model.CdnSwitchModel;

import android.content.Context;
import com.zalrerex.sdk.presenter.BaseLiveManager;

public class LiveManager extends BaseLiveManager {

    public LiveManager(Context context) {
        super(context);
    }

    @Override
    public void onLiveInitialized() {
    }

    public void onInit() {
    }

    public void onLiveInit() throws IllegalAccessException {
    }

    // Line (CDN) lists and switches come from the live server, which is not rebuilt.
    public void getOperators(String token, String pullUrl, CdnSwitchModel.OnGetOperatorsListener listener) {
        if (listener != null) {
            listener.onGetOperationError(-1, "not connected");
        }
    }

    public void setOperator(String token, int index, String key, CdnSwitchModel.OnSetOperatorListener listener) {
        if (listener != null) {
            listener.onSetOperatorError(-1, "not connected");
        }
    }
}
