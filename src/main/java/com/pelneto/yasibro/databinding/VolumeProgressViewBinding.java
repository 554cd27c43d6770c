package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Binding for a volume progress view with a LinearLayoutCompat root holding a picture and a
 * progress bar.
 */
public final class VolumeProgressViewBinding implements ViewBinding {
    public final ImageView picImageView;
    public final ProgressBar progressBar;
    private final LinearLayoutCompat rootView;

    private VolumeProgressViewBinding(LinearLayoutCompat rootView, ImageView picImageView, ProgressBar progressBar) {
        this.rootView = rootView;
        this.picImageView = picImageView;
        this.progressBar = progressBar;
    }

    @Override
    public LinearLayoutCompat getRoot() {
        return this.rootView;
    }

    public static VolumeProgressViewBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VolumeProgressViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Nothing is attached here. addView runs only if attachToParent is true, and then parent
        // must not be null.
        View root = inflater.inflate(2131559189, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VolumeProgressViewBinding bind(View rootView) {
        int id = 2131363115;
        ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, 2131363115);
        if (picImageView != null) {
            id = 2131363169;
            // The cast needs a ProgressBar or a subclass under this ID.
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, 2131363169);
            if (progressBar != null) {
                return new VolumeProgressViewBinding((LinearLayoutCompat) rootView, picImageView, progressBar);
            }
        }
        // Names the first missing view; the picture is checked before the progress bar.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
