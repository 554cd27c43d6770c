/*
 * Wraps the fragment_select_dialog layout, a LinearLayout root with a cancel FrameLayout, a
 * RecyclerView, a title TextView and a top LinearLayout, and exposes them as final fields. The
 * inflate overloads inflate the resource and pass the root to bind. bind fetches the four children
 * in a fixed order and returns a binding only if every one is found; otherwise it throws, naming
 * the first one that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentSelectDialogBinding implements ViewBinding {
    public final FrameLayout cancelFrameLayout;
    public final RecyclerView recyclerView;
    private final LinearLayout rootView;
    public final TextView titleTextView;
    public final LinearLayout topLinearLayout;

    private FragmentSelectDialogBinding(LinearLayout rootView, FrameLayout cancelFrameLayout, RecyclerView recyclerView, TextView titleTextView, LinearLayout topLinearLayout) {
        this.rootView = rootView;
        this.cancelFrameLayout = cancelFrameLayout;
        this.recyclerView = recyclerView;
        this.titleTextView = titleTextView;
        this.topLinearLayout = topLinearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentSelectDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentSelectDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating against parent with attachment off gives the root the parent's layout params.
        // Attaching is left to the addView below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_select_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentSelectDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.cancelFrameLayout;
        FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (cancelFrameLayout != null) {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                if (titleTextView != null) {
                    id = R.id.topLinearLayout;
                    LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                    if (topLinearLayout != null) {
                        // Each child cast above, and this root cast, throws ClassCastException if
                        // the layout declares a different class under that id or at the root.
                        return new FragmentSelectDialogBinding((LinearLayout) rootView, cancelFrameLayout, recyclerView, titleTextView, topLinearLayout);
                    }
                }
            }
        }
        // Example: if only topLinearLayout is missing, the three earlier checks pass, id ends as
        // R.id.topLinearLayout, and that resource's name goes into the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
