/*
 * Binds the vip_open_record_cell layout: bind checks nine child views in a fixed order, seven
 * TextViews and two plain Views, and stores them with the ConstraintLayout root in public final
 * fields. inflate is the usual entry point; it inflates the layout without attaching it,
 * optionally adds the root to a parent, then delegates to bind. Any missing view stops the chain,
 * and the NullPointerException it throws names the first absent ID. Renaming an ID in the layout
 * therefore requires the same change here.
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

public final class VipOpenRecordCellBinding implements ViewBinding {
    public final TextView addressHintTextView;
    public final TextView copyTextView;
    /**
     * Kept as a plain View, so only View methods are available on it without a cast.
     */
    public final View line1View;
    public final View line2View;
    public final TextView orderCodeTextView;
    public final TextView payPriceTextView;
    private final ConstraintLayout rootView;
    public final TextView timeTextView;
    public final TextView titleTextView;
    public final TextView vipDurationTextView;

    private VipOpenRecordCellBinding(ConstraintLayout rootView, TextView addressHintTextView, TextView copyTextView, View line1View, View line2View, TextView orderCodeTextView, TextView payPriceTextView, TextView timeTextView, TextView titleTextView, TextView vipDurationTextView) {
        this.rootView = rootView;
        this.addressHintTextView = addressHintTextView;
        this.copyTextView = copyTextView;
        this.line1View = line1View;
        this.line2View = line2View;
        this.orderCodeTextView = orderCodeTextView;
        this.payPriceTextView = payPriceTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.vipDurationTextView = vipDurationTextView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipOpenRecordCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipOpenRecordCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; the parent only shapes the layout params.
        View root = inflater.inflate(R.layout.vip_open_record_cell, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, or addView throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipOpenRecordCellBinding bind(View rootView) {
        // Lookups run in field order and id is updated before each; because of the nesting, later
        // views are not searched once one is missing.
        int id = R.id.addressHintTextView;
        TextView addressHintTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.addressHintTextView);
        if (addressHintTextView != null) {
            id = R.id.copyTextView;
            TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.copyTextView);
            if (copyTextView != null) {
                id = R.id.line1View;
                // No cast is applied because the field type is View, so any view class carrying
                // this ID is accepted.
                View line1View = ViewBindings.findChildViewById(rootView, R.id.line1View);
                if (line1View != null) {
                    id = R.id.line2View;
                    View line2View = ViewBindings.findChildViewById(rootView, R.id.line2View);
                    if (line2View != null) {
                        id = R.id.orderCodeTextView;
                        TextView orderCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.orderCodeTextView);
                        if (orderCodeTextView != null) {
                            id = R.id.payPriceTextView;
                            TextView payPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.payPriceTextView);
                            if (payPriceTextView != null) {
                                id = R.id.timeTextView;
                                TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
                                if (timeTextView != null) {
                                    id = R.id.titleTextView;
                                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                                    if (titleTextView != null) {
                                        id = R.id.vipDurationTextView;
                                        // Last of nine checks; e.g. if the first eight succeed and
                                        // this returns null, id is R.id.vipDurationTextView and
                                        // the throw names it.
                                        TextView vipDurationTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.vipDurationTextView);
                                        if (vipDurationTextView != null) {
                                            // All nine were found; rootView must be a
                                            // ConstraintLayout or the cast throws
                                            // ClassCastException.
                                            return new VipOpenRecordCellBinding((ConstraintLayout) rootView, addressHintTextView, copyTextView, line1View, line2View, orderCodeTextView, payPriceTextView, timeTextView, titleTextView, vipDurationTextView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the message carries the resource name of the
        // id set last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
