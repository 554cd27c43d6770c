/*
 * Binds the fragment_exam_circle_tab layout: a ConstraintLayout root with a search ImageView, an
 * HCPTabLayout and a ViewPager2. inflate loads that layout and passes the result to bind, which
 * resolves the three children in a fixed order. It returns a binding only if all three are found.
 * The first missing child ends the lookup chain with a NullPointerException that names it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentGalnoVelTabBinding implements ViewBinding {
    public final ImageView searchImageView;
    public final HCPTabLayout tabLayout;
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;

    private FragmentGalnoVelTabBinding(ConstraintLayout rootView, ImageView searchImageView, HCPTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.searchImageView = searchImageView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentGalnoVelTabBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentGalnoVelTabBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // This binding inflates R.layout.fragment_exam_circle_tab, so changes to that layout's ids
        // or root type affect bind.
        View root = layoutInflater.inflate(R.layout.fragment_exam_circle_tab, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentGalnoVelTabBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.searchImageView;
        ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.searchImageView);
        if (searchImageView != null) {
            id = R.id.tabLayout;
            HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
            if (tabLayout != null) {
                // With searchImageView and tabLayout present but viewPager absent, id is
                // R.id.viewPager at the throw. If searchImageView is absent, neither later lookup
                // runs.
                id = R.id.viewPager;
                ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
                if (viewPager != null) {
                    return new FragmentGalnoVelTabBinding((ConstraintLayout) view, searchImageView, tabLayout, viewPager);
                }
            }
        }
        // id holds the last id assigned, which is always the one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
