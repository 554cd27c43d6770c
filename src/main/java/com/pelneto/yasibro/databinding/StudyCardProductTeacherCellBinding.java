/*
 * Binds the study_card_product_teacher_cell layout. The layout has a ConstraintLayout root holding
 * an ImageView, a QFolderTextView and a TextView. inflate creates the tree and passes it to bind.
 * bind looks up the three children in a fixed order, builds the holder only when every one is
 * present, and otherwise throws naming the first missing id.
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
import com.pelneto.yasibro.pub.views.expand_text_view.QFolderTextView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class StudyCardProductTeacherCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView avatarImageView;

    @NonNull
    public final QFolderTextView contentTextView;

    @NonNull
    public final TextView nameTextView;

    private StudyCardProductTeacherCellBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView avatarImageView, @NonNull QFolderTextView contentTextView,
            @NonNull TextView nameTextView) {
        this.rootView = rootView;
        this.avatarImageView = avatarImageView;
        this.contentTextView = contentTextView;
        this.nameTextView = nameTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyCardProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates without a parent and without attaching, so no container layout params apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyCardProductTeacherCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is forced to false here. The root is added to parent below only when
        // attachToParent is true, and parent must then be non-null.
        View root = inflater.inflate(R.layout.study_card_product_teacher_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyCardProductTeacherCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        missingId: {
            id = R.id.avatar_image_view;
            ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (avatarImageView == null) {
                break missingId;
            }

            id = R.id.content_text_view;
            // The view with content_text_view must be a QFolderTextView. A plain TextView under
            // this id would throw ClassCastException here rather than the missing-view exception.
            QFolderTextView contentTextView = (QFolderTextView) ViewBindings.findChildViewById(rootView, id);
            if (contentTextView == null) {
                break missingId;
            }

            id = R.id.name_text_view;
            // name_text_view is checked last, so it is reported only when the avatar and content
            // views were both found.
            TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameTextView == null) {
                break missingId;
            }

            // The ConstraintLayout cast fails with ClassCastException if the layout root is
            // another type.
            return new StudyCardProductTeacherCellBinding((ConstraintLayout) rootView, avatarImageView, contentTextView,
                    nameTextView);
        }
        // getResourceName yields the full package:type/entry name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
