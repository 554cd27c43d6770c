/*
 * Holds typed references to the root of the my_note_cell layout and its seven required children,
 * including a nested ConstraintLayout and a plain View. The inflate overloads inflate that layout
 * and pass the root to bind. bind checks each child by id, starting with bottomConstraintLayout,
 * and builds a binding only when none is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class MyNoteCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout separate from rootView, and the first child bind looks up.
     */
    @NonNull
    public final ConstraintLayout bottomConstraintLayout;

    @NonNull
    public final TextView contentTextView;

    /**
     * Kept as a plain View, so bind takes it without a cast.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextView pathTextView;

    @NonNull
    public final TextView picCountTextView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView questionTextView;

    /**
     * Arguments are stored in the order bind passes them; several share the TextView type, so the
     * two lists must stay aligned.
     */
    private MyNoteCellBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView contentTextView, @NonNull View lineView, @NonNull TextView pathTextView, @NonNull TextView picCountTextView, @NonNull ImageView picImageView, @NonNull TextView questionTextView) {
        this.rootView = rootView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.contentTextView = contentTextView;
        this.lineView = lineView;
        this.pathTextView = pathTextView;
        this.picCountTextView = picCountTextView;
        this.picImageView = picImageView;
        this.questionTextView = questionTextView;
    }

    @NonNull
    public static MyNoteCellBinding bind(@NonNull View view) {
        // bind starts with i at bottomConstraintLayout; if that lookup fails, the message names it
        // without any other lookup being made.
        int i = R.id.bottomConstraintLayout;
        ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.bottomConstraintLayout);
        if (bottomConstraintLayout != null) {
            i = R.id.contentTextView;
            TextView contentTextView = (TextView) ViewBindings.findChildViewById(view, R.id.contentTextView);
            if (contentTextView != null) {
                i = R.id.lineView;
                View lineView = ViewBindings.findChildViewById(view, R.id.lineView);
                if (lineView != null) {
                    i = R.id.pathTextView;
                    TextView pathTextView = (TextView) ViewBindings.findChildViewById(view, R.id.pathTextView);
                    if (pathTextView != null) {
                        i = R.id.picCountTextView;
                        TextView picCountTextView = (TextView) ViewBindings.findChildViewById(view, R.id.picCountTextView);
                        if (picCountTextView != null) {
                            i = R.id.picImageView;
                            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(view, R.id.picImageView);
                            if (picImageView != null) {
                                i = R.id.questionTextView;
                                TextView questionTextView = (TextView) ViewBindings.findChildViewById(view, R.id.questionTextView);
                                if (questionTextView != null) {
                                    // Runs only after all seven children are found; the root cast
                                    // throws ClassCastException if view is not a ConstraintLayout.
                                    return new MyNoteCellBinding((ConstraintLayout) view, bottomConstraintLayout, contentTextView, lineView, pathTextView, picCountTextView, picImageView, questionTextView);
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with picCountTextView absent, i holds R.id.picCountTextView and the message
        // ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static MyNoteCellBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static MyNoteCellBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // false keeps inflate returning the note cell's root rather than viewGroup; attachment,
        // when asked for, follows through addView on a viewGroup that must then be non-null.
        View root = layoutInflater.inflate(R.layout.my_note_cell, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
