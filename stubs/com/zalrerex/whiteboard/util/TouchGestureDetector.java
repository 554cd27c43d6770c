// Stand-in for the whiteboard SDK's TouchGestureDetector (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.util;

import android.content.Context;
import android.view.MotionEvent;

public class TouchGestureDetector {
    public static class OnTouchGestureListener {
        public boolean onDown(MotionEvent e) {
            return false;
        }

        public boolean onMove(MotionEvent e) {
            return false;
        }

        public boolean onDoubleTap(MotionEvent e) {
            return false;
        }

        public void onLongPress(MotionEvent e) {
        }

        public void onScrollBegin(MotionEvent e) {
        }

        public void onScrollEnd(MotionEvent e) {
        }

        public void onUpOrCancel(MotionEvent e) {
        }
    }
    public TouchGestureDetector(Context context, TouchGestureDetector.OnTouchGestureListener textGestureListener) {
    }
    public boolean onTouchEvent(MotionEvent motionEvent) { return false; }
}
