/*
 * Wraps the fragment_report_dialog layout, whose root is a LinearLayout, and exposes a cancel
 * FrameLayout, a RecyclerView and a top LinearLayout as final fields. Either inflate overload
 * inflates and then delegates to bind, which looks the children up one after another and builds
 * the binding only when all are present.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentReportDialogBinding implements ViewBinding {
    public final FrameLayout cancelFrameLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final LinearLayout topLinearLayout;

    private FragmentReportDialogBinding(LinearLayout rootView, FrameLayout cancelFrameLayout, RecyclerView recyclerView, LinearLayout topLinearLayout) {
        this.rootView = rootView;
        this.cancelFrameLayout = cancelFrameLayout;
        this.recyclerView = recyclerView;
        this.topLinearLayout = topLinearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentReportDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentReportDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_report_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentReportDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.cancelFrameLayout;
        // findChildViewById searches each child of rootView and that child's descendants, not
        // rootView itself. It returns null when rootView is not a ViewGroup, so such a root fails
        // on this first id.
        FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (cancelFrameLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.topLinearLayout;
                LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                if (topLinearLayout != null) {
                    return new FragmentReportDialogBinding((LinearLayout) rootView, cancelFrameLayout, recyclerView, topLinearLayout);
                }
            }
        }
        // Falling out of the nested checks leaves id at the first lookup that returned null. If
        // recyclerView is absent, id is still R.id.recyclerView, the message names it, and
        // topLinearLayout is never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
