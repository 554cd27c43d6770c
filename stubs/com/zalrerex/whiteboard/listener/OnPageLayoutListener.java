// Stand-in for the whiteboard SDK's OnPageLayoutListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

public interface OnPageLayoutListener {
    void onPageLayout(int value, boolean flag, int value2, int value3, int value4, int value5);
}
