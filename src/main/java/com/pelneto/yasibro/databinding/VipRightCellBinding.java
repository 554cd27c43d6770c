/*
 * Binds the vip_right_cell layout, whose root is a FrameLayout holding a LottieAnimationView, an
 * ImageView and two TextViews. inflate builds the tree and calls bind, which finds the four views
 * by ID in order and keeps them in public final fields. The first missing view causes a
 * NullPointerException that names its ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipRightCellBinding implements ViewBinding {
    /**
     * Typed as the Lottie library's view, so the layout must use that class or a subclass for this
     * ID, or the cast in bind fails.
     */
    public final LottieAnimationView lottieAnimationView;
    public final ImageView picImageView;
    private final FrameLayout rootView;
    public final TextView subtitleTextView;
    public final TextView titleTextView;

    private VipRightCellBinding(FrameLayout rootView, LottieAnimationView lottieAnimationView, ImageView picImageView, TextView subtitleTextView, TextView titleTextView) {
        this.rootView = rootView;
        this.lottieAnimationView = lottieAnimationView;
        this.picImageView = picImageView;
        this.subtitleTextView = subtitleTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static VipRightCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipRightCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching; parent only supplies layout params.
        View root = inflater.inflate(R.layout.vip_right_cell, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipRightCellBinding bind(View rootView) {
        // id follows the current lookup, e.g. it is R.id.subtitleTextView if the first two lookups
        // succeed and the third fails.
        int id = R.id.lottieAnimationView;
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieAnimationView);
        if (lottieAnimationView != null) {
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            if (picImageView != null) {
                id = R.id.subtitleTextView;
                TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subtitleTextView);
                if (subtitleTextView != null) {
                    id = R.id.titleTextView;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
                    if (titleTextView != null) {
                        // The root must be a FrameLayout; a different root type throws
                        // ClassCastException.
                        return new VipRightCellBinding((FrameLayout) rootView, lottieAnimationView, picImageView, subtitleTextView, titleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
