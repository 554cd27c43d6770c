/*
 * Holds one text item of the whiteboard, draws it in one or more lines, and converts it to and
 * from a pipe-separated record. Position and size stay in unscaled board units, and scaleRatio
 * turns them into canvas pixels in both the paint's text size and the translation used in draw. On
 * API 23 and later draw uses a StaticLayout, and before that it splits the text on newlines; both
 * paths rebuild textRegion, so the region matches the last draw.
 */
package com.zalrerex.whiteboard.drawable;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zalrerex.common.utils.ColorUtils;
import com.zalrerex.whiteboard.config.WBConfig;
import com.zalrerex.whiteboard.util.StringUtil;

public class CText extends CDrawable {
    private String text;
    /**
     * The paint holds textSize * scaleRatio; a value of -1 makes setScaleRatio leave the paint as
     * it is.
     */
    public float textSize;//保存传进来的象距大小
    private float xcoords = 0;
    private float ycoords = 0;
    private RectF textRegion;//文本所占矩形区域

    public CText() {
        super();
        mPaint = new TextPaint();
        textRegion = new RectF();
        setDrawType(5);
        initPaint();
    }


    /**
     * Delegates first so that text and position are set, then replaces the paint with a copy of
     * the given one and applies typeface, fill style and antialiasing over the copied settings.
     */
    public CText(Context context, String text, float xcoords, float ycoords, Paint paint) {
        this(text, xcoords, ycoords);
        mPaint = new TextPaint(paint);
        initPaint();
    }

    public CText(String text, float xcoords, float ycoords) {
        this();
        setText(text);
        setYcoords(ycoords);
        setXcoords(xcoords);
    }

