/*
 * Binds the comment_sub_more_cell layout, a FrameLayout root with one required TextView, to a
 * typed reference; inflate builds the layout and bind checks it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class CommentSubMoreCellBinding implements ViewBinding {
    public final TextView moreTextView;
    private final FrameLayout rootView;

    private CommentSubMoreCellBinding(FrameLayout rootView, TextView moreTextView) {
        this.rootView = rootView;
        this.moreTextView = moreTextView;
    }

    public static CommentSubMoreCellBinding bind(View view) {
        // With only one child there is no running id variable, so the message below always names
        // moreTextView.
        TextView moreTextView = (TextView) ViewBindings.findChildViewById(view, R.id.moreTextView);
        if (moreTextView != null) {
            // Casting the root requires the layout's root to be a FrameLayout, otherwise this
            // throws ClassCastException.
            return new CommentSubMoreCellBinding((FrameLayout) view, moreTextView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.moreTextView)));
    }

    public static CommentSubMoreCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CommentSubMoreCellBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout root reaches bind, with the parent only
        // supplying LayoutParams until addView.
        View root = layoutInflater.inflate(R.layout.comment_sub_more_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
