/*
 * Binds the h_c_p_life_living_view layout, whose root is a ConstraintLayout with three required
 * children: a hint TextView, a FrameLayout and an inner ConstraintLayout. The view tree always
 * reaches bind through the inflate overloads or from a caller. bind validates the children one by
 * one and either returns a fully populated binding or throws. Nothing here changes any view after
 * binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;
import com.pelneto.yasibro.R;

public final class HCPLifeLivingViewBinding implements ViewBinding {
    /**
     * Holds the exact view passed to bind, cast to ConstraintLayout; getRoot returns this same
     * instance.
     */
    private final ConstraintLayout rootView;
    public final TextView hintTextView;
    public final FrameLayout pptContainerFrameLayout;
    public final ConstraintLayout videoContentConstraintLayout;

    private HCPLifeLivingViewBinding(ConstraintLayout constraintLayout, TextView textView, FrameLayout frameLayout, ConstraintLayout constraintLayout2) {
        this.rootView = constraintLayout;
        this.hintTextView = textView;
        this.pptContainerFrameLayout = frameLayout;
        this.videoContentConstraintLayout = constraintLayout2;
    }

    /**
     * The checks run hintTextView, then pptContainerFrameLayout, then
     * videoContentConstraintLayout. If all three are missing, only hintTextView is reported,
     * because the first null skips the rest.
     */
    public static HCPLifeLivingViewBinding bind(View view) {
        int i = R.id.hintTextView;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.hintTextView);
        if (textView != null) {
            i = R.id.pptContainerFrameLayout;
            FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(view, R.id.pptContainerFrameLayout);
            if (frameLayout != null) {
                i = R.id.videoContentConstraintLayout;
                // Reaching this lookup means the first two succeeded. i was just set to this id,
                // so a null here yields a message naming videoContentConstraintLayout.
                ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.videoContentConstraintLayout);
                if (constraintLayout != null) {
                    return new HCPLifeLivingViewBinding((ConstraintLayout) view, textView, frameLayout, constraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static HCPLifeLivingViewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The call is non-attaching so that bind receives the inflated root. Adding the view happens
     * before bind, so a missing child throws with the view already in viewGroup.
     */
    public static HCPLifeLivingViewBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.h_c_p_life_living_view, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
