/*
 * Adds nothing to LinearLayoutManager: it only passes the context to the default vertical
 * constructor, so all measuring is the base class's.
 */
package com.pelneto.yasibro.widget;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * 说明:可放进滚动容器的纵向 LinearLayoutManager:高度为 wrap_content 时量出全部子项的高度
 * (RecyclerView 的自动测量)。
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        super(context);
    }
}
