/*
 * Base for shapes whose records share one nine-field layout. decode splits the text on '|' and
 * decodeCommonFields reads fields 0, 1, 6, 7 and 8, leaving fields 2 to 5 to subclasses.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Paint;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.util.StringUtil;

/**
 * Abstract drawable class for shape.
 *
 */
public abstract class CShape extends CDrawable {

    public CShape() {

    }

    public CShape(Paint paint) {
        super(paint);
    }

    /**
     * Field 0 is the id, 1 the show flag (only 1 shows), 6 the stroke width, 7 the web color
     * converted for Android, and 8 the opacity passed through convertAlpha.
     */
    public void decodeCommonFields(String[] args) throws IllegalArgumentException {
        if (args == null || args.length < 9)
            throw new IllegalArgumentException();
        String id = args[0];
        boolean isShow = StringUtil.getInt(args[1]) == 1;
        float width = StringUtil.getFloat(args[6]);
        int webColor = StringUtil.getInt(args[7]);
        int radColor = ColorUtils.webToAndroid(webColor);
        int opacity = CDrawable.convertAlpha(args[8]);
        setIsShow(isShow);
        setId(id);

        setStrokeWidth(width);
        setColor(radColor);
        setAlpha(opacity);
    }

    public void decode(String args) throws IllegalArgumentException {
        // The pipe is escaped because split takes a regular expression.
        String[] arr = args.split("\\|");
        decode(arr);
    }

    public void decode(String[] args) throws IllegalArgumentException {
        if (args == null || args.length < 9)
            throw new IllegalArgumentException();
        decodeCommonFields(args);
    }
}
