/*
 * Gives typed access to the four child views of the fragment_payed_lesson_detail_course layout,
 * whose root is a ConstraintLayout. Both inflate overloads inflate that layout and hand the root
 * to bind, which finds recyclerView, smartRefreshLayout, tabLayout and updateLessonCountTextView
 * in that order. A null from any lookup ends the search and throws a NullPointerException naming
 * that id, so a returned binding never holds a null child.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class FragmentPayedLessonDetailCourseBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final HCPTabLayout tabLayout;
    public final TextView updateLessonCountTextView;

    private FragmentPayedLessonDetailCourseBinding(ConstraintLayout constraintLayout, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout2, HCPTabLayout hCPTabLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
        this.tabLayout = hCPTabLayout;
        this.updateLessonCountTextView = textView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * No parent is given, so the root is neither attached nor given layout params from a parent.
     */
    public static FragmentPayedLessonDetailCourseBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * Attaching is done by addView after inflating, so a true attachToParent needs a non-null viewGroup.
     */
    public static FragmentPayedLessonDetailCourseBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payed_lesson_detail_course, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // The view is already in viewGroup when bind runs, so a missing child throws after the
        // attach has happened.
        return bind(inflate);
    }

    public static FragmentPayedLessonDetailCourseBinding bind(View view) {
        // i tracks the id being searched. If recyclerView and smartRefreshLayout are found but
        // tabLayout is not, i ends as R.id.tabLayout and the message names it.
        int i = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
        if (recyclerView2 != null) {
            i = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout2 != null) {
                i = R.id.tabLayout;
                HCPTabLayout hCPTabLayout = (HCPTabLayout) ViewFinder.findChildViewById(view, R.id.tabLayout);
                if (hCPTabLayout != null) {
                    i = R.id.updateLessonCountTextView;
                    TextView textView = (TextView) ViewFinder.findChildViewById(view, R.id.updateLessonCountTextView);
                    if (textView != null) {
                        // The root cast is the last step, so a root that is not a ConstraintLayout
                        // throws ClassCastException only after all four children are found.
                        return new FragmentPayedLessonDetailCourseBinding((ConstraintLayout) view, recyclerView2, smartRefreshLayout2, hCPTabLayout, textView);
                    }
                }
            }
        }
        // getResourceName expands the integer id in i into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
