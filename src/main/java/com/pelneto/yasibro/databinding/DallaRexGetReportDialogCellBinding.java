/*
 * Provides a holder for the oral_mock_get_report_dialog_cell layout. inflate builds the tree and
 * passes it to bind. bind finds three child views by ID and reuses the root itself for a fourth
 * field. The lookups run in the order the fields are declared, and the first absent ID ends the
 * method with a NullPointerException. A returned binding therefore has every field set.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexGetReportDialogCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final TextView leftCountTextView;

    public final TextView nameTextView;

    /**
     * This is the same object as rootView and as getRoot's result, not a separate child. Changes
     * made through either reference affect the same layout.
     */
    public final ConstraintLayout dallaRexReprotProductConstraintLayout;

    public final ImageView selectImageView;

    private DallaRexGetReportDialogCellBinding(ConstraintLayout rootView, TextView leftCountTextView,
            TextView nameTextView, ConstraintLayout dallaRexReprotProductConstraintLayout,
            ImageView selectImageView) {
        this.rootView = rootView;
        this.leftCountTextView = leftCountTextView;
        this.nameTextView = nameTextView;
        this.dallaRexReprotProductConstraintLayout = dallaRexReprotProductConstraintLayout;
        this.selectImageView = selectImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DallaRexGetReportDialogCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DallaRexGetReportDialogCellBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView, not by the inflater, so bind always receives the inflated
        // root. A null parent combined with a true flag throws at addView.
        View root = inflater.inflate(R.layout.oral_mock_get_report_dialog_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout, because it is cast both for this field and for the
     * root. Child lookups never match rootView itself.
     */
    public static DallaRexGetReportDialogCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            id = R.id.leftCountTextView;
            TextView leftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftCountTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // The root is taken directly instead of being looked up. It can never cause the
            // missing-ID path, and id is left unchanged at this step.
            ConstraintLayout dallaRexReprotProductConstraintLayout = (ConstraintLayout) rootView;

            id = R.id.selectImageView;
            ImageView selectImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (selectImageView == null) {
                break missingId;
            }

            return new DallaRexGetReportDialogCellBinding((ConstraintLayout) rootView,
                    leftCountTextView, nameTextView, dallaRexReprotProductConstraintLayout,
                    selectImageView);
        }
        // When selectImageView is absent, id is R.id.selectImageView, because the root step above
        // does not reassign it. The message ends with that ID's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
