// Stand-in for the live-room SDK's LoadingOverlay (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LoadingOverlay {
    public LoadingOverlay(Context context, ViewGroup viewGroup) {
    }
    public void setLoadingView(View view) { }
    public void setLoadFailView(View view) { }
    public void show() { }
    public void hide() { }
    public void onLoadSucceeded() { }
    public void onLoadFailed() { }
    public void showError() { }
}
