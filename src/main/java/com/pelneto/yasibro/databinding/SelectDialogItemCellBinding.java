/*
 * Binds the select_dialog_item_cell layout, a FrameLayout root with one required TextView. inflate
 * creates the tree and passes it to bind. bind returns a holder only when title_text_view is
 * found, and otherwise throws with that view's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class SelectDialogItemCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView titleTextView;

    private SelectDialogItemCellBinding(@NonNull FrameLayout rootView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDialogItemCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root is built without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDialogItemCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent lends layout params only. Attachment happens below when attachToParent is
        // true, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.select_dialog_item_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDialogItemCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            // With a single lookup, title_text_view is the only id the error message can name.
            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // ClassCastException results if the layout's root element is not a FrameLayout.
            return new SelectDialogItemCellBinding((FrameLayout) rootView, titleTextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
