/*
 * Wraps the fragment_study_card_product_teacher layout, a ConstraintLayout root with a date
 * RecyclerView and a title TextView, exposed as final fields. The inflate overloads inflate the
 * resource and pass the root to bind, which requires both children before constructing the
 * binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentStudyCardProductTeacherBinding implements ViewBinding {
    public final RecyclerView dateRecyclerView;
    private final ConstraintLayout rootView;
    public final TextView titleFixTextView;

    private FragmentStudyCardProductTeacherBinding(ConstraintLayout rootView, RecyclerView dateRecyclerView, TextView titleFixTextView) {
        this.rootView = rootView;
        this.dateRecyclerView = dateRecyclerView;
        this.titleFixTextView = titleFixTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStudyCardProductTeacherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStudyCardProductTeacherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with parent and attachment off still applies parent-derived layout params. The
        // addView that follows attaches only when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_study_card_product_teacher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentStudyCardProductTeacherBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.dateRecyclerView;
        // The lookup covers the root's child subtrees, not the root itself, and yields null when
        // the root is not a ViewGroup.
        RecyclerView dateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
        if (dateRecyclerView != null) {
            id = R.id.titleFixTextView;
            TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleFixTextView != null) {
                return new FragmentStudyCardProductTeacherBinding((ConstraintLayout) rootView, dateRecyclerView, titleFixTextView);
            }
        }
        // Example: if dateRecyclerView is present but titleFixTextView is not, id was reassigned
        // to R.id.titleFixTextView before the failed lookup, so that name is reported.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
