/*
 * Receives LoopView's index changes, forwarded from NumberPicker value-change events.
 */
package com.pelneto.yasibro.widget.wheelview;

/**
 * 滚轮停在某一项时回调,index 为该项的位置。
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
