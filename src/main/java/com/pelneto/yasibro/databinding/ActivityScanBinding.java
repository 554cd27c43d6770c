/*
 * Gives typed access to the views of the activity_scan layout: a ConstraintLayout root holding a
 * BaseNavigationView, the hintTextView TextView, the ivFlashlight ImageView, a CameraX PreviewView
 * and a ViewfinderView. Both inflate methods inflate that layout and pass its root to bind, and
 * callers may also call bind directly on a view tree that already exists. bind finds all five
 * children before it calls the constructor, so any binding that exists has every field set and
 * non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.king.zxing.ViewfinderView;

import androidx.viewbinding.ViewBinding;

public final class ActivityScanBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final TextView hintTextView;

    @NonNull
    public final ImageView ivFlashlight;

    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final ViewfinderView viewfinderView;

    /**
     * Private, so every instance comes from bind after all five lookups have returned non-null
     * views.
     */
    private ActivityScanBinding(@NonNull ConstraintLayout rootView,
            @NonNull BaseNavigationView baseNavigationView, @NonNull TextView hintTextView,
            @NonNull ImageView ivFlashlight, @NonNull PreviewView previewView, @NonNull ViewfinderView viewfinderView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.hintTextView = hintTextView;
        this.ivFlashlight = ivFlashlight;
        this.previewView = previewView;
        this.viewfinderView = viewfinderView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityScanBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false even when attaching, because LayoutInflater returns the
        // parent, not the new root, when it attaches. bind would then search and cast the wrong
        // view. The parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.activity_scan, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; a null parent here throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityScanBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the exception.
        int id;
        // break missingId leaves this block with id still set to the lookup that failed, which
        // skips the return. Since the lookups run in order, only the first missing view is
        // reported.
        missingId: {
            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            TextView hintTextView = ViewBindings.findChildViewById(rootView, R.id.hintTextView);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.iv_flashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, R.id.iv_flashlight);
            if (ivFlashlight == null) {
                break missingId;
            }

            id = R.id.previewView;
            PreviewView previewView = ViewBindings.findChildViewById(rootView, R.id.previewView);
            if (previewView == null) {
                break missingId;
            }

            id = R.id.viewfinder_view;
            ViewfinderView viewfinderView = ViewBindings.findChildViewById(rootView, R.id.viewfinder_view);
            if (viewfinderView == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind is not a ConstraintLayout, even
            // after every child was found.
            return new ActivityScanBinding((ConstraintLayout) rootView, baseNavigationView, hintTextView,
                    ivFlashlight, previewView, viewfinderView);
        }
        // For example, if the PreviewView is absent, id holds R.id.previewView and the message
        // ends with its full name in package:id/previewView form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
