/*
 * Binds the root of the my_coupon_item_cell layout and its twelve required children to final
 * fields. These include two nested ConstraintLayouts besides the root. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up descTextView through
 * categoryTextView in that order and throws on the first absent id, so a binding exists only when
 * every child was found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyCouponItemCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView descTextView;

    @NonNull
    public final ImageView picImageView;

    /**
     * A nested ConstraintLayout below the root, separate from rootView; bind casts the child found
     * under this id to ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout priceConstraintLayout;

    @NonNull
    public final TextView priceTextView;

    /**
     * Second ImageView besides picImageView; both are found by their own ids, so they never refer
     * to the same view unless the layout reuses an id.
     */
    @NonNull
    public final ImageView stateImageView;

    @NonNull
    public final TextView titleTextView;

    @NonNull
    public final TextView typeTextView;

    @NonNull
    public final TextView useHitTextView;

    @NonNull
    public final TextView useTextView;

    @NonNull
    public final TextView usefulTimeTextView;

    /**
     * Another nested ConstraintLayout found by id under the root; it is looked up after
     * usefulTimeTextView and before categoryTextView.
     */
    @NonNull
    public final ConstraintLayout topConstraintLayout;

    @NonNull
    public final TextView categoryTextView;

    /**
     * Several neighbouring parameters share the TextView type, so the argument order in bind must
     * match this list exactly; a swapped pair would still compile but bind the wrong views.
     */
    private MyCouponItemCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView descTextView, @NonNull ImageView picImageView, @NonNull ConstraintLayout priceConstraintLayout, @NonNull TextView priceTextView, @NonNull ImageView stateImageView, @NonNull TextView titleTextView, @NonNull TextView typeTextView, @NonNull TextView useHitTextView, @NonNull TextView useTextView, @NonNull TextView usefulTimeTextView, @NonNull ConstraintLayout topConstraintLayout, @NonNull TextView categoryTextView) {
        this.rootView = rootView;
        this.descTextView = descTextView;
        this.picImageView = picImageView;
        this.priceConstraintLayout = priceConstraintLayout;
        this.priceTextView = priceTextView;
        this.stateImageView = stateImageView;
        this.titleTextView = titleTextView;
        this.typeTextView = typeTextView;
        this.useHitTextView = useHitTextView;
        this.useTextView = useTextView;
        this.usefulTimeTextView = usefulTimeTextView;
        this.topConstraintLayout = topConstraintLayout;
        this.categoryTextView = categoryTextView;
    }

    @NonNull
    public static MyCouponItemCellBinding bind(@NonNull View view) {
        // i is reassigned before each lookup so that, on failure, it still names the id whose
        // lookup returned null.
        int i = R.id.descTextView;
        TextView descTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descTextView);
        if (descTextView != null) {
            i = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
            if (picImageView != null) {
                i = R.id.priceConstraintLayout;
                ConstraintLayout priceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.priceConstraintLayout);
                if (priceConstraintLayout != null) {
                    i = R.id.priceTextView;
                    TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                    if (priceTextView != null) {
                        i = R.id.stateImageView;
                        ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.stateImageView);
                        if (stateImageView != null) {
                            i = R.id.titleTextView;
                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                            if (titleTextView != null) {
                                i = R.id.typeTextView;
                                TextView typeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.typeTextView);
                                if (typeTextView != null) {
                                    i = R.id.useHitTextView;
                                    TextView useHitTextView = (TextView) ViewBindings.findChildViewById(view, R.id.useHitTextView);
                                    if (useHitTextView != null) {
                                        i = R.id.useTextView;
                                        TextView useTextView = (TextView) ViewBindings.findChildViewById(view, R.id.useTextView);
                                        if (useTextView != null) {
                                            i = R.id.usefulTimeTextView;
                                            TextView usefulTimeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.usefulTimeTextView);
                                            if (usefulTimeTextView != null) {
                                                i = R.id.topConstraintLayout;
                                                ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topConstraintLayout);
                                                if (topConstraintLayout != null) {
                                                    // categoryTextView is checked last; if only it is
                                                    // missing, all eleven earlier lookups succeed and
                                                    // the exception still names categoryTextView.
                                                    i = R.id.categoryTextView;
                                                    TextView categoryTextView = (TextView) ViewBindings.findChildViewById(view, R.id.categoryTextView);
                                                    if (categoryTextView != null) {
                                                // Reached only when all twelve children are
                                                // non-null; the root cast throws ClassCastException
                                                // if the bound view is not a ConstraintLayout.
                                                return new MyCouponItemCellBinding((ConstraintLayout) view, descTextView, picImageView, priceConstraintLayout, priceTextView, stateImageView, titleTextView, typeTextView, useHitTextView, useTextView, usefulTimeTextView, topConstraintLayout, categoryTextView);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, if priceConstraintLayout is absent, i holds R.id.priceConstraintLayout and
        // getResourceName turns it into the full package:type/entry name appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyCouponItemCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and no attachment; the root's layout params then come only from
        // the layout itself.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyCouponItemCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the cell root rather than viewGroup; viewGroup, when
        // non-null, only supplies layout params here.
        View root = layoutInflater.inflate(R.layout.my_coupon_item_cell, viewGroup, false);
        // addView is called on viewGroup directly, so attachToParent true with a null viewGroup
        // throws NullPointerException.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