    private void initPaint() {
        Typeface typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL);
        mPaint.setTypeface(typeface);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
    }


    /**
     * Left and top take the first line's offsets unchanged, while right and bottom are divided by
     * scaleRatio to get board units. For example, xcoords 10, a widest line ending at 200 and
     * scaleRatio 2 give right 110. setEmpty zeroes right, so the maximum over the lines starts
     * from 0.
     */
    @TargetApi(23)
    private void updateTextRegion(StaticLayout layout) {
        int lineCount = layout.getLineCount();
        textRegion.setEmpty();
        textRegion.left = getXcoords() + layout.getLineLeft(0);
        textRegion.top = getYcoords() + layout.getLineTop(0);
        for (int i = 0; i < lineCount; i++) {
            textRegion.right = Math.max(textRegion.right, layout.getLineRight(i));
        }
        textRegion.right = getXcoords() + textRegion.right / scaleRatio;
        textRegion.bottom = getYcoords() + layout.getLineBottom(lineCount - 1) / scaleRatio;
    }

    /**
     * Estimates the region without a layout. Width comes from the longest line by character count,
     * and on a tie the first such line wins. Height is that line's glyph height times the line
     * count, plus itemHeight for each gap. With 3 lines, glyph height 15 and itemHeight 20, height
     * is 45 + 40 = 85, then divided by scaleRatio. Empty text keeps the previous region.
     */
    private void updateRegionSize(String text, float itemHeight) {
        if (mPaint == null || textRegion == null || TextUtils.isEmpty(text)) {
            return;
        }
        String[] strs = text.split("\n");
        float height = 0f, y = 0f;
        String maxString = "";
        for (int i = 0; i < strs.length; i++) {
            y = itemHeight * i;
            if (maxString.length() < strs[i].length()) {
                maxString = strs[i];
            }
        }
        height = y;

        Rect textBounds = new Rect();
        mPaint.getTextBounds(maxString, 0, maxString.length(), textBounds);
        int leftBearing = textBounds.left;
        int width = leftBearing + textBounds.width();
        height = (int) (textBounds.height() * strs.length + height);

        textRegion.left = (int) getXcoords();
        textRegion.top = (int) getYcoords();
        textRegion.right = textRegion.left + width / scaleRatio;
        textRegion.bottom = textRegion.top + height / scaleRatio;
    }

    /**
     * Each baseline is ycoords + i * itemHeight. The caller subtracts fontMetrics.top, which is
     * negative, so the top of the first line sits at the scaled y.
     */
    private void drawMultiLine(String text, float xcoords, float ycoords, float itemHeight, Paint paint, Canvas canvas) {
        String[] strs = text.split("\n");
        float x = xcoords;
        float y = ycoords;
        for (int i = 0; i < strs.length; i++) {
            y = ycoords + i * itemHeight;
            canvas.drawText(strs[i], x, y, paint);
        }
    }

    /**
     * Needs at least eight fields: id, text, color, size, visibility, layer, a comma list of
     * coordinates, and the text mode. split drops trailing empty fields, so a record whose last
     * fields are empty also throws.
     */
    @Override
    public void decode(String dataStr) throws IllegalArgumentException {
        String[] datas = dataStr.split("\\|");
        if (datas == null || datas.length < 8) {
            throw new IllegalArgumentException();
        }
        String id = datas[0];
        String text = datas[1];
        int color = StringUtil.getInt(datas[2]);
        int visible = StringUtil.getInt(datas[4]);
        int layer = StringUtil.getInt(datas[5]);
        String coordString = datas[6];
        String[] coords = null;
        if (!TextUtils.isEmpty(coordString)) {
            coords = coordString.split(",");
        }

        int translate_mode = StringUtil.getInt(datas[7]);
        if (translate_mode == 0) {
            text = StringUtil.unescape(text);
        }

        // CRLF and lone CR both become LF, so both drawing paths break lines on one character.
        if (!TextUtils.isEmpty(text)) {
            text = text.replace("\r\n", "\n").replace("\r", "\n");
        }

        textSize = StringUtil.getFloat(datas[3]);
        // The scale is at index 0 and the position at indices 4 and 5. The size is scaled and
        // truncated, so 12.5 at scale 1.5 gives 18. With fewer than six coordinates the position
        // stays unchanged.
        if (coords != null && coords.length >= 6) {
            float scaleRatio = StringUtil.getFloat(coords[0]);
            float x = StringUtil.getFloat(coords[4]);
            float y = StringUtil.getFloat(coords[5]);
            textSize = (int) (textSize * scaleRatio);
            setYcoords(y);
            setXcoords(x);
        }

        setText(text);
        setColor(ColorUtils.webToAndroid(color));
        setIsShow(visible == 1);
        setId(id);
        setTextSize(textSize);
    }

    @TargetApi(23)
    @Override
    public void draw(Canvas canvas) {
        // The layout wraps at the canvas width, measured from the translated origin. save and
        // restore keep the translation from reaching later drawables.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {//6.0以后版本使用StaticLayout
            canvas.save();
            canvas.translate(xcoords * scaleRatio, ycoords * scaleRatio);
            StaticLayout staticLayout = StaticLayout.Builder.obtain(getText(), 0, getText().length(), (TextPaint) mPaint, canvas.getWidth()).build();
            staticLayout.draw(canvas);
            updateTextRegion(staticLayout);
            canvas.restore();
        } else {//6.0之前使用换行符来实现
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            float itemHeight = fontMetrics.bottom - fontMetrics.top + fontMetrics.leading;
            updateRegionSize(getText(), itemHeight);
            drawMultiLine(getText(), xcoords * scaleRatio, ycoords * scaleRatio - fontMetrics.top, itemHeight, mPaint, canvas);
        }
    }

    @Override
    public String encode() {
        int webColor = ColorUtils.android2Web(mPaint.getColor());
        int isShow = getIsShow() ? 1 : 0;
        StringBuilder builder = new StringBuilder();
        // The text is escaped, as the trailing mode 0 tells decode, so a "|" in it can't shift
        // the fields.
        builder.append(id).append("|").append(Uri.encode(getText())).append("|")
                .append(webColor).append("|")
                .append(textSize).append("|")
                .append(isShow).append("|")
                .append(1).append("|");
        // Six coordinates: scale 1 first, then the position with WBConfig's translate offsets at
        // indices 4 and 5. decode's coordinate branch reads these back, and the trailing 0 is the
        // text mode.
        builder.append(1).append(",0,0,").append(1).append(",").append(xcoords + WBConfig.translate_x).append(",").append(ycoords + WBConfig.translate_y).append("|").append(0);
        return builder.toString();
    }

    public String getText() {
        return text;
    }

    public RectF getTextRegion() {
        return textRegion == null ? new RectF() : textRegion;
    }

    public float getTextSize() {
        return textSize;
    }

    public float getXcoords() {
        return xcoords;
    }

    public float getYcoords() {
        return ycoords;
    }

    @Override
    public void setScaleRatio(float scaleRatio) {
        // Returning early on an unchanged ratio means ratioChange is raised only on a real change.
        if (this.scaleRatio == scaleRatio)
            return;
        ratioChange = true;
        this.scaleRatio = scaleRatio;
        if (null != mPaint && textSize != -1) {
            mPaint.setTextSize(textSize * scaleRatio);
        }
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        mPaint.setTextSize(textSize * scaleRatio);
    }

    public void setXcoords(float xcoords) {
        this.xcoords = xcoords;
    }

    public void setYcoords(float ycoords) {
        this.ycoords = ycoords;
    }

    @Override
    public void transfer() {
        setIsClear(true);
    }
}
