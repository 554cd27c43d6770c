// Stand-in for the live-room SDK's WhiteboardPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import com.zalrerex.sdk.controller.LiveRoomController;
import com.zalrerex.sdk.rtc.LiveRtcSdk;
import android.view.ViewGroup;

public class WhiteboardPresenterImpl implements WhiteboardDispatcher {
    public interface PageCommandCallback {
        void getPageCommand(int dir);
    }
    public WhiteboardPresenterImpl(Context context) {
    }
    public void setPPTContainer(ViewGroup viewGroup) { }
    public void release() { }
    public void setOnWhiteBoardLoadListener(OnWhiteBoardLoadListener onWhiteBoardLoadListener) { }
    public void setWhiteboardLoadFailDrawable(Drawable drawable) { }
    public void setWhiteboardBackgroundColor(int value) { }
    public void clear() { }
    public void setWhiteboardViewVisible(int value) { }
    public int getWhiteboardViewVisible() { return 0; }
    public void setPageCommandCallback(WhiteboardPresenterImpl.PageCommandCallback listener) { }
    public void setWhiteBoardUrl(String text) { }
}
