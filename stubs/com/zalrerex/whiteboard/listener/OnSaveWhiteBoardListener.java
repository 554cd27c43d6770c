// Stand-in for the whiteboard SDK's OnSaveWhiteBoardListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

import com.zalrerex.whiteboard.model.PageBean;

public class OnSaveWhiteBoardListener {
    public void saveWhiteBoard(PageBean pageBean) { }
    public void readDrawData(int value) { }
    public void saveDrawData(int value) { }
}
