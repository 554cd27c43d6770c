// Stand-in for the whiteboard SDK's UndoRedoHandler (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.presenter.draw;

import com.zalrerex.whiteboard.listener.OnRedoableEditListener;
import com.zalrerex.whiteboard.listener.OnUndoableEditListener;

public class UndoRedoHandler {
    public void updateUndoStatus(boolean flag) { }
    public void updateRedoStatus(boolean flag) { }
    public void setOnRedoableEditListener(OnRedoableEditListener onRedoableEditListener) { }
    public void setOnUndoableEditListener(OnUndoableEditListener onUndoableEditListener) { }
    public void reset() { }
    public void release() { }
}
