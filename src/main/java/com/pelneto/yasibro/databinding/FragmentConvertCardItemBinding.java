/*
 * Creates the binding for fragment_convert_card_item, giving typed access to an empty-state
 * TextView, a RecyclerView and a SmartRefreshLayout under a FrameLayout root. All three children
 * are required: bind resolves them one after another and builds the binding only when every lookup
 * succeeds. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentConvertCardItemBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentConvertCardItemBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until a
     * container adds it.
     */
    public static FragmentConvertCardItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConvertCardItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_convert_card_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentConvertCardItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.emptyTextView;
        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
        if (emptyTextView != null) {
            // Each step records the next id before its lookup. With emptyTextView and recyclerView
            // present but smartRefreshLayout absent, id ends as R.id.smartRefreshLayout and that
            // name goes into the exception.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    return new FragmentConvertCardItemBinding((FrameLayout) view, emptyTextView, recyclerView, smartRefreshLayout);
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the id, which is appended to
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
