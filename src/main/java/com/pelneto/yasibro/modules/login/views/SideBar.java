/*
 * Draws a vertical strip of letters and reports which one the finger is over. A touch's y is
 * mapped to an index by splitting the height into equal slices. When that index changes, the
 * listener gets the letter, the optional hint TextView shows it, and selectedIndex drives the
 * highlight in onDraw. Lifting the finger clears the selection and hides the hint. Measuring uses
 * a per-item size found in the constructor from the first letter's glyph bounds.
 */
package com.pelneto.yasibro.modules.login.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;

import utils.DensityUtils2;

public class SideBar extends View {
    //增加Item的点击事件
    public interface OnTouchingLetterChangedListener{
        void onTouchingLetterChanged(String s);
    }
    public OnTouchingLetterChangedListener listener;
    //根据自己的需求自定义的首字母
    public String[] letters = {"A", "B", "C", "D", "E","F","G","H","I","J","K","L","M",
                "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};

    /**
     * Fixed-size list view over the letters array; setList can replace it with any list.
     */
    public List<String> letterList = Arrays.asList(letters);
    /**
     * -1 means nothing is selected; it matches no index in onDraw, so every letter is drawn gray.
     */
    public int selectedIndex = -1;
    public Paint paint;
    public TextView hintView;
    public int itemWidth,itemHeight;
    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener){
        this.listener = listener;
    }
    public void setTextView(TextView v){
        hintView = v;
    }
    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint();
        //设置颜色
        paint.setColor(Color.parseColor("#B5B6BA"));
        //设置粗体
        paint.setTypeface(Typeface.DEFAULT_BOLD);
        //抗锯齿
        paint.setAntiAlias(true);
        //设置字体大小
        paint.setTextSize(DensityUtils2.sp2px(10));
        Rect bounds = new Rect();
        paint.getTextBounds(letters[0], 0, 1, bounds);
        // The item size pads the first letter's glyph bounds, with a floor of 13dp tall and 12dp
        // wide. onMeasure uses it when the parent does not fix the size.
        itemHeight = Math.max(DensityUtils2.dp2px(13), bounds.height() + DensityUtils2.dp2px(4));
        itemWidth = Math.max(DensityUtils2.dp2px(12), bounds.width() + DensityUtils2.dp2px(2));
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        // The old index is kept so that callbacks fire only when the finger crosses into another
        // slice.
        final int oldSelectedIndex = selectedIndex;
        final OnTouchingLetterChangedListener listener = this.listener;
        // Example: height 260, 26 letters, y 35 gives 35/260*26 = 3.5, truncated to 3, which is
        // "D". The cast truncates toward zero, so y slightly above the top (-5 gives -0.5) still
        // maps to 0. Further out of range, values are rejected below.
        final int position = (int) (y / getHeight() * letterList.size());

        switch (action) {
            case MotionEvent.ACTION_UP:
                selectedIndex = -1;
                invalidate();
                if (hintView != null) {
                    hintView.setVisibility(INVISIBLE);
                }
            break;
            // Every action other than up lands here, including down and move.
            default:
                if (oldSelectedIndex != position) {
                    if (position >= 0 && position < letterList.size()) {
                        if (listener != null) {
                            listener.onTouchingLetterChanged(letterList.get(position));
                        }
                        if (hintView != null) {
                            hintView.setText(letterList.get(position));
                            hintView.setVisibility(VISIBLE);
                        }
                        selectedIndex = position;
                        invalidate();
                    }
                }
            break;
        }
        // Always consuming keeps the whole gesture on the bar, and super is never called, so
        // onTouchEvent does not run for this view.
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight();
        int width = getWidth();
        if (letterList.size() <= 0) {
            return;
        }
        // Integer slice height; for example, 520px over 26 letters gives 20px per letter.
        int singleHeight = height / letterList.size();
        for (int i=0; i<letterList.size(); i++) {
            // The paint is shared, so its color and bold flag must be reset for every letter.
            if (i == selectedIndex) {
                paint.setColor(Color.parseColor("#000000"));
                paint.setFakeBoldText(true);
            }else{
                paint.setColor(Color.parseColor("#B5B6BA"));
                paint.setFakeBoldText(false);
            }
            float x = width / 2 - paint.measureText(letterList.get(i)) / 2;
            int top = getPaddingTop() + (i * singleHeight);
            // The y value is the text baseline placed at the slice's middle, so the glyph sits
            // just above that midline.
            float y = top + singleHeight / 2;
            canvas.drawText(letterList.get(i), x, y, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int desiredWidth = itemWidth;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int width;
        // Only an exact spec overrides the desired width; under any other mode the item width is
        // used.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else {
            width = desiredWidth;
        }
        // Example: 26 letters at itemHeight 40 plus padding 10 and 10 gives 1060.
        int desiredHeight = (itemHeight * letterList.size()) + getPaddingTop() + getPaddingBottom();
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        int height;
        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        }else {
            height = desiredHeight;
        }
        setMeasuredDimension(width, height);
    }

    /**
     * Swaps the list used by touch mapping, drawing and measuring.
     */
    public void setList(List<String> allLetters) {
        this.letterList = allLetters;
    }
}
