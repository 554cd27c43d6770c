// Stand-in for the whiteboard SDK's OnLoadImageErrorListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

public interface OnLoadImageErrorListener {
    void error(int value, int value2, String text, String text2);
}
