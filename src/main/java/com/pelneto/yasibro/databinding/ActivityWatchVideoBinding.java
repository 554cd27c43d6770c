/*
 * Gives typed access to the back button and the ExoPlayer StyledPlayerView in the
 * activity_watch_video layout. inflate creates the tree and calls bind. bind builds the binding
 * only when both views are found, and otherwise throws an exception naming the missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.exoplayer2.ui.StyledPlayerView;

import views.ViewFinder;

public final class ActivityWatchVideoBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ImageView backImageView;
    /**
     * The layout element with id styledPlayerView must be this ExoPlayer UI class for the cast in
     * bind to succeed.
     */
    public final StyledPlayerView styledPlayerView;

    private ActivityWatchVideoBinding(ConstraintLayout rootView, ImageView backImageView, StyledPlayerView styledPlayerView) {
        this.rootView = rootView;
        this.backImageView = backImageView;
        this.styledPlayerView = styledPlayerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static ActivityWatchVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because attaching calls parent.addView.
     */
    public static ActivityWatchVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that bind gets the inflated root itself, not the parent.
        View root = inflater.inflate(R.layout.activity_watch_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityWatchVideoBinding bind(View rootView) {
        // id starts at the first view searched and changes before the second, so the exception
        // names whichever view is missing first.
        int id = R.id.backImageView;
        ImageView backImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.backImageView);
        if (backImageView != null) {
            id = R.id.styledPlayerView;
            StyledPlayerView styledPlayerView = (StyledPlayerView) ViewFinder.findChildViewById(rootView, R.id.styledPlayerView);
            if (styledPlayerView != null) {
                // Reached only when both lookups succeeded, and the root must be a
                // ConstraintLayout.
                return new ActivityWatchVideoBinding((ConstraintLayout) rootView, backImageView, styledPlayerView);
            }
        }
        // Shared exit for either failed check. getResourceName renders the remembered id as its
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
