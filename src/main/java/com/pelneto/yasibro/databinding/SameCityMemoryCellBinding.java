/*
 * Binds the same_city_memory_cell layout. The layout has a ConstraintLayout root holding an
 * AvatarHorizontalView and two TextViews. inflate creates the tree and hands it to bind. bind
 * looks up the three children in a fixed order and returns a holder only when all are present, and
 * otherwise throws naming the first one missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SameCityMemoryCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AvatarHorizontalView avatarHorizontalView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView titleTextView;

    private SameCityMemoryCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull AvatarHorizontalView avatarHorizontalView, @NonNull TextView countTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.avatarHorizontalView = avatarHorizontalView;
        this.countTextView = countTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SameCityMemoryCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and attach off, so no container layout params are applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SameCityMemoryCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attach is forced to false here. The root is added by hand below when attachToParent is
        // true, which requires parent to be non-null.
        View root = inflater.inflate(R.layout.same_city_memory_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SameCityMemoryCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.avatar_horizontal_view;
            // The cast requires the view with this id to be an AvatarHorizontalView. Any other
            // type throws ClassCastException instead of the missing-view exception.
            AvatarHorizontalView avatarHorizontalView = (AvatarHorizontalView) ViewBindings.findChildViewById(rootView, id);
            if (avatarHorizontalView == null) {
                break missingId;
            }

            id = R.id.count_text_view;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            // title_text_view is checked last. If both it and count_text_view are missing, the
            // message names count_text_view.
            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast to ConstraintLayout is only reached after all three lookups succeed,
            // and it fails if the layout root is another type.
            return new SameCityMemoryCellBinding((ConstraintLayout) rootView, avatarHorizontalView, countTextView,
                    titleTextView);
        }
        // getResourceName gives the package:type/entry name of whichever id was last assigned
        // before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
