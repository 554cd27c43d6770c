// Stand-in for the whiteboard SDK's OnWhiteboardOperateListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;
import com.zalrerex.whiteboard.model.PageBean;

import com.zalrerex.whiteboard.drawable.CBitmap;
import com.zalrerex.whiteboard.drawable.CDrawable;

public class OnWhiteboardOperateListener {
    public void clearPPT(int value, int value2) { }
    public void addDrawData(int value, CBitmap cBitmap) { }
    public void addDrawData(int value, CDrawable cDrawable) { }
    public void clearPage(int value) { }
    public void gotoPage(PageBean pageBean, int value, boolean flag, float value2, float value3) { }
    public void assistantGotoPage(PageBean pageBean, int value, boolean flag, float value2, float value3) { }
}
