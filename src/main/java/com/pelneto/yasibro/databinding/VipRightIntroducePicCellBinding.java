/*
 * Binds the vip_right_introduce_pic_cell layout, a ConstraintLayout root holding one ImageView.
 * inflate builds the tree, and bind stores that view or throws a NullPointerException naming
 * picImageView if it is absent.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;
import com.pelneto.yasibro.R;

public final class VipRightIntroducePicCellBinding implements ViewBinding {
    public final ImageView picImageView;
    private final ConstraintLayout rootView;

    private VipRightIntroducePicCellBinding(ConstraintLayout rootView, ImageView picImageView) {
        this.rootView = rootView;
        this.picImageView = picImageView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    public static VipRightIntroducePicCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VipRightIntroducePicCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false stops the inflater from attaching; a non-null parent only supplies layout params.
        View root = inflater.inflate(R.layout.vip_right_introduce_pic_cell, parent, false);
        if (attachToParent) {
            // Throws if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    public static VipRightIntroducePicCellBinding bind(View rootView) {
        // With a single lookup, id can only be R.id.picImageView when the throw runs.
        int id = R.id.picImageView;
        ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
        if (picImageView != null) {
            // The cast requires the layout root to be a ConstraintLayout.
            return new VipRightIntroducePicCellBinding((ConstraintLayout) rootView, picImageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
