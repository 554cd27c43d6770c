// Stand-in for the live-room SDK's LiveManager (not served by the registry): the live-room manager base; with no connection the room never initialises, so its hooks are never called.
package com.zalrerex.sdk.presenter.live;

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
}
