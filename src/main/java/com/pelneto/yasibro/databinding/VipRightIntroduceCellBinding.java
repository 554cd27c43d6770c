/*
 * Binds the vip_right_introduce_cell layout, a LinearLayout root with an ImageView and a TextView.
 * inflate builds the tree and passes it to bind, which stores both views or throws a
 * NullPointerException naming the one that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipRightIntroduceCellBinding implements ViewBinding {
    public final ImageView picImageView;
    /**
     * LinearLayout root, so both getRoot and the cast in bind depend on the layout root being a
     * LinearLayout.
     */
    private final LinearLayout rootView;
    public final TextView titleTextView;

    private VipRightIntroduceCellBinding(LinearLayout rootView, ImageView picImageView, TextView titleTextView) {
        this.rootView = rootView;
        this.picImageView = picImageView;
        this.titleTextView = titleTextView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static VipRightIntroduceCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipRightIntroduceCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the view; parent only shapes the layout params, and addView
        // below does the attaching.
        View root = inflater.inflate(R.layout.vip_right_introduce_cell, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipRightIntroduceCellBinding bind(View rootView) {
        // If picImageView is present but titleTextView is not, id becomes R.id.titleTextView
        // before the throw.
        int id = R.id.picImageView;
        ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
        if (picImageView != null) {
            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
            if (titleTextView != null) {
                return new VipRightIntroduceCellBinding((LinearLayout) rootView, picImageView, titleTextView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
