/*
 * Exposes the RecyclerView and SmartRefreshLayout of fragment_forecast_write through a binding
 * whose root is a ConstraintLayout. The inflate methods create the view tree and pass it to bind,
 * which finds both children by id in order and throws for the first missing one. The private
 * constructor is reached only after both lookups succeed.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentForecastWriteBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    /**
     * Returned by getRoot as a ConstraintLayout; the other two fields are public and final, set
     * once in the constructor.
     */
    private final ConstraintLayout rootView;
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentForecastWriteBinding(ConstraintLayout rootView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Same as the three-argument inflate with a null parent and no attaching.
     */
    public static FragmentForecastWriteBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentForecastWriteBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_forecast_write, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentForecastWriteBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
        if (recyclerView != null) {
            // The id is moved on before each lookup so the error names the child that was not
            // found.
            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(view, R.id.smartRefreshLayout);
            if (smartRefreshLayout != null) {
                // The root must be a ConstraintLayout for this cast to succeed.
                return new FragmentForecastWriteBinding((ConstraintLayout) view, recyclerView, smartRefreshLayout);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
