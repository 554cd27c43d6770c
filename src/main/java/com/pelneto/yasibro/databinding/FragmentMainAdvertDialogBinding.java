/*
 * Binds the views of the fragment_main_advert_dialog layout, a FrameLayout root holding two
 * ImageViews and a ConstraintLayout, to typed final fields. Both inflate methods pass the inflated
 * view to bind, which finds each child by id and builds the binding only if all three exist;
 * otherwise it throws, naming the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentMainAdvertDialogBinding implements ViewBinding {
    @NonNull
    public final ImageView closeImageView;
    @NonNull
    public final ImageView picImageView;
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ConstraintLayout topConstraintLayout;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private FragmentMainAdvertDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeImageView, @NonNull ImageView picImageView, @NonNull ConstraintLayout topConstraintLayout) {
        this.rootView = rootView;
        this.closeImageView = closeImageView;
        this.picImageView = picImageView;
        this.topConstraintLayout = topConstraintLayout;
    }

    @NonNull
    public static FragmentMainAdvertDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FragmentMainAdvertDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        View inflate = layoutInflater.inflate(R.layout.fragment_main_advert_dialog, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static FragmentMainAdvertDialogBinding bind(@NonNull View view) {
        // i is set to each id just before its lookup. If closeImageView is found but picImageView
        // is not, i is R.id.picImageView at the throw, and topConstraintLayout is never looked up.
        int i = R.id.closeImageView;
        ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.closeImageView);
        if (closeImageView != null) {
            i = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
            if (picImageView != null) {
                i = R.id.topConstraintLayout;
                ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.topConstraintLayout);
                if (topConstraintLayout != null) {
                    // The cast requires the root itself to be a FrameLayout; any other root type
                    // throws ClassCastException.
                    return new FragmentMainAdvertDialogBinding((FrameLayout) view, closeImageView, picImageView, topConstraintLayout);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
