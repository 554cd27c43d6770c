/*
 * Creates the binding for fragment_h_c_p_bottom_sheet_dialog2, whose LinearLayout root contains a
 * cancel FrameLayout, a RecyclerView and a top LinearLayout. inflate turns the layout into views
 * and calls bind. bind locates the three children by id in a set order and builds the binding when
 * all three exist. Otherwise it throws, naming the first child that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentHCPBottomSheetDialog2Binding implements ViewBinding {
    /**
     * The root is a LinearLayout, so bind casts the incoming view to LinearLayout and getRoot
     * returns that type.
     */
    private final LinearLayout rootView;
    public final FrameLayout cancelFrameLayout;
    public final RecyclerView recyclerView;
    public final LinearLayout topLinearLayout;

    private FragmentHCPBottomSheetDialog2Binding(LinearLayout rootView, FrameLayout cancelFrameLayout, RecyclerView recyclerView, LinearLayout topLinearLayout) {
        this.rootView = rootView;
        this.cancelFrameLayout = cancelFrameLayout;
        this.recyclerView = recyclerView;
        this.topLinearLayout = topLinearLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static FragmentHCPBottomSheetDialog2Binding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentHCPBottomSheetDialog2Binding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Passing false keeps the inflated root as the return value. When attachToParent is true
        // the view is added to viewGroup explicitly, so viewGroup must not be null.
        View root = layoutInflater.inflate(R.layout.fragment_h_c_p_bottom_sheet_dialog2, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentHCPBottomSheetDialog2Binding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.cancelFrameLayout;
        FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.cancelFrameLayout);
        if (cancelFrameLayout != null) {
            // Set ahead of each lookup: if cancelFrameLayout is found but recyclerView is not, the
            // exception message carries the name of R.id.recyclerView.
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recyclerView);
            if (recyclerView != null) {
                id = R.id.topLinearLayout;
                LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.topLinearLayout);
                if (topLinearLayout != null) {
                    return new FragmentHCPBottomSheetDialog2Binding((LinearLayout) view, cancelFrameLayout, recyclerView, topLinearLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
