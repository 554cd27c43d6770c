/*
 * Binds the study_card_choose_cell layout. The layout has a ConstraintLayout root holding four
 * TextViews and an ImageView. inflate builds the tree and passes it to bind. bind finds the five
 * children by id in a fixed order and returns a holder with all of them set, or throws on the
 * first one it cannot find.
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

public final class StudyCardChooseCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView chooseTextView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView teacherNameTextView;

    @NonNull
    public final TextView timeTextView;

    @NonNull
    public final TextView titleTextView;

    private StudyCardChooseCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView chooseTextView,
            @NonNull ImageView picImageView, @NonNull TextView teacherNameTextView, @NonNull TextView timeTextView,
            @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.chooseTextView = chooseTextView;
        this.picImageView = picImageView;
        this.teacherNameTextView = teacherNameTextView;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static StudyCardChooseCellBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attach, so the root keeps default layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static StudyCardChooseCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches. The addView below does so when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(R.layout.study_card_choose_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static StudyCardChooseCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // The order of lookups decides the report. If pic_image_view and time_text_view are both
        // missing, choose_text_view passes, pic_image_view fails second, and only pic_image_view
        // is named.
        missingId: {
            id = R.id.choose_text_view;
            TextView chooseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (chooseTextView == null) {
                break missingId;
            }

            id = R.id.pic_image_view;
            // If a view with this id exists but is not an ImageView, the cast throws
            // ClassCastException instead of the missing-view exception.
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImageView == null) {
                break missingId;
            }

            id = R.id.teacher_name_text_view;
            TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTextView == null) {
                break missingId;
            }

            id = R.id.time_text_view;
            TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (timeTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root cast runs after all five lookups pass, and fails if the layout root is not
            // a ConstraintLayout.
            return new StudyCardChooseCellBinding((ConstraintLayout) rootView, chooseTextView, picImageView,
                    teacherNameTextView, timeTextView, titleTextView);
        }
        // The error text uses the resource name of the id held at the break, not the raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
