/*
 * Binds fragment_forecast_list, a FrameLayout root containing a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload inflates the layout and calls bind; bind can also
 * wrap a view inflated elsewhere. It resolves the RecyclerView first and the SmartRefreshLayout
 * second, and the binding is created only if both are present.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentForecastListBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    private final FrameLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentForecastListBinding(FrameLayout rootView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentForecastListBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentForecastListBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Inflated unattached so the inflated root is returned. Attaching, when requested, happens
        // just after and needs a non-null viewGroup.
        View root = layoutInflater.inflate(R.layout.fragment_forecast_list, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentForecastListBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            // Example: a layout with recyclerView but no smartRefreshLayout leaves id set to
            // R.id.smartRefreshLayout, and that name appears in the exception.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout != null) {
                return new FragmentForecastListBinding((FrameLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        // The message is the fixed prefix followed by the full resource name of the id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
