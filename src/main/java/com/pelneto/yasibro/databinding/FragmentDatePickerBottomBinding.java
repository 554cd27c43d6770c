/*
 * Provides a typed binding for fragment_date_picker_bottom, whose FrameLayout root contains cancel
 * and confirm TextViews, a content ConstraintLayout, a DatePicker and a title TextView. Control
 * enters through inflate or directly through bind. bind walks five nested lookups in a fixed order
 * and calls the private constructor only when all five children exist. The first absent child
 * stops the walk, and its id is reported in a NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentDatePickerBottomBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final TextView confirmTextView;
    public final ConstraintLayout contentConstraintLayout;
    public final DatePicker datePicker;
    private final FrameLayout rootView;
    public final TextView titleTextView;

    private FragmentDatePickerBottomBinding(FrameLayout rootView, TextView cancelTextView, TextView confirmTextView, ConstraintLayout contentConstraintLayout, DatePicker datePicker, TextView titleTextView) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.datePicker = datePicker;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * Convenience overload, equivalent to inflate(layoutInflater, null, false): no parent, never
     * attached.
     */
    public static FragmentDatePickerBottomBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentDatePickerBottomBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.fragment_date_picker_bottom, viewGroup, false);
        // Attaching is done here rather than by the inflater, so the binding is built from the
        // inflated root. viewGroup must be non-null whenever attachToParent is true.
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentDatePickerBottomBinding bind(View view) {
        // id of the view being looked up, reported if it is missing
        int id = R.id.cancelTextView;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(view, R.id.cancelTextView);
        if (cancelTextView != null) {
            id = R.id.confirmTextView;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(view, R.id.confirmTextView);
            if (confirmTextView != null) {
                // Lookups run in constructor-argument order. For example, if cancel and confirm
                // exist but contentConstraintLayout does not, the datePicker and titleTextView
                // lookups never run and the message names contentConstraintLayout.
                id = R.id.contentConstraintLayout;
                ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.contentConstraintLayout);
                if (contentConstraintLayout != null) {
                    id = R.id.datePicker;
                    DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(view, R.id.datePicker);
                    if (datePicker != null) {
                        id = R.id.titleTextView;
                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(view, R.id.titleTextView);
                        if (titleTextView != null) {
                            return new FragmentDatePickerBottomBinding((FrameLayout) view, cancelTextView, confirmTextView, contentConstraintLayout, datePicker, titleTextView);
                        }
                    }
                }
            }
        }
        // Reached from any level of the nesting; id holds whichever id was set last, which is the
        // one whose lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
