/*
 * Binds the bjy_living_pre_view layout's root ConstraintLayout and six child views to final
 * fields, following the same path as the playback binding. inflate builds the tree and optionally
 * attaches it, then bind throws at the first ID it cannot resolve before the private constructor
 * runs.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.baijiayun.livecore.ppt.PPTView;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class BjyLivingPreViewBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout cameraFrameLayout;

    @NonNull
    public final TextView hintTextView;

    /**
     * This is the livecore PPTView, a different class from the one in BjyLivePlaybackViewBinding,
     * though both are found through R.id.pptView.
     */
    @NonNull
    public final PPTView pptView;

    @NonNull
    public final FrameLayout pptViewContainerFrameLayout;

    /**
     * A ConstraintLayout child distinct from the root, which is also a ConstraintLayout; getRoot
     * returns the root, not this field.
     */
    @NonNull
    public final ConstraintLayout videoContentConstraintLayout;

    @NonNull
    public final LinearLayoutCompat videoContentLinearLayout;

    /**
     * Only bind calls this, after all six lookups succeed, so every field is non-null.
     */
    private BjyLivingPreViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull FrameLayout cameraFrameLayout, @NonNull TextView hintTextView,
            @NonNull PPTView pptView, @NonNull FrameLayout pptViewContainerFrameLayout,
            @NonNull ConstraintLayout videoContentConstraintLayout,
            @NonNull LinearLayoutCompat videoContentLinearLayout) {
        this.rootView = rootView;
        this.cameraFrameLayout = cameraFrameLayout;
        this.hintTextView = hintTextView;
        this.pptView = pptView;
        this.pptViewContainerFrameLayout = pptViewContainerFrameLayout;
        this.videoContentConstraintLayout = videoContentConstraintLayout;
        this.videoContentLinearLayout = videoContentLinearLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BjyLivingPreViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BjyLivingPreViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so root is the inflated layout itself; the parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.bjy_living_pre_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException if attachToParent is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BjyLivingPreViewBinding bind(@NonNull View rootView) {
        // Looks up each child in order; the first missing one is reported by its resource name.
        int id;
        // After any break, id holds the missing ID; e.g. a layout without hintTextView stops once
        // cameraFrameLayout is found and reports hintTextView.
        missingId: {
            id = R.id.cameraFrameLayout;
            FrameLayout cameraFrameLayout = ViewFinder.find(rootView, id);
            if (cameraFrameLayout == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            TextView hintTextView = ViewFinder.find(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.pptView;
            PPTView pptView = ViewFinder.find(rootView, id);
            if (pptView == null) {
                break missingId;
            }

            id = R.id.pptViewContainerFrameLayout;
            FrameLayout pptViewContainerFrameLayout = ViewFinder.find(rootView, id);
            if (pptViewContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.videoContentConstraintLayout;
            ConstraintLayout videoContentConstraintLayout = ViewFinder.find(rootView, id);
            if (videoContentConstraintLayout == null) {
                break missingId;
            }

            id = R.id.videoContentLinearLayout;
            LinearLayoutCompat videoContentLinearLayout = ViewFinder.find(rootView, id);
            if (videoContentLinearLayout == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout or this cast throws ClassCastException.
            return new BjyLivingPreViewBinding((ConstraintLayout) rootView, cameraFrameLayout,
                    hintTextView, pptView, pptViewContainerFrameLayout, videoContentConstraintLayout,
                    videoContentLinearLayout);
        }
        // Reached only through a break; the name resolved from id goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
