/*
 * Binds the report_text_cell layout, a ConstraintLayout root with a TextView and a plain View as
 * required children. inflate builds the tree and passes it to bind. bind checks content_text_view
 * and then left_view, and builds the holder only when both exist.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ReportTextCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView contentTextView;

    @NonNull
    public final View leftView;

    private ReportTextCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contentTextView,
            @NonNull View leftView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.leftView = leftView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReportTextCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReportTextCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The explicit addView below does, and only when
        // attachToParent is true with a non-null parent.
        View root = inflater.inflate(R.layout.report_text_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReportTextCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.content_text_view;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.left_view;
            // left_view is read as a plain View, so any view type with this id is accepted.
            // content_text_view above must be a TextView or its cast throws.
            View leftView = ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                // If both children are missing, only content_text_view is reported, because it is
                // checked first.
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new ReportTextCellBinding((ConstraintLayout) rootView, contentTextView, leftView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
