/*
 * Binds the recyclerView and smartRefreshLayout of the fragment_payed_lesson_detail_write layout,
 * under a FrameLayout root, to typed fields. Both inflate overloads end in bind, which finds the
 * two children in that order and throws a NullPointerException naming the first one whose lookup
 * returns null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class FragmentPayedLessonDetailWriteBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentPayedLessonDetailWriteBinding(FrameLayout frameLayout, RecyclerView recyclerView2, SmartRefreshLayout smartRefreshLayout2) {
        this.rootView = frameLayout;
        this.recyclerView = recyclerView2;
        this.smartRefreshLayout = smartRefreshLayout2;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root is detached and the caller decides where it goes.
     */
    public static FragmentPayedLessonDetailWriteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * The view is added to viewGroup only when attachToParent is true. A true attachToParent with a null viewGroup throws at
     * addView.
     */
    public static FragmentPayedLessonDetailWriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_payed_lesson_detail_write, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // Called after any addView, so a missing child throws with the root already in viewGroup.
        return bind(inflate);
    }

    public static FragmentPayedLessonDetailWriteBinding bind(View view) {
        // If recyclerView is found but smartRefreshLayout is not, i has moved on to
        // R.id.smartRefreshLayout and the message names that.
        int i = R.id.recyclerView;
        RecyclerView recyclerView2 = (RecyclerView) ViewFinder.findChildViewById(view, R.id.recyclerView);
        if (recyclerView2 != null) {
            i = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout2 = (SmartRefreshLayout) ViewFinder.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout2 != null) {
                // The FrameLayout cast runs last, so a root of another type throws
                // ClassCastException only once both children are found.
                return new FragmentPayedLessonDetailWriteBinding((FrameLayout) view, recyclerView2, smartRefreshLayout2);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
