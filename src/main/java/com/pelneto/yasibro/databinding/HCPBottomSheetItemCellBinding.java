/*
 * Binds the h_c_p_bottom_sheet_item_cell layout, a FrameLayout root with one required TextView.
 * The inflate overloads build the tree and pass its root to bind, which finds titleTextView and
 * wraps both views in an immutable object that getRoot exposes.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.pelneto.yasibro.R;

public final class HCPBottomSheetItemCellBinding implements ViewBinding {
    /**
     * Private and read only through getRoot, which returns it typed as FrameLayout rather than as
     * a plain View.
     */
    private final FrameLayout rootView;
    public final TextView titleTextView;

    private HCPBottomSheetItemCellBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.titleTextView = textView;
    }

    /**
     * Returns a binding or throws; it never returns null. A missing titleTextView gives
     * NullPointerException, and a root that is not a FrameLayout, or an id on a non-TextView,
     * gives ClassCastException.
     */
    public static HCPBottomSheetItemCellBinding bind(View view) {
        // Kept in a local so that the exception below can name the id that failed.
        int i = R.id.titleTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
        if (textView != null) {
            return new HCPBottomSheetItemCellBinding((FrameLayout) view, textView);
        }
        // getResourceName turns the int id into its full package:type/entry name, so the message
        // points at the entry in the layout XML.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * With a null parent, the inflater builds no layout params for the root from its XML, and
     * nothing is attached; the caller adds getRoot() to a container.
     */
    public static HCPBottomSheetItemCellBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The inflater is called with attachToRoot false, so the parent only supplies layout params.
     * The view is added by hand only when attachToParent is true, and attachToParent true with a null parent throws
     * NullPointerException.
     */
    public static HCPBottomSheetItemCellBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.h_c_p_bottom_sheet_item_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
