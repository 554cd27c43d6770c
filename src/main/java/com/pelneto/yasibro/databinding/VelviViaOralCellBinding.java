/*
 * Binds R.layout.velvi_via_oral_cell, a ConstraintLayout root with two TextViews. inflate creates
 * the tree and passes its root to bind, which looks up countTextView and then titleTextView. If
 * either is missing, bind throws NullPointerException naming that id; otherwise the private
 * constructor stores both.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class VelviViaOralCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView countTextView;

    @NonNull
    public final TextView titleTextView;

    private VelviViaOralCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView countTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.countTextView = countTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VelviViaOralCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates unattached with no parent, so the root gets no LayoutParams from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VelviViaOralCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false returns the cell root for bind; attaching below needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.velvi_via_oral_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VelviViaOralCellBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each search, so the throw below reports the missing view; if both
            // are absent, countTextView is named because it is searched first.
            id = R.id.countTextView;
            TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (countTextView == null) {
                break missingId;
            }

            id = R.id.titleTextView;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout root is not a
            // ConstraintLayout.
            return new VelviViaOralCellBinding((ConstraintLayout) rootView, countTextView,
                    titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
