/*
 * Binds the fragment_picture_dialog layout, a ConstraintLayout root with a single picImageView
 * child, to typed fields. inflate creates the tree, and bind checks for that one child before
 * building the binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPictureDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView picImageView;

    private FragmentPictureDialogBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView picImageView) {
        this.rootView = rootView;
        this.picImageView = picImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so inflate returns the dialog's own root. Attaching, when asked
        // for, happens through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_picture_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureDialogBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup, the labelled block exits early only when picImageView is absent,
        // so id is always R.id.picImageView at the throw.
        missingId: {
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            if (picImageView != null) {
                // The root cast requires the layout root to be a ConstraintLayout.
                return new FragmentPictureDialogBinding((ConstraintLayout) rootView, picImageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
