package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Recommended-product cell. It shares the contentConstraintLayout, day, label and price IDs with
 * VipProductCellBinding, but has picImageView instead of discountDescTextView.
 */
public final class VipProductRecommendCellBinding implements ViewBinding {
    public final ConstraintLayout contentConstraintLayout;
    public final TextView dayTextView;
    public final TextView labelTextView;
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
        // Inflated without attaching. When the caller asks to attach, addView runs afterwards and
        // needs a non-null parent.
        View root = inflater.inflate(2131559185, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipProductRecommendCellBinding bind(View rootView) {
        // Each lookup is guarded by the previous one, so the constructor below is reached only
        // when all five views were found.
        int id = 2131362214;
        ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362214);
        if (contentConstraintLayout != null) {
            id = 2131362281;
            TextView dayTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362281);
            if (dayTextView != null) {
                id = 2131362697;
                TextView labelTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131362697);
                if (labelTextView != null) {
                    id = 2131363115;
                    // Uses the same ID as the picture view in VipRightCellBinding and the other
                    // cells, and the cast needs an ImageView.
                    ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363115);
                    if (picImageView != null) {
                        id = 2131363247;
                        TextView realPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363247);
                        if (realPriceTextView != null) {
                            return new VipProductRecommendCellBinding((ConstraintLayout) rootView, contentConstraintLayout, dayTextView, labelTextView, picImageView, realPriceTextView);
                        }
                    }
                }
            }
        }
        // The message names the first absent view; views after it are never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
