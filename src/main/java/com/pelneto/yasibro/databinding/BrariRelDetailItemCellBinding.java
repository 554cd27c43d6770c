/*
 * Wraps the brari_rel_detail_item_cell layout: inflate builds the view tree, optionally adds it to
 * a parent, and hands the root to bind. bind looks up six child views by ID and keeps them, with
 * the ConstraintLayout root, in final fields. Callers fill the cell through the public fields, and
 * getRoot returns the root to place on screen. Binding fails fast with a NullPointerException that
 * names the first absent ID, so the layout file and this class must change together.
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

public final class BrariRelDetailItemCellBinding implements ViewBinding {
    public final TextView countTextView;
    public final TextView freeTextView;
    private final ConstraintLayout rootView;
    public final TextView titleTextView;
    public final ImageView videoPlayImageView;
    public final ImageView lockImageView;
    /**
     * Extra container that only this binding looks up; BrariRelItemCellBinding keeps the other
     * five views but not this one.
     */
    public final ConstraintLayout innerCell;

    private BrariRelDetailItemCellBinding(ConstraintLayout rootView, TextView countTextView, TextView freeTextView, TextView titleTextView, ImageView videoPlayImageView, ImageView lockImageView, ConstraintLayout innerCell) {
        this.rootView = rootView;
        this.countTextView = countTextView;
        this.freeTextView = freeTextView;
        this.titleTextView = titleTextView;
        this.videoPlayImageView = videoPlayImageView;
        this.lockImageView = lockImageView;
        this.innerCell = innerCell;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static BrariRelDetailItemCellBinding inflate(LayoutInflater inflater) {
        // With a null parent the inflated root gets no layout params from a container and is not
        // attached.
        return inflate(inflater, null, false);
    }

    public static BrariRelDetailItemCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false means the inflater never attaches the view itself; a non-null parent only
        // supplies layout params, and the addView below does any attaching.
        View root = inflater.inflate(R.layout.brari_rel_detail_item_cell, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must not be null, or this call throws.
            parent.addView(root);
        }
        return bind(root);
    }

    public static BrariRelDetailItemCellBinding bind(View rootView) {
        // id always holds the ID being looked up, so when a lookup returns null the exception
        // below names that view; e.g. if the first four are found and lockImageView is missing, id
        // is R.id.lockImageView.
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
                        id = com.pelneto.yasibro.R.id.innerCell;
                        ConstraintLayout innerCell = (ConstraintLayout) ViewBindings.findChildViewById(rootView, com.pelneto.yasibro.R.id.innerCell);
                        if (innerCell != null) {
                        // The cast assumes the layout's root is a ConstraintLayout; any other root
                        // type throws ClassCastException here.
                        return new BrariRelDetailItemCellBinding((ConstraintLayout) rootView, countTextView, freeTextView, titleTextView, videoPlayImageView, lockImageView, innerCell);
                        }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
