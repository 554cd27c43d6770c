/*
 * Binds the vip_product_recommend_cell layout. It shares the contentConstraintLayout, dayTextView,
 * labelTextView and realPriceTextView IDs with vip_product_cell, but adds picImageView and drops
 * discountDescTextView. inflate builds the view tree and calls bind, which looks up the five views
 * in order and stores them with the ConstraintLayout root. A missing view makes bind throw a
 * NullPointerException that names the first absent ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipProductRecommendCellBinding implements ViewBinding {
    public final ConstraintLayout contentConstraintLayout;
    public final TextView dayTextView;
    public final TextView labelTextView;
    /**
     * Looked up and cast as ImageView, so the layout's view with this ID must be an ImageView or a
     * subclass.
     */
    public final ImageView picImageView;
    public final TextView realPriceTextView;
    private final ConstraintLayout rootView;

    private VipProductRecommendCellBinding(ConstraintLayout rootView, ConstraintLayout contentConstraintLayout, TextView dayTextView, TextView labelTextView, ImageView picImageView, TextView realPriceTextView) {
        this.rootView = rootView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.dayTextView = dayTextView;
        this.labelTextView = labelTextView;
        this.picImageView = picImageView;
        this.realPriceTextView = realPriceTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipProductRecommendCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipProductRecommendCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view itself; any attaching is done by the addView below.
        View root = inflater.inflate(R.layout.vip_product_recommend_cell, parent, false);
        if (attachToParent) {
            // A null parent throws here when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipProductRecommendCellBinding bind(View rootView) {
        // Each lookup sets id first, so a missing picImageView, say, leaves id as
        // R.id.picImageView for the message.
        int id = R.id.contentConstraintLayout;
        ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.contentConstraintLayout);
        if (contentConstraintLayout != null) {
            id = R.id.dayTextView;
            TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.dayTextView);
            if (dayTextView != null) {
                id = R.id.labelTextView;
                TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelTextView);
                if (labelTextView != null) {
                    id = R.id.picImageView;
                    ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
                    if (picImageView != null) {
                        id = R.id.realPriceTextView;
                        TextView realPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.realPriceTextView);
                        if (realPriceTextView != null) {
                            // The cast of rootView assumes the layout root is a ConstraintLayout.
                            return new VipProductRecommendCellBinding((ConstraintLayout) rootView, contentConstraintLayout, dayTextView, labelTextView, picImageView, realPriceTextView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
