/*
 * Binds the recent_public_lesson_cell layout to typed fields. The layout has a ConstraintLayout
 * root and seven required children: a dot view, two LinearLayouts, a Lottie animation view, two
 * ImageViews and a TextView. Both inflate overloads build the view tree and hand it to bind. bind
 * can also wrap a root that was already inflated. It looks up every child by id and builds the
 * holder only when all seven are found, so every child field of a returned instance is non-null.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class RecentPublicLessonCellBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View dotView;

    @NonNull
    public final LinearLayout liveLinearLayout;

    @NonNull
    public final LinearLayout liveTimeLinearLayout;

    @NonNull
    public final LottieAnimationView livingImageView;

    @NonNull
    public final ImageView picImageView;

    @NonNull
    public final ImageView playImageView;

    @NonNull
    public final TextView startTimeTextView;

    private RecentPublicLessonCellBinding(@NonNull ConstraintLayout rootView, @NonNull View dotView,
            @NonNull LinearLayout liveLinearLayout, @NonNull LinearLayout liveTimeLinearLayout,
            @NonNull LottieAnimationView livingImageView, @NonNull ImageView picImageView,
            @NonNull ImageView playImageView, @NonNull TextView startTimeTextView) {
        this.rootView = rootView;
        this.dotView = dotView;
        this.liveLinearLayout = liveLinearLayout;
        this.liveTimeLinearLayout = liveTimeLinearLayout;
        this.livingImageView = livingImageView;
        this.picImageView = picImageView;
        this.playImageView = playImageView;
        this.startTimeTextView = startTimeTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RecentPublicLessonCellBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RecentPublicLessonCellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach forced to false lets parent supply layout params while
        // attachToParent alone decides attachment. A true attachToParent needs a non-null parent,
        // because addView is then called on it.
        View root = inflater.inflate(R.layout.recent_public_lesson_cell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child throws only after the root has already
        // been added to parent.
        return bind(root);
    }

    @NonNull
    public static RecentPublicLessonCellBinding bind(@NonNull View rootView) {
        // Breaks out at the first missing view so its id can be reported.
        int id;
        // id is set just before each lookup, so after a break it names the view that failed. For
        // example, if dot_view and live_linear_layout are found but live_time_linear_layout is
        // not, the block ends at the third check with id equal to R.id.live_time_linear_layout.
        // Later views are not checked.
        missingId: {
            id = R.id.dot_view;
            View dotView = ViewBindings.findChildViewById(rootView, id);
            if (dotView == null) {
                break missingId;
            }

            id = R.id.live_linear_layout;
            LinearLayout liveLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveLinearLayout == null) {
                break missingId;
            }

            id = R.id.live_time_linear_layout;
            LinearLayout liveTimeLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (liveTimeLinearLayout == null) {
                break missingId;
            }

            id = R.id.living_image_view;
            LottieAnimationView livingImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (livingImageView == null) {
                break missingId;
            }

            id = R.id.pic_image_view;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (picImageView == null) {
                break missingId;
            }

            id = R.id.play_image_view;
            ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (playImageView == null) {
                break missingId;
            }

            id = R.id.start_time_text_view;
            TextView startTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (startTimeTextView == null) {
                break missingId;
            }

            // The cast assumes the layout's root element is a ConstraintLayout. Any other root
            // type throws ClassCastException here, after every lookup has succeeded.
            return new RecentPublicLessonCellBinding((ConstraintLayout) rootView, dotView, liveLinearLayout,
                    liveTimeLinearLayout, livingImageView, picImageView, playImageView, startTimeTextView);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message. Java keeps labels and variables in separate namespaces, so this local does not
        // clash with the label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
