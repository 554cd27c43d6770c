/*
 * Binds the vip_common_question_cell layout, whose ConstraintLayout root must hold a
 * contentTextView and a titleTextView. inflate builds the tree, and bind collects the two views
 * into public fields or throws, naming whichever one is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipCommonQuestionCellBinding implements ViewBinding {
    public final TextView contentTextView;
    private final ConstraintLayout rootView;
    public final TextView titleTextView;

    private VipCommonQuestionCellBinding(ConstraintLayout rootView, TextView contentTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.contentTextView = contentTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipCommonQuestionCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipCommonQuestionCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never does the attaching; parent, if given, only supplies layout params,
        // and addView below attaches when asked.
        View root = inflater.inflate(R.layout.vip_common_question_cell, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipCommonQuestionCellBinding bind(View rootView) {
        // id tracks the lookup in progress: if contentTextView is found but titleTextView is not,
        // id is R.id.titleTextView when the throw runs.
        int id = R.id.contentTextView;
        TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
        if (contentTextView != null) {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView != null) {
                // The root must be a ConstraintLayout; another root type fails the cast.
                return new VipCommonQuestionCellBinding((ConstraintLayout) rootView, contentTextView, titleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
