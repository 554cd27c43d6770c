/*
 * Adds no behaviour to AppCompatEditText: each of its three constructors passes its arguments
 * straight to the matching base one, so a layout can use it like any edit text.
 */
package com.pelneto.yasibro.widget.sortlistview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 列表的搜索输入框。
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
