/*
 * Binds the root of the my_order_cancel_cell layout and its ten required children to final fields.
 * Both inflate overloads inflate that layout and pass its root to bind. bind can also be given a
 * view inflated elsewhere from the same layout. bind looks up each child by id in order, from
 * copyTextView to titleTextView, and throws naming the first one not found. A binding is created
 * only when every lookup returned a view and the root is a ConstraintLayout.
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

public final class MyOrderCancelCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView copyTextView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView descTextView;

    /**
     * Held as a plain View, so it needs no cast in bind and exposes only View methods.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView oralCodeTextView;

    /**
     * The only ImageView among the children; bind casts the view found under picImageView to
     * ImageView.
     */
    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView reBuyTextView;

    @NonNull
    public final TextView stateTextView;

    @NonNull
    public final TextView titleTextView;

    /**
     * Receives children already checked non-null by bind; most parameters are TextViews, so the
     * order of bind's arguments must match this list for each field to get the right view.
     */
    private MyOrderCancelCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView copyTextView, @NonNull TextView countTextView, @NonNull TextView descTextView, @NonNull View lineView, @NonNull TextView oralCodeTextView, @NonNull ImageView picImageView, @NonNull TextView priceTextView, @NonNull TextView reBuyTextView, @NonNull TextView stateTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.copyTextView = copyTextView;
        this.countTextView = countTextView;
        this.descTextView = descTextView;
        this.lineView = lineView;
        this.oralCodeTextView = oralCodeTextView;
        this.picImageView = picImageView;
        this.priceTextView = priceTextView;
        this.reBuyTextView = reBuyTextView;
        this.stateTextView = stateTextView;
        this.titleTextView = titleTextView;
    }

    @NonNull
    public static MyOrderCancelCellBinding bind(@NonNull View view) {
        // i is reassigned before every lookup, so when a lookup returns null it still holds that
        // lookup's id for the message.
        int i = R.id.copyTextView;
        TextView copyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.copyTextView);
        if (copyTextView != null) {
            i = R.id.countTextView;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(view, R.id.countTextView);
            if (countTextView != null) {
                i = R.id.descTextView;
                TextView descTextView = (TextView) ViewBindings.findChildViewById(view, R.id.descTextView);
                if (descTextView != null) {
                    i = R.id.lineView;
                    View lineView = ViewBindings.findChildViewById(view, R.id.lineView);
                    if (lineView != null) {
                        i = R.id.oralCodeTextView;
                        TextView oralCodeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.oralCodeTextView);
                        if (oralCodeTextView != null) {
                            i = R.id.picImageView;
                            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
                            if (picImageView != null) {
                                i = R.id.priceTextView;
                                TextView priceTextView = (TextView) ViewBindings.findChildViewById(view, R.id.priceTextView);
                                if (priceTextView != null) {
                                    i = R.id.reBuyTextView;
                                    TextView reBuyTextView = (TextView) ViewBindings.findChildViewById(view, R.id.reBuyTextView);
                                    if (reBuyTextView != null) {
                                        i = R.id.stateTextView;
                                        TextView stateTextView = (TextView) ViewBindings.findChildViewById(view, R.id.stateTextView);
                                        if (stateTextView != null) {
                                            i = R.id.titleTextView;
                                            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                                            if (titleTextView != null) {
                                                // All ten lookups succeeded; the cast of view to
                                                // ConstraintLayout throws ClassCastException for a
                                                // root of any other class.
                                                return new MyOrderCancelCellBinding((ConstraintLayout) view, copyTextView, countTextView, descTextView, lineView, oralCodeTextView, picImageView, priceTextView, reBuyTextView, stateTextView, titleTextView);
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
        // If, for example, reBuyTextView is missing, the seven lookups before it succeed, i holds
        // R.id.reBuyTextView, and the message ends with that id's full resource name in
        // package:type/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyOrderCancelCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyOrderCancelCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false makes inflate return the cell's own root instead of viewGroup, which bind needs; a
        // non-null viewGroup still supplies the root's layout params.
        View root = layoutInflater.inflate(R.layout.my_order_cancel_cell, viewGroup, false);
        // addView is called on viewGroup directly, so attachToParent true needs a non-null
        // viewGroup, or a NullPointerException is thrown before bind runs.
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
