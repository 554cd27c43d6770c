// Stand-in for the whiteboard SDK's OnWhiteboardOperateListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;
import com.zalrerex.whiteboard.model.PageBean;

import com.zalrerex.whiteboard.drawable.CBitmap;
import com.zalrerex.whiteboard.drawable.CDrawable;

public interface OnWhiteboardOperateListener {
    void clearPPT(int value, int value2);
    void addDrawData(int value, CBitmap cBitmap);
    void addDrawData(int value, CDrawable cDrawable);
    void clearPage(int value);
    void gotoPage(PageBean pageBean, int value, boolean flag, float value2, float value3);
    void assistantGotoPage(PageBean pageBean, int value, boolean flag, float value2, float value3);
}
