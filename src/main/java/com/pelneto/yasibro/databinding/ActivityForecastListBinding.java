/*
 * Binds the navigation bar, HCPTabLayout and ViewPager2 of the activity_forecast_list layout to
 * typed fields. The inflate overloads inflate the layout and hand the root to bind. bind looks up
 * the three children in order and either builds the binding or throws, naming the first one that
 * is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityForecastListBinding implements ViewBinding {
    public final BaseNavigationView baseNavigationView;
    private final ConstraintLayout rootView;
    public final HCPTabLayout tabLayout;
    public final ViewPager2 viewPager;

    private ActivityForecastListBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, HCPTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityForecastListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForecastListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches directly; the optional addView below lets bind work on the same
        // root either way, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forecast_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForecastListBinding bind(View rootView) {
        // Starts as the first looked-up ID, so a missing navigation view is reported without
        // another assignment. Later branches overwrite it only on their own failure: a found
        // navigation view with no tabLayout sets id to R.id.tabLayout before the throw.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            HCPTabLayout tabLayout = (HCPTabLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tabLayout);
            if (tabLayout != null) {
                ViewPager2 viewPager2 = (ViewPager2) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewPager);
                if (viewPager2 != null) {
                    // The root is cast to ConstraintLayout, so a root of any other type throws
                    // ClassCastException.
                    return new ActivityForecastListBinding((ConstraintLayout) rootView, baseNavigationView, tabLayout, viewPager2);
                }
                id = R.id.viewPager;
            } else {
                id = R.id.tabLayout;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
