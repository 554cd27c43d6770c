/*
 * Binds a layout that holds an empty-state text, a list and a refresh wrapper inside a FrameLayout
 * root. Both inflate overloads load the layout resource and send its root through bind. bind
 * returns a holder of final fields only when every child is found by id. getRoot returns the root
 * for the caller to show.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentUserMainDynamicBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentUserMainDynamicBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserMainDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserMainDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, the parent affects only layout params. The root is attached by
        // addView below when asked, which fails if parent is null.
        View root = inflater.inflate(R.layout.fragment_user_main_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserMainDynamicBinding bind(View rootView) {
        int id;
        // id is updated before each lookup, so the labeled break always reaches the throw with the
        // id that was not found. Later lookups are skipped once one fails.
        missingId: {
            id = R.id.empty_textView;
            TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.empty_textView);
            if (emptyTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            // A view with this id that is not a SmartRefreshLayout causes ClassCastException here
            // rather than a missing-view error.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new FragmentUserMainDynamicBinding((FrameLayout) rootView, emptyTextView,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
