/*
 * Binds the coupon_product_dialog_cell layout, a ConstraintLayout root with an image and three
 * text views, to typed references. inflate builds the layout and passes its root to bind, which
 * checks every child in a fixed order. It throws on the first child that is absent and otherwise
 * stores all four references once in final fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class CouponProductDialogCellBinding implements ViewBinding {
    public final TextView buyTextView;
    public final ImageView picImageView;
    public final TextView priceTextView;
    /**
     * Private and exposed through getRoot as a ConstraintLayout, without a cast at the call site.
     */
    private final ConstraintLayout rootView;
    public final TextView titleTextView;

    private CouponProductDialogCellBinding(ConstraintLayout rootView, TextView buyTextView, ImageView picImageView, TextView priceTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.buyTextView = buyTextView;
        this.picImageView = picImageView;
        this.priceTextView = priceTextView;
        this.titleTextView = titleTextView;
    }

    /**
     * Lookups run in the order buy, pic, price, title, each only after the previous succeeds. A
     * child declared with a different view type than its cast raises ClassCastException instead of
     * the missing-view message.
     */
    public static CouponProductDialogCellBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.buyTextView;
        TextView buyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.buyTextView);
        if (buyTextView != null) {
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
            if (picImageView != null) {
                id = R.id.priceTextView;
                TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                if (priceTextView != null) {
                    id = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                    if (titleTextView != null) {
                        // The root is cast only after all four children are found, so a
                        // non-ConstraintLayout root fails here.
                        return new CouponProductDialogCellBinding((ConstraintLayout) view, buyTextView, picImageView, priceTextView, titleTextView);
                    }
                }
            }
        }
        // Example: if buyTextView and picImageView exist but priceTextView does not, id holds
        // R.id.priceTextView and titleTextView is never looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static CouponProductDialogCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static CouponProductDialogCellBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root for bind. The parent, when
        // present, only supplies LayoutParams until addView below.
        View root = layoutInflater.inflate(R.layout.coupon_product_dialog_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
