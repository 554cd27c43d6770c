// Stand-in for the whiteboard SDK's DrawTool (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.tool;
import com.zalrerex.whiteboard.drawable.CDrawable;
import java.util.List;
import android.view.MotionEvent;

import android.graphics.Paint;

public interface DrawTool {
    void setScaleRatio(float scaleRatio);
    void setPaint(Paint paint);
    boolean handleTouch(List<CDrawable> list, List<CDrawable> list2, MotionEvent motionEvent);
}
