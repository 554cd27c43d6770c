/*
 * Binds a layout made of an empty-state text, a list and a refresh wrapper under a FrameLayout
 * root. Both inflate overloads read the layout resource and then call bind. bind resolves each
 * child by id and returns a holder with those views in final fields. Callers reach the views
 * through the public fields and place the layout with getRoot.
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

public final class FragmentTeacherMainDynamicBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView emptyTextView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentTeacherMainDynamicBinding(FrameLayout rootView, TextView emptyTextView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.emptyTextView = emptyTextView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static FragmentTeacherMainDynamicBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTeacherMainDynamicBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params here, since attachToRoot is false. It is added
        // as a child only when attachToParent is true, and then the parent must not be null.
        View root = inflater.inflate(R.layout.fragment_teacher_main_dynamic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTeacherMainDynamicBinding bind(View rootView) {
        int id;
        // Each lookup first records its id in id. A null result breaks out of the block, so the
        // exception reports that id. For example, if recyclerView is absent, id still equals
        // R.id.recyclerView at the break and smartRefreshLayout is never searched.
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
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // rootView must be a FrameLayout, or this cast throws ClassCastException after all
            // three lookups have succeeded.
            return new FragmentTeacherMainDynamicBinding((FrameLayout) rootView, emptyTextView,
                    recyclerView, smartRefreshLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
