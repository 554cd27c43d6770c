/*
 * Binds the convert_card_item_cell layout, a FrameLayout root with three required TextViews, to
 * typed references. inflate builds the layout and bind resolves the children in order, throwing on
 * the first one that is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class ConvertCardItemCellBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot as the FrameLayout that bind received.
     */
    private final FrameLayout rootView;
    public final TextView timeTextView;
    public final TextView titleTextView;
    public final TextView useTextView;

    private ConvertCardItemCellBinding(FrameLayout rootView, TextView timeTextView, TextView titleTextView, TextView useTextView) {
        this.rootView = rootView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.useTextView = useTextView;
    }

    /**
     * The three lookups are nested, so the constructor runs only when all of them succeed; any
     * miss falls through to the throw below.
     */
    public static ConvertCardItemCellBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.timeTextView;
        TextView timeTextView = (TextView) ViewBindings.findChildViewById(view, R.id.timeTextView);
        if (timeTextView != null) {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
            if (titleTextView != null) {
                id = R.id.useTextView;
                TextView useTextView = (TextView) ViewBindings.findChildViewById(view, R.id.useTextView);
                if (useTextView != null) {
                    // The root cast happens last, so a root of another type fails here rather than
                    // at a lookup.
                    return new ConvertCardItemCellBinding((FrameLayout) view, timeTextView, titleTextView, useTextView);
                }
            }
        }
        // Example: if timeTextView is found but titleTextView is not, id holds R.id.titleTextView
        // and useTextView is never tried.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static ConvertCardItemCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static ConvertCardItemCellBinding inflate(LayoutInflater layoutInflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the layout root as the value handed to bind. A
        // null parent with attachToParent true throws at addView.
        View root = layoutInflater.inflate(R.layout.convert_card_item_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
