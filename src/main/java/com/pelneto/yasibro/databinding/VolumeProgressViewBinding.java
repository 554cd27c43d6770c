/*
 * Binds the volume_progress_view layout, a LinearLayoutCompat root holding an ImageView and a
 * ProgressBar. inflate creates the tree and calls bind, which finds both views by ID and keeps
 * them in public fields. It throws a NullPointerException that names the first missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VolumeProgressViewBinding implements ViewBinding {
    public final ImageView picImageView;
    /**
     * The cast in bind requires the view with this ID to be a ProgressBar or a subclass.
     */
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
        // Attaching is left to addView below; the inflater only uses parent for layout params.
        View root = inflater.inflate(R.layout.volume_progress_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static VolumeProgressViewBinding bind(View rootView) {
        // id tracks the current lookup; if only progressBar is missing, the message names
        // R.id.progressBar.
        int id = R.id.picImageView;
        ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
        if (picImageView != null) {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
            if (progressBar != null) {
                // The root must be a LinearLayoutCompat, matching getRoot's return type, or this
                // cast throws.
                return new VolumeProgressViewBinding((LinearLayoutCompat) rootView, picImageView, progressBar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
