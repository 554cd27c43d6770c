/*
 * Wraps the fragment_study_abroad_tab layout, whose only exposed view is its FrameLayout root; no
 * children are looked up, so bind just checks and casts the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class FragmentStudyAbroadTabBinding implements ViewBinding {
    private final FrameLayout rootView;

    private FragmentStudyAbroadTabBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentStudyAbroadTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentStudyAbroadTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true, parent must be non-null for the addView below.
        View root = inflater.inflate(R.layout.fragment_study_abroad_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A null root throws NullPointerException with the message rootView. A non-null root that is
     * not a FrameLayout throws ClassCastException on the cast.
     */
    public static FragmentStudyAbroadTabBinding bind(View rootView) {
        if (rootView != null) {
            return new FragmentStudyAbroadTabBinding((FrameLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
