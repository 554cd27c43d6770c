// Stand-in for the whiteboard SDK's ClearHandler (not served by the registry): no connection, no stream.
package com.zalrerex.whiteboard.util;

import com.zalrerex.whiteboard.drawable.CDrawable;
import com.zalrerex.whiteboard.drawable.CDrawableGroup;
import java.util.List;
import android.graphics.RectF;

public class ClearHandler {
    public static CDrawableGroup clear(List<CDrawable> list, RectF rectF) { return null; }
}
