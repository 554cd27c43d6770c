/*
 * Lays out RecyclerView items in wrapping flex lines and can cap how many lines are kept. The
 * line-list accessor takes the list the base class returns and, when maxLineCount is positive,
 * clears everything past that count in place. Layout params handed in are rewrapped as Flexbox
 * params.
 */
package com.pelneto.yasibro.modules.exam_circle.publish_oral_memory.views;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.List;

/**
 * 限制最多显示多少行的FlexboxLayoutManager
 */
public class MyFlexboxLayoutManager extends FlexboxLayoutManager {
    /**
     * 最多显示的行数，如果是-1代表无限制
     */
    public int maxLineCount = -1;

    public MyFlexboxLayoutManager(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        // RecyclerView.LayoutParams is a subclass of MarginLayoutParams, so it must be tested
        // first or it would take the margin-only branch.
        if (lp instanceof RecyclerView.LayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((RecyclerView.LayoutParams) lp);
        } else if (lp instanceof ViewGroup.MarginLayoutParams) {
            return new FlexboxLayoutManager.LayoutParams((ViewGroup.MarginLayoutParams) lp);
        } else {
            return new FlexboxLayoutManager.LayoutParams(lp);
        }
    }

    @Override
    public List<com.google.android.flexbox.FlexLine> getFlexLinesInternal() {
        List<com.google.android.flexbox.FlexLine> flexLinesInternal = super.getFlexLinesInternal();
        // -1 means no limit, so the list passes through untouched.
        if (maxLineCount == -1) {
            return flexLinesInternal;
        }
        int flexLineCount = flexLinesInternal.size();
        if (maxLineCount > 0
                && flexLineCount > maxLineCount) {
            flexLinesInternal.subList(maxLineCount, flexLineCount).clear();
        }
        return flexLinesInternal;
    }

}
