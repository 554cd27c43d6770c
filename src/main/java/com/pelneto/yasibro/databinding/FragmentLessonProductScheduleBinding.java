/*
 * Inflates a schedule layout and binds five children under a ConstraintLayout root: two TextViews,
 * two RecyclerViews (one for dates, one for lessons) and an HCPTabLayout. inflate creates the view
 * tree, adds it to the parent only when asked, and passes it to bind. bind checks the children one
 * by one, and the private constructor is reached only once all five are non-null. Callers use
 * getRoot for the root and the public final fields for the children.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonProductScheduleBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView allTextView;
    public final RecyclerView dateRecyclerView;
    public final RecyclerView lessonRecyclerView;
    public final TextView titleFixTextView;
    public final HCPTabLayout typeTabLayout;

    private FragmentLessonProductScheduleBinding(ConstraintLayout rootView, TextView allTextView, RecyclerView dateRecyclerView, RecyclerView lessonRecyclerView, TextView titleFixTextView, HCPTabLayout typeTabLayout) {
        this.rootView = rootView;
        this.allTextView = allTextView;
        this.dateRecyclerView = dateRecyclerView;
        this.lessonRecyclerView = lessonRecyclerView;
        this.titleFixTextView = titleFixTextView;
        this.typeTabLayout = typeTabLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shorthand for a detached inflate with no parent; the caller must add getRoot() to a
     * container itself.
     */
    public static FragmentLessonProductScheduleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLessonProductScheduleBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is used only for LayoutParams here. Adding the root happens below, and only
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson_product_schedule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups run in declaration order and stop at the first null. The two RecyclerViews are
     * both cast to RecyclerView, so the distinct ids are the only thing that keeps
     * dateRecyclerView and lessonRecyclerView from being swapped.
     */
    public static FragmentLessonProductScheduleBinding bind(View rootView) {
        int id = R.id.allTextView;
        TextView allTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.allTextView);
        if (allTextView != null) {
            id = R.id.dateRecyclerView;
            RecyclerView dateRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.dateRecyclerView);
            if (dateRecyclerView != null) {
                id = R.id.lessonRecyclerView;
                RecyclerView lessonRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.lessonRecyclerView);
                if (lessonRecyclerView != null) {
                    id = R.id.titleFixTextView;
                    TextView titleFixTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleFixTextView);
                    if (titleFixTextView != null) {
                        id = R.id.typeTabLayout;
                        HCPTabLayout typeTabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.typeTabLayout);
                        if (typeTabLayout != null) {
                            // Arguments are positional and two pairs share a type (the TextViews
                            // and the RecyclerViews). Swapping either pair would still compile but
                            // would bind the wrong views.
                            return new FragmentLessonProductScheduleBinding((ConstraintLayout) rootView, allTextView, dateRecyclerView, lessonRecyclerView, titleFixTextView, typeTabLayout);
                        }
                    }
                }
            }
        }
        // For example, with all views present except titleFixTextView, id was last set to
        // titleFixTextView's id, so the message names that view and typeTabLayout is never looked
        // up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
