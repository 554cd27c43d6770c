/*
 * Shows WheelInfo labels on the platform NumberPicker. setItems maps item i's content to value i
 * over 0 to n-1, so the picker's value is the item index that setInitPosition, getSelectedItem and
 * the listener use.
 */
package com.pelneto.yasibro.widget.wheelview;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.NumberPicker;

import com.pelneto.yasibro.info.WheelInfo;

import java.util.List;

/**
 * 滚轮选择器:显示每个 WheelInfo 的 content,默认首尾循环,setNotLoop() 后不循环。
 */
public class LoopView extends NumberPicker {

    public LoopView(Context context) {
        super(context);
        init();
    }

    public LoopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Keeps the inner text field from taking focus, so values cannot be typed in.
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    public void setItems(List<WheelInfo> items) {
        // At least one slot, so an empty list gives one blank entry and maxValue never drops to
        // -1, which NumberPicker rejects.
        String[] values = new String[Math.max(1, items.size())];
        values[0] = "";
        for (int i = 0; i < items.size(); i++) {
            values[i] = items.get(i).content;
        }
        // 先清掉旧的文字再改范围,否则新范围与旧文字的个数不符
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(values.length - 1);
        setDisplayedValues(values);
    }

    public void setNotLoop() {
        setWrapSelectorWheel(false);
    }

    public void setInitPosition(int initPosition) {
        setValue(initPosition);
    }

    /** 当前选中项的位置 */
    public int getSelectedItem() {
        return getValue();
    }

    /** 文字大小,单位 sp(Android 10 起生效) */
    public void setTextSize(int size) {
        if (Build.VERSION.SDK_INT >= 29) {
            // Converts sp to pixels, e.g. 16 sp at a scaled density of 2 gives 32 px.
            super.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
        }
    }

    public void setListener(final OnItemSelectedListener listener) {
        setOnValueChangedListener(new OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                // A null listener still installs the wrapper, which then forwards nothing.
                if (listener != null) {
                    listener.onItemSelected(newVal);
                }
            }
        });
    }
}
