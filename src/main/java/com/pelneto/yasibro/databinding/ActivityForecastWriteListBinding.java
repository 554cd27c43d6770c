/*
 * Binds the navigation bar, RecyclerView and SmartRefreshLayout of the
 * activity_forecast_write_list layout to typed fields. The inflate overloads inflate the layout
 * and pass the root to bind. bind requires all three children and a ConstraintLayout root;
 * otherwise it throws.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBinding;

public final class ActivityForecastWriteListBinding implements ViewBinding {
    public final BaseNavigationView baseNavigationView;
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;

    private ActivityForecastWriteListBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityForecastWriteListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityForecastWriteListBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; the manual addView below handles attachToParent, which
        // needs a non-null parent when true.
        View root = inflater.inflate(R.layout.activity_forecast_write_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityForecastWriteListBinding bind(View rootView) {
        // Holds the ID to report if the chain fails. The default covers a missing navigation view,
        // and each else path sets id after its own lookup fails. Example: the navigation and
        // recycler views are found but smartRefreshLayout is not, so id becomes
        // R.id.smartRefreshLayout and the message names it.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recyclerView);
            if (recyclerView != null) {
                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.smartRefreshLayout);
                if (smartRefreshLayout != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new ActivityForecastWriteListBinding((ConstraintLayout) rootView, baseNavigationView, recyclerView, smartRefreshLayout);
                }
                id = R.id.smartRefreshLayout;
            } else {
                id = R.id.recyclerView;
            }
        }
        // Reached only on a failed lookup; getResourceName gives the readable name of the view id
        // refers to.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
