/*
 * Binds a FrameLayout-rooted layout of an empty-state text, a list and a refresh wrapper. inflate
 * loads the layout resource and always finishes through bind, so every entry point shares one set
 * of id checks. bind returns the views in a holder with final fields, or throws naming the first
 * child it could not find.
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

public final class FragmentUserMainPracticeBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentUserMainPracticeBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentUserMainPracticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentUserMainPracticeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only for layout params, since attachToRoot is false. It receives the
        // root through addView when attachToParent is true, so it must then be non-null.
        View root = inflater.inflate(R.layout.fragment_user_main_practice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentUserMainPracticeBinding bind(View rootView) {
        int id;
        // Checks run in field order. For example, if empty_textView exists but recyclerView does
        // not, id is R.id.recyclerView when the break happens, and the message names that id.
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
            // A view under this id of another class makes this cast throw ClassCastException.
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // The root is cast to FrameLayout, which throws if the layout's root is any other
            // type.
            return new FragmentUserMainPracticeBinding((FrameLayout) rootView, emptyTextView,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
