// Stand-in for the whiteboard SDK's OnPageChangeListener (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.listener;

import com.zalrerex.whiteboard.model.PageDetailsBean;

public interface OnPageChangeListener {
    void onPageChange(PageDetailsBean pageDetailsBean);
}
