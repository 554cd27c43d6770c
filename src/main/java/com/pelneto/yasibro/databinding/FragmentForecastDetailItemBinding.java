/*
 * Binds the fragment_forecast_detail_item layout, a FrameLayout root with a single ImageView.
 * inflate creates the view and passes it to bind, which looks the image up by id and either
 * returns the binding or throws. With one child there is no id tracking; the missing id is named
 * directly in the message.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentForecastDetailItemBinding implements ViewBinding {
    public final ImageView picImageView;
    private final FrameLayout rootView;

    private FragmentForecastDetailItemBinding(FrameLayout rootView, ImageView picImageView) {
        this.rootView = rootView;
        this.picImageView = picImageView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static FragmentForecastDetailItemBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    public static FragmentForecastDetailItemBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // If attachToParent is true with a null viewGroup, addView below throws a
        // NullPointerException.
        View root = layoutInflater.inflate(R.layout.fragment_forecast_detail_item, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static FragmentForecastDetailItemBinding bind(View view) {
        ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
        if (picImageView != null) {
            // Casting view to FrameLayout requires the layout root to be that type.
            return new FragmentForecastDetailItemBinding((FrameLayout) view, picImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.picImageView)));
    }
}
