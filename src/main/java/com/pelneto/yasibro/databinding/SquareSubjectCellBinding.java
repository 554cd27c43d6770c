/*
 * Binds the square_subject_cell layout, a FrameLayout root with one required TextView. inflate
 * produces the tree and delegates to bind. bind returns a holder only when subject_text_view
 * exists under the root, and otherwise throws naming it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SquareSubjectCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView subjectTextView;

    private SquareSubjectCellBinding(@NonNull FrameLayout rootView, @NonNull TextView subjectTextView) {
        this.rootView = rootView;
        this.subjectTextView = subjectTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SquareSubjectCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and no attach, so the root gets no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SquareSubjectCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is always false at inflation. The root is added to parent afterwards only when
        // attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.square_subject_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SquareSubjectCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            // subject_text_view is the only lookup, so it is the only id a failure can report.
            id = R.id.subject_text_view;
            TextView subjectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (subjectTextView == null) {
                break missingId;
            }

            // The FrameLayout cast fails with ClassCastException on any other root type.
            return new SquareSubjectCellBinding((FrameLayout) rootView, subjectTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
