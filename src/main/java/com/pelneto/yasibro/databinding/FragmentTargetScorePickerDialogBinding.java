/*
 * Wraps the fragment_target_score_picker_dialog layout, a FrameLayout root with cancel, confirm
 * and title TextViews, a content ConstraintLayout, an ImageView, a LinearLayoutCompat of titles
 * and four WheelPicker views from the com.aigestudio.wheelpicker library. Both inflate overloads
 * feed bind, which resolves the ten children through a ten-level nested chain and builds the
 * binding only once all are found. A missing child throws NullPointerException carrying the
 * resource name of the id being looked up when the chain stopped.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentTargetScorePickerDialogBinding implements ViewBinding {
    public final TextView cancelTextView;
    public final TextView confirmTextView;
    public final ConstraintLayout contentConstraintLayout;
    public final ImageView fishImageView;
    /**
     * picker1 to picker4 are the same type and told apart only by id. Their numbering follows the
     * layout's ids, and nothing here orders them on screen.
     */
    public final WheelPicker picker1;
    public final WheelPicker picker2;
    public final WheelPicker picker3;
    public final WheelPicker picker4;
    private final FrameLayout rootView;
    public final TextView titleTextView;
    /**
     * titlesLinearLayout is declared as LinearLayoutCompat, so the layout must use that class or a
     * subclass for the cast in bind to succeed.
     */
    public final LinearLayoutCompat titlesLinearLayout;

    private FragmentTargetScorePickerDialogBinding(FrameLayout rootView, TextView cancelTextView, TextView confirmTextView, ConstraintLayout contentConstraintLayout, ImageView fishImageView, WheelPicker picker1, WheelPicker picker2, WheelPicker picker3, WheelPicker picker4, TextView titleTextView, LinearLayoutCompat titlesLinearLayout) {
        this.rootView = rootView;
        this.cancelTextView = cancelTextView;
        this.confirmTextView = confirmTextView;
        this.contentConstraintLayout = contentConstraintLayout;
        this.fishImageView = fishImageView;
        this.picker1 = picker1;
        this.picker2 = picker2;
        this.picker3 = picker3;
        this.picker4 = picker4;
        this.titleTextView = titleTextView;
        this.titlesLinearLayout = titlesLinearLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentTargetScorePickerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentTargetScorePickerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params during inflation. Attaching is a separate addView that
        // runs only when attachToParent is true, so a null parent is accepted otherwise.
        View root = inflater.inflate(R.layout.fragment_target_score_picker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentTargetScorePickerDialogBinding bind(View rootView) {
        // id holds the view being looked up, so a missing one can be reported
        int id = R.id.cancelTextView;
        TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (cancelTextView != null) {
            id = R.id.confirmTextView;
            TextView confirmTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (confirmTextView != null) {
                id = R.id.contentConstraintLayout;
                ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
                if (contentConstraintLayout != null) {
                    id = R.id.fishImageView;
                    ImageView fishImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (fishImageView != null) {
                        id = R.id.picker1;
                        // The four pickers are looked up in numeric order after fishImageView, and
                        // each check must pass before the next lookup runs.
                        WheelPicker picker1 = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
                        if (picker1 != null) {
                            id = R.id.picker2;
                            WheelPicker picker2 = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
                            if (picker2 != null) {
                                id = R.id.picker3;
                                WheelPicker picker3 = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
                                if (picker3 != null) {
                                    id = R.id.picker4;
                                    WheelPicker picker4 = (WheelPicker) ViewBindings.findChildViewById(rootView, id);
                                    if (picker4 != null) {
                                        id = R.id.titleTextView;
                                        TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (titleTextView != null) {
                                            id = R.id.titlesLinearLayout;
                                            LinearLayoutCompat titlesLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
                                            if (titlesLinearLayout != null) {
                                                // Reached only when all ten lookups returned
                                                // non-null. The root cast throws ClassCastException
                                                // if the layout root is not a FrameLayout.
                                                return new FragmentTargetScorePickerDialogBinding((FrameLayout) rootView, cancelTextView, confirmTextView, contentConstraintLayout, fishImageView, picker1, picker2, picker3, picker4, titleTextView, titlesLinearLayout);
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
        // Example: if picker3 is missing, cancel, confirm, content, fish, picker1 and picker2 are
        // found, id holds R.id.picker3, and picker4, titleTextView and titlesLinearLayout are
        // never searched.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
