/*
 * Binds the ImageView and two TextViews of the forecast_type_cell layout to typed fields. The
 * inflate overloads inflate the layout and pass the root to bind. bind requires all three children
 * and a ConstraintLayout root, and throws naming the first child it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class ForecastTypeCellBinding implements ViewBinding {
    public final ImageView backImageView;
    private final ConstraintLayout rootView;
    public final TextView typeEnTextView;
    public final TextView typeTextView;

    private ForecastTypeCellBinding(ConstraintLayout rootView, ImageView backImageView, TextView typeEnTextView, TextView typeTextView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.typeEnTextView = typeEnTextView;
        this.typeTextView = typeTextView;
    }

    @Override // ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ForecastTypeCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing a parent with attachToParent false still lets the inflater build layout params from
     * that parent without adding the view. Passing true adds the view by hand and requires a
     * non-null parent.
     */
    public static ForecastTypeCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.forecast_type_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ForecastTypeCellBinding bind(View rootView) {
        // Defaults to the first lookup's ID; the else branches replace it only when a later lookup
        // fails, so the message names the first missing view. Example: a layout without
        // typeTextView gets id set to R.id.typeTextView.
        int id = R.id.backImageView;
        ImageView backImageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.backImageView);
        if (backImageView != null) {
            TextView typeEnTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.typeEnTextView);
            if (typeEnTextView != null) {
                TextView typeTextView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.typeTextView);
                if (typeTextView != null) {
                    // The cast throws ClassCastException if the root is not a ConstraintLayout.
                    return new ForecastTypeCellBinding((ConstraintLayout) rootView, backImageView, typeEnTextView, typeTextView);
                }
                id = R.id.typeTextView;
            } else {
                id = R.id.typeEnTextView;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
