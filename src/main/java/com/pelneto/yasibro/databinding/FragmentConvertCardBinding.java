/*
 * Wraps the fragment_convert_card layout, a ConstraintLayout root holding an HCPTabLayout and a
 * ViewPager2, in a binding with one public field per child. The inflate overloads create the view
 * tree and hand it to bind. bind checks the children in field order and throws on the first one it
 * cannot find. bind can also be called directly on a view inflated elsewhere, as long as its root
 * is a ConstraintLayout.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentConvertCardBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final HCPTabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentConvertCardBinding(ConstraintLayout rootView, HCPTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentConvertCardBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentConvertCardBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_convert_card, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentConvertCardBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.tabLayout;
        HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            // Updated before each lookup so the exception names the view that actually failed: if
            // tabLayout is found but viewPager is not, the message reports R.id.viewPager.
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                return new FragmentConvertCardBinding((ConstraintLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
