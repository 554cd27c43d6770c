/*
 * Binds the fragment_product_banner layout, a FrameLayout with a picture ImageView and a play
 * ImageView, to typed fields. inflate builds the tree and forwards the root to bind. bind resolves
 * picImageView and then playImageView, and throws naming the first one absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentProductBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final ImageView playImageView;

    private FragmentProductBannerBinding(@NonNull FrameLayout rootView, @NonNull ImageView picImageView, @NonNull ImageView playImageView) {
        this.rootView = rootView;
        this.picImageView = picImageView;
        this.playImageView = playImageView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProductBannerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the banner root, which bind needs; parent
        // only lends layout params.
        View root = inflater.inflate(R.layout.fragment_product_banner, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProductBannerBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. If picImageView is found but playImageView is not, the
        // block exits with id equal to R.id.playImageView.
        missingId: {
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            if (picImageView != null) {
                id = R.id.playImageView;
                ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playImageView);
                if (playImageView != null) {
                    // The root is cast to FrameLayout to match getRoot.
                    return new FragmentProductBannerBinding((FrameLayout) rootView, picImageView, playImageView);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
