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

/**
 * Binding for a cell whose root is a FrameLayout, unlike the ConstraintLayout roots of most cells
 * here. The cast in bind follows that root type.
 */
public final class VipRightCellBinding implements ViewBinding {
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
        // parent is passed only for layout params; the actual attach happens through addView.
        View root = inflater.inflate(2131559186, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipRightCellBinding bind(View rootView) {
        int id = 2131362803;
        // The cast is to Lottie's LottieAnimationView, so the layout must use that class or a
        // subclass for this ID.
        LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, 2131362803);
        if (lottieAnimationView != null) {
            id = 2131363115;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363115);
            if (picImageView != null) {
                id = 2131363578;
                TextView subtitleTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363578);
                if (subtitleTextView != null) {
                    id = 2131363697;
                    TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, 2131363697);
                    if (titleTextView != null) {
                        // Reached only when all four views exist. The root cast throws if the
                        // layout root stops being a FrameLayout.
                        return new VipRightCellBinding((FrameLayout) rootView, lottieAnimationView, picImageView, subtitleTextView, titleTextView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
