/*
 * Builds a typed holder for the oral_mock_change_teacher_cell layout. The inflate overloads create
 * the view tree and pass its root to bind. bind finds five required descendants by ID and passes
 * them, together with the ConstraintLayout root, to the private constructor. Because bind is the
 * only caller of that constructor and it checks every lookup first, no public field of a finished
 * binding is ever null. Callers read the fields directly, and getRoot returns the same root that
 * bind received.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class DallaRexChangeTeacherCellBinding implements ViewBinding {
    /**
     * Holds the view handed to bind, cast to ConstraintLayout; getRoot returns it unchanged.
     */
    private final ConstraintLayout rootView;

    public final ImageView avatarImageView;

    public final TextView inviteTextView;

    public final TextView leftCountTextView;

    public final TextView nameTextView;

    public final RecyclerView recyclerView;

    private DallaRexChangeTeacherCellBinding(ConstraintLayout rootView, ImageView avatarImageView,
            TextView inviteTextView, TextView leftCountTextView, TextView nameTextView,
            RecyclerView recyclerView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.inviteTextView = inviteTextView;
        this.leftCountTextView = leftCountTextView;
        this.nameTextView = nameTextView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root gets no layout params from a container and is not attached
     * anywhere.
     */
    public static DallaRexChangeTeacherCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    public static DallaRexChangeTeacherCellBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflation always passes false for attaching, so the call returns the inflated root
        // rather than the parent. A non-null parent still supplies layout params, and attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.oral_mock_change_teacher_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The lookups search the descendants of rootView, not rootView itself. The root must be a
     * ConstraintLayout, or the cast at construction throws ClassCastException. A view found under
     * one of these IDs but of a different class also fails at its cast.
     */
    public static DallaRexChangeTeacherCellBinding bind(View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID name.
        int id;
        missingId: {
            id = R.id.avatarImageView;
            ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.inviteTextView;
            TextView inviteTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (inviteTextView == null) {
                break missingId;
            }

            id = R.id.leftCountTextView;
            TextView leftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftCountTextView == null) {
                break missingId;
            }

            id = R.id.nameTextView;
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new DallaRexChangeTeacherCellBinding((ConstraintLayout) rootView, avatarImageView,
                    inviteTextView, leftCountTextView, nameTextView, recyclerView);
        }
        // id still holds the ID that failed. For example, if only nameTextView is absent, the
        // first three lookups succeed and id is R.id.nameTextView. The message then ends with that
        // resource's full name, of the form package:id/nameTextView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
