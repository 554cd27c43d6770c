// Stand-in for the whiteboard SDK's OnSaveWhiteBoardListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

import com.zalrerex.whiteboard.model.PageBean;

public interface OnSaveWhiteBoardListener {
    void saveWhiteBoard(PageBean pageBean);
    void readDrawData(int value);
    void saveDrawData(int value);
}
