// Stand-in for the live-room SDK's LiveStatusViewController (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LiveStatusViewController {
    public LiveStatusViewController(Context context, ViewGroup viewGroup) {
    }
    public void showWaitView() { }
    public void showOverView() { }
    public void hideWaitView() { }
    public void hideOverView() { }
    public void setWaitView(View view) { }
    public void setOverView(View view) { }
    public void setContainer(ViewGroup viewGroup) { }
}
