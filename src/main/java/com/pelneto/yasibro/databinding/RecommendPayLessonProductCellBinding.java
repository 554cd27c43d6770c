/*
 * Binds the recommend_pay_lesson_product_cell layout. The layout has a FrameLayout root holding
 * four TextViews and one ImageView. inflate creates the tree and passes it to bind. bind finds
 * each child by id in a fixed order and returns a holder whose five child fields are all set, or
 * throws on the first child it cannot find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RecommendPayLessonProductCellBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView lessonCountTextView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final TextView priceTextView;

    @NonNull
    public final TextView teacherNameTextView;

    @NonNull
    public final TextView titleTextView;

    private RecommendPayLessonProductCellBinding(@NonNull FrameLayout rootView,
            @NonNull TextView lessonCountTextView, @NonNull ImageView picImageView, @NonNull TextView priceTextView,
            @NonNull TextView teacherNameTextView, @NonNull TextView titleTextView) {
        this.rootView = rootView;
        this.lessonCountTextView = lessonCountTextView;
        this.picImageView = picImageView;
        this.priceTextView = priceTextView;
        this.teacherNameTextView = teacherNameTextView;
        this.titleTextView = titleTextView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecommendPayLessonProductCellBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the returned root has no parent-derived
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecommendPayLessonProductCellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never done by the inflater. It is done by hand below, only when
        // attachToParent is true, and in that case parent must not be null.
        View root = inflater.inflate(R.layout.recommend_pay_lesson_product_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RecommendPayLessonProductCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // Only the first missing id in this order is reported. If lesson_count_text_view and
        // price_text_view are both absent, the break at the first check leaves id as
        // R.id.lesson_count_text_view, and the message names only that view.
        missingId: {
            id = R.id.lesson_count_text_view;
            TextView lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (lessonCountTextView == null) {
                break missingId;
            }

            id = R.id.pic_image_view;
            // If a view with this id exists but is not an ImageView, the cast throws
            // ClassCastException instead of the missing-view exception.
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImageView == null) {
                break missingId;
            }

            id = R.id.price_text_view;
            TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceTextView == null) {
                break missingId;
            }

            id = R.id.teacher_name_text_view;
            TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTextView == null) {
                break missingId;
            }

            id = R.id.title_text_view;
            TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleTextView == null) {
                break missingId;
            }

            // The root must be a FrameLayout. Otherwise this cast fails after all five lookups
            // pass.
            return new RecommendPayLessonProductCellBinding((FrameLayout) rootView, lessonCountTextView, picImageView,
                    priceTextView, teacherNameTextView, titleTextView);
        }
        // The resource name, not the raw integer, goes into the NullPointerException text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
