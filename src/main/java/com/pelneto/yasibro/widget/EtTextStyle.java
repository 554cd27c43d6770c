/*
 * An EditText that overrides setTypeface so the application-wide typeface from IeltsApplication is
 * applied whenever one exists, keeping input fields in the same font as the other styled widgets.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.EditText;

import com.pelneto.yasibro.application.IeltsApplication;

/**
 * 自定义文本框，改变文本字体样式。
 * 在代码中通过getInstance().getTypeface()来
 * 改变字体样式
 */
public class EtTextStyle extends EditText {

    public EtTextStyle(Context context) {
        super(context);
    }

    public EtTextStyle(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EtTextStyle(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setTypeface(Typeface tf){
        // The argument tf is ignored while the application typeface is non-null; only when that
        // lookup returns null does the caller's font reach the EditText, so a per-field font
        // cannot be forced here.
        if (IeltsApplication.getInstance().getTypeface() != null){
            super.setTypeface(IeltsApplication.getInstance().getTypeface());
        }else {
            super.setTypeface(tf);
        }
    }
}
