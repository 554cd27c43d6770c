/*
 * Produces the binding for fragment_forecast_item: a ConstraintLayout root holding an HCPTabLayout
 * and a ViewPager2. inflate builds the view tree from the layout and hands it to bind, which
 * resolves tabLayout and then viewPager. The binding is built only when both exist; otherwise the
 * id of the failing lookup goes into a NullPointerException.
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

public final class FragmentForecastItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final HCPTabLayout tabLayout;
    public final ViewPager2 viewPager;

    private FragmentForecastItemBinding(ConstraintLayout rootView, HCPTabLayout tabLayout, ViewPager2 viewPager) {
        this.rootView = rootView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static FragmentForecastItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentForecastItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_forecast_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentForecastItemBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.tabLayout;
        HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(view, R.id.tabLayout);
        if (tabLayout != null) {
            // Reassigned before the second lookup so that a missing viewPager, with tabLayout
            // present, is reported by its own resource name.
            id = R.id.viewPager;
            ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(view, R.id.viewPager);
            if (viewPager != null) {
                // Fails with ClassCastException if the view given to bind is not a
                // ConstraintLayout, even when both children are found.
                return new FragmentForecastItemBinding((ConstraintLayout) view, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
