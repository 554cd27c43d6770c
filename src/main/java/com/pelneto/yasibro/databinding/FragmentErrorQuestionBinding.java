/*
 * Wraps fragment_error_question in a binding that exposes an empty-state TextView, a RecyclerView
 * and a SmartRefreshLayout beneath a FrameLayout root. Both inflate overloads lead into bind, and
 * bind is the only caller of the private constructor. As a result, every instance holds three
 * non-null child references.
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

public final class FragmentErrorQuestionBinding implements ViewBinding {
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentErrorQuestionBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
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
     * Without a parent, the root view carries no container layout params until it is added
     * somewhere.
     */
    public static FragmentErrorQuestionBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentErrorQuestionBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_error_question, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentErrorQuestionBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.emptyTextView;
        TextView emptyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.emptyTextView);
        if (emptyTextView != null) {
            // The findChildViewById calls search the root's child views. emptyTextView is checked
            // first, so when it is missing, the initial id value is what the message reports.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.smartRefreshLayout;
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    return new FragmentErrorQuestionBinding((FrameLayout) view, emptyTextView, recyclerView, smartRefreshLayout);
                }
            }
        }
        // Throws rather than returning null, so callers never receive a partly bound object.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
