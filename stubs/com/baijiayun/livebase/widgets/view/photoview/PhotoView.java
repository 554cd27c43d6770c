// Stand-in for the live UI SDK's PhotoView (not served by the registry): no connection, no stream.
package com.baijiayun.livebase.widgets.view.photoview;

public class PhotoView {
    public void setOnLongClickListener(Object value) { }
    public Object getDrawable() { return null; }
    public void setOnViewTapListener(Object value) { }
}
