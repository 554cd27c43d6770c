/*
 * A rectangle tool whose finish step does nothing, so no corner points are stored.
 */
package com.zalrerex.whiteboard.tool;

import android.graphics.Paint;

public class EmptyRectangleTool extends RectangleTool {

    public EmptyRectangleTool(Paint paint) {
        super(paint);
    }

    @Override
    public void finishDrawing() {
    }

}
