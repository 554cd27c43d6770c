/*
 * Inflates a layout with a ConstraintLayout root and binds an HCPTabLayout and a ViewPager2. The
 * inflate overloads build the tree and pass it to bind. bind returns a binding only when both
 * children are found and otherwise throws with the missing view's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonTabBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final HCPTabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentLessonTabBinding(ConstraintLayout rootView, HCPTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentLessonTabBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentLessonTabBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attach is false; the root is added to the parent only by addView below, which needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_lesson_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentLessonTabBinding bind(View rootView) {
        // The tab layout is checked first. If both views are missing, the error therefore names
        // tabLayout, not viewPager.
        int id = R.id.tabLayout;
        HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
        if (tabLayout != null) {
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
            if (viewPager != null) {
                return new FragmentLessonTabBinding((ConstraintLayout) rootView, tabLayout, viewPager);
            }
        }
        // If tabLayout is found but viewPager is not, id holds viewPager's id, and its full
        // resource name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
