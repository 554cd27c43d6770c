/*
 * Binds the brari_rel_item_cell layout: inflate creates the view tree and passes its root to bind.
 * bind finds five child views by ID in a fixed order and stores them in public final fields next
 * to the ConstraintLayout root. If any of the five is missing, bind throws a NullPointerException
 * that names the absent ID. Unlike the detail-cell binding, no innerCell is looked up, so that
 * view may be absent from this layout.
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

/**
 * Looks up the same four IDs as BrariRelDetailItemCellBinding but inflates its own layout, so
 * both layouts must keep all four IDs.
 */
public final class BrariRelItemCellBinding implements ViewBinding {
    public final TextView countTextView;
    public final TextView freeTextView;
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final ImageView videoPlayImageView;
    public final ImageView lockImageView;

    private BrariRelItemCellBinding(ConstraintLayout rootView, TextView countTextView, TextView freeTextView, TextView titleTextView, ImageView videoPlayImageView, ImageView lockImageView) {
        this.rootView = rootView;
        this.countTextView = countTextView;
        this.freeTextView = freeTextView;
        this.titleTextView = titleTextView;
        this.videoPlayImageView = videoPlayImageView;
        this.lockImageView = lockImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BrariRelItemCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static BrariRelItemCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The third argument is always false; with a non-null parent the inflater only borrows its
        // layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.brari_rel_item_cell, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws here.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrariRelItemCellBinding bind(View rootView) {
        // Each step sets id before its lookup; the first null result falls through every nested if
        // to the throw, which reports that id.
        int id = R.id.countTextView;
        TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.countTextView);
        if (countTextView != null) {
            id = R.id.freeTextView;
            TextView freeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.freeTextView);
            if (freeTextView != null) {
                id = R.id.titleTextView;
                TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                if (titleTextView != null) {
                    id = R.id.videoPlayImageView;
                    ImageView videoPlayImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.videoPlayImageView);
                    if (videoPlayImageView != null) {
                        id = R.id.lockImageView;
                        ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lockImageView);
                        if (lockImageView != null) {
                        // Reaching here means all five views exist; rootView must be a
                        // ConstraintLayout or the cast throws.
                        return new BrariRelItemCellBinding((ConstraintLayout) rootView, countTextView, freeTextView, titleTextView, videoPlayImageView, lockImageView);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its resource name so the message shows which
        // view is missing.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
