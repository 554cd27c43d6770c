/*
 * Binds the vip_product_cell layout: inflate creates the tree from the layout resource and passes
 * the root to bind. bind finds a nested ConstraintLayout and four TextViews by ID and keeps them
 * in public final fields. The root itself is exposed only through getRoot. If any of the five
 * views is absent, bind throws a NullPointerException naming the first missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipProductCellBinding implements ViewBinding {
    /**
     * A ConstraintLayout inside the root, separate from rootView; the cast in bind requires the
     * view with this ID to be a ConstraintLayout.
     */
    public final ConstraintLayout contentConstraintLayout;
    public final TextView dayTextView;
    public final TextView discountDescTextView;
    public final TextView labelTextView;
    public final TextView realPriceTextView;
    private final ConstraintLayout rootView;

    private VipProductCellBinding(ConstraintLayout rootView, ConstraintLayout contentConstraintLayout, TextView dayTextView, TextView discountDescTextView, TextView labelTextView, TextView realPriceTextView) {
        this.rootView = rootView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.dayTextView = dayTextView;
        this.discountDescTextView = discountDescTextView;
        this.labelTextView = labelTextView;
        this.realPriceTextView = realPriceTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipProductCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipProductCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false stops the inflater from attaching; parent, when non-null, only provides
        // layout params.
        View root = inflater.inflate(R.layout.vip_product_cell, parent, false);
        if (attachToParent) {
            // Throws if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipProductCellBinding bind(View rootView) {
        // id starts at the first lookup and advances with each one; if dayTextView is missing, for
        // example, the message names R.id.dayTextView.
        int id = R.id.contentConstraintLayout;
        ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentConstraintLayout);
        if (contentConstraintLayout != null) {
            id = R.id.dayTextView;
            TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dayTextView);
            if (dayTextView != null) {
                id = R.id.discountDescTextView;
                TextView discountDescTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.discountDescTextView);
                if (discountDescTextView != null) {
                    id = R.id.labelTextView;
                    TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelTextView);
                    if (labelTextView != null) {
                        id = R.id.realPriceTextView;
                        TextView realPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.realPriceTextView);
                        if (realPriceTextView != null) {
                            // rootView must itself be a ConstraintLayout for this cast to succeed.
                            return new VipProductCellBinding((ConstraintLayout) rootView, contentConstraintLayout, dayTextView, discountDescTextView, labelTextView, realPriceTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
