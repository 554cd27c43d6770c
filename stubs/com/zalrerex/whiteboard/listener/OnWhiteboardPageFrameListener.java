// Stand-in for the whiteboard SDK's OnWhiteboardPageFrameListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

import android.graphics.Rect;

public interface OnWhiteboardPageFrameListener {
    void onWhiteboardPageFrame(Rect rect);
}
