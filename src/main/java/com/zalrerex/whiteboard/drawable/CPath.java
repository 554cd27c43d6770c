/*
 * Keeps a freehand stroke in two forms. drawList is the decoded token list, such as
 * M,x,y,L,x,y,C,x1,y1,x2,y2, and originalDrawList holds unscaled points as "x,y" or "x1,y1,x2,y2"
 * strings. Points drawn live through moveTo, lineTo and quadTo go both to originalDrawList and to
 * the scaled path. Decoded strokes fill drawList, and buildPath turns it into the path when
 * needed. transfer converts drawList into originalDrawList entries, which are what encode writes.
 */
package com.zalrerex.whiteboard.drawable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.TextUtils;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.util.StringUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CPath extends CDrawable {
    private Path path;
    /**
     * Unscaled points, one string per path command, in the order encode writes them.
     */
    private List<String> originalDrawList;

    public CPath() {
        path = new Path();
        originalDrawList = new ArrayList<>();
        super.setDrawType(0);
    }

    public CPath(Paint paint) {
        this();
        this.mPaint = paint;
    }

    private float parseScaled(String raw) {
        if (TextUtils.isEmpty(raw)) {
            return 0f;
        }
        return scale(Float.parseFloat(raw));
    }

    private float scale(float coord) {
        return coord * scaleRatio;
    }



    /**
     * Rebuilds only when ratioChange is set or the path is empty, so a live-drawn path is kept as
     * it is between draws. Tokens missing their numbers are skipped one at a time. Example:
     * [M,10,20,L,30,40] at scaleRatio 2 gives moveTo(20,40) and then lineTo(60,80).
     */
    public void buildPath() {
        if (ratioChange || path.isEmpty()) {
            if (drawList == null || drawList.size() < 1) {
                return;
            }
            // Cleared before rebuilding, so the following draws reuse this path until the ratio
            // changes again.
            ratioChange = false;
            reset();
            int size = drawList.size();
            for (int i = 0; i < size; i++) {
                if (drawList.get(i).equals("M") && i <= size - 3) {
                    path.moveTo(parseScaled(drawList.get(i + 1)), parseScaled(drawList.get(i + 2)));
                    i += 2;
                } else if (drawList.get(i).equals("L") && i <= size - 3) {
                    path.lineTo(parseScaled(drawList.get(i + 1)), parseScaled(drawList.get(i + 2)));
                    i += 2;
                } else if (drawList.get(i).equals("C") && i <= size - 5) {
                    path.quadTo(parseScaled(drawList.get(i + 1)), parseScaled(drawList.get(i + 2)),
                            parseScaled(drawList.get(i + 3)), parseScaled(drawList.get(i + 4)));
                    i += 4;
                }
            }

        }
    }

    /**
     * Path records use their own field order: 0 id, 1 web color, 2 stroke width, 3 show flag, 4
     * comma-separated tokens, and alpha in the last field. Fewer than five fields throw
     * IllegalArgumentException.
     */
    public void decode(String args) throws IllegalArgumentException {
        String[] arr = args.split("\\|");
        if (arr == null || arr.length < 5) {
            throw new IllegalArgumentException();
        }
        float strokeWidth = StringUtil.getFloat(arr[2]);
        int webColor = StringUtil.getInt(arr[1]);
        String id = arr[0];

        boolean isShow = StringUtil.getInt(arr[3]) == 1;
        int paintAlpha = CDrawable.convertAlpha(arr[arr.length - 1]);
        String[] points = null;
        // An empty token field leaves drawList unchanged.
        if (!TextUtils.isEmpty(arr[4])) {
            points = arr[4].split(",");

        }
        int ridColor = ColorUtils.webToAndroid(webColor);


        setColor(ridColor);
        setAlpha(paintAlpha);
        setIsShow(isShow);
        setId(id);
        setStrokeWidth(strokeWidth);
        if (points != null && points.length > 0) {
            setDrawList(Arrays.asList(points));
        }
    }

    public void draw(Canvas canvas) {
        buildPath();
        canvas.drawPath(path, mPaint);
    }

    @Override
    public String encode() {
        // Output is id|color|width|show|tokens|alpha, with each coordinate shifted by
        // WBConfig.translate_x or translate_y; an empty originalDrawList leaves the token field
        // empty.
        int color = ColorUtils.android2Web(mPaint.getColor());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(id).append("|")
                .append(color).append("|")
                .append(Math.round(strokeWidth)).append("|")
                .append(isShow ? 1 : 0).append("|");
        // The first entry is written as M; the second, the last and any two-number entry as L;
        // every other entry as C.
        for (int i = 0; i < originalDrawList.size(); i++) {
            String item = originalDrawList.get(i);
            String[] args = item.split(",");
            if (i == 0) {
                stringBuilder.append("M").append(",")
                        .append(Float.parseFloat(args[0]) + WBConfig.translate_x)
                        .append(",")
                        .append(Float.parseFloat(args[1]) + WBConfig.translate_y);
            } else if (i == originalDrawList.size() - 1 || i == 1 || args.length < 4) {//最简直线
                stringBuilder.append(",").append("L").append(",")
                        .append(Float.parseFloat(args[0]) + WBConfig.translate_x)
                        .append(",")
                        .append(Float.parseFloat(args[1]) + WBConfig.translate_y);
            } else {
                stringBuilder.append(",").append("C").append(",")
                        .append(Float.parseFloat(args[0]) + WBConfig.translate_x)
                        .append(",")
                        .append(Float.parseFloat(args[1]) + WBConfig.translate_y)
                        .append(",")
                        .append(Float.parseFloat(args[2]) + WBConfig.translate_x)
                        .append(",")
                        .append(Float.parseFloat(args[3]) + WBConfig.translate_y);
            }
        }
        stringBuilder.append("|").append(mPaint.getAlpha() / 255f);
        return stringBuilder.toString();
    }

    public List<String> getOriginalDrawList() {
        return originalDrawList;
    }

    /**
     * Each builder stores the raw coordinates for encode and adds the scaled ones to the path. At
     * scaleRatio 0.5, moveTo(100,40) stores "100.0,40.0" and moves the path to (50,20).
     */
    public void lineTo(float x, float y) {
        this.originalDrawList.add(x + "," + y);
        path.lineTo(scale(x), scale(y));
    }

    public void moveTo(float x, float y) {
        this.originalDrawList.add(x + "," + y);
        path.moveTo(scale(x), scale(y));
    }

    public void quadTo(float x1, float y1, float x2, float y2) {
        this.originalDrawList.add(x1 + "," + y1 + "," + x2 + "," + y2);
        path.quadTo(scale(x1), scale(y1), scale(x2), scale(y2));
    }

    /**
     * True when the scaled path's bounds are under 8 pixels on both sides, as with a tap; an empty
     * path also counts.
     */
    public boolean rectIsLessTouch() {
        if (path == null) {
            return false;
        }
        RectF rectF = new RectF();
        path.computeBounds(rectF, true);
        float width = rectF.right - rectF.left;
        float height = rectF.bottom - rectF.top;
        if (width < 8 && height < 8) {
            return true;
        }
        return false;
    }

    public void reset() {
        path.reset();
    }

    /**
     * Appends to originalDrawList without clearing it, so calling it twice duplicates the points.
     */
    public void transfer() {
        if (drawList == null || drawList.size() < 1)
            return;
        int size = drawList.size();
        for (int i = 0; i < size; i++) {
            if (drawList.get(i).equals("M") && i <= size - 3) {
                // An M directly after another M drops the earlier move's point, so
                // [M,1,1,M,5,5,L,6,6] yields "5,5" and "6,6".
                if (i > 2 && drawList.get(i - 3).equals("M") && originalDrawList.size() > 0)
                    originalDrawList.remove(originalDrawList.size() - 1);
                originalDrawList.add(new StringBuilder().append(drawList.get(i + 1)).append(",").append(drawList.get(i + 2)).toString());

                i = i + 2;
            } else if (drawList.get(i).equals("L") && i <= size - 3) {
                originalDrawList.add(new StringBuilder().append(drawList.get(i + 1)).append(",").append(drawList.get(i + 2)).toString());
                i = i + 2;
            } else if (drawList.get(i).equals("C") && i <= size - 5) {
                originalDrawList.add(new StringBuilder().append(drawList.get(i + 1)).append(",").append(drawList.get(i + 2))
                        .append(",").append(drawList.get(i + 3)).append(",").append(drawList.get(i + 4)).toString());
                i = i + 4;
            }

        }
    }

}
