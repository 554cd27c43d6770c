/*
 * Binds the teacher_attention_lesson_cell layout, exposing fourteen looked-up child views plus the
 * root as typed final fields. inflate builds the layout and hands the root to bind. bind searches
 * the children in three chained stages, casts the root between the first and second stages, and
 * calls the private constructor only when every lookup succeeds. parentConstraintLayout is not a
 * separate view: it is the root object itself, stored a second time beside the private rootView.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class TeacherAttentionLessonCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView authTextView;
    public final TextView collectTypeTextView;
    public final TextView lessonStateTextView;
    public final TextView liveTimeTextView;
    /**
     * Never looked up. bind passes the cast root here, so this field and getRoot() return the same
     * instance.
     */
    public final ConstraintLayout parentConstraintLayout;
    public final ImageView picImageView;
    public final ImageView playImageView;
    public final FrameLayout playerContainerFrameLayout;
    public final TextView timeTextView;
    public final TextView titleTextView;
    public final UserAvatarView userAvatarView;
    public final UserNameView userNameView;
    public final FrameLayout videoFrameLayout;
    public final TextView videoTimeTextView;
    public final ImageView voiceImageView;

    /**
     * Private, so instances only come from bind, where each argument has already been checked
     * non-null.
     */
    private TeacherAttentionLessonCellBinding(ConstraintLayout rootView, TextView authTextView, TextView collectTypeTextView, TextView lessonStateTextView, TextView liveTimeTextView, ConstraintLayout parentConstraintLayout, ImageView picImageView, ImageView playImageView, FrameLayout playerContainerFrameLayout, TextView timeTextView, TextView titleTextView, UserAvatarView userAvatarView, UserNameView userNameView, FrameLayout videoFrameLayout, TextView videoTimeTextView, ImageView voiceImageView) {
        this.rootView = rootView;
        this.authTextView = authTextView;
        this.collectTypeTextView = collectTypeTextView;
        this.lessonStateTextView = lessonStateTextView;
        this.liveTimeTextView = liveTimeTextView;
        this.parentConstraintLayout = parentConstraintLayout;
        this.picImageView = picImageView;
        this.playImageView = playImageView;
        this.playerContainerFrameLayout = playerContainerFrameLayout;
        this.timeTextView = timeTextView;
        this.titleTextView = titleTextView;
        this.userAvatarView = userAvatarView;
        this.userNameView = userNameView;
        this.videoFrameLayout = videoFrameLayout;
        this.videoTimeTextView = videoTimeTextView;
        this.voiceImageView = voiceImageView;
    }

    /**
     * Lookups run in three chained stages: four text views, then nine views starting at
     * picImageView, then voiceImageView. The first null in any stage leaves id at that view, skips
     * every later lookup and falls through to the throw.
     */
    public static TeacherAttentionLessonCellBinding bind(View rootView) {
        TextView collectTypeTextView;
        TextView lessonStateTextView;
        TextView liveTimeTextView;
        ImageView playImageView;
        FrameLayout playerContainerFrameLayout;
        TextView timeTextView;
        TextView titleTextView;
        UserAvatarView userAvatarView;
        UserNameView userNameView;
        FrameLayout videoFrameLayout;
        TextView videoTimeTextView;
        // id holds the view id currently being looked up, for the error message
        int id = R.id.authTextView;
        TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.authTextView);
        if (authTextView != null && (collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.collectTypeTextView))) != null && (lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.lessonStateTextView))) != null && (liveTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.liveTimeTextView))) != null) {
            // The root is cast here, after the first four lookups pass. A missing authTextView
            // therefore reports the missing view even when the root is the wrong type. With those
            // four present, a root that is not a ConstraintLayout throws ClassCastException before
            // picImageView is searched.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            // Same short-circuit rule as above. If videoFrameLayout is missing, id stays at
            // R.id.videoFrameLayout, videoTimeTextView and voiceImageView are never searched, and
            // the message names videoFrameLayout.
            if (picImageView != null && (playImageView = (ImageView) ViewBindings.findChildViewById(rootView, (id = R.id.playImageView))) != null && (playerContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.playerContainerFrameLayout))) != null && (timeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.timeTextView))) != null && (titleTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.titleTextView))) != null && (userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, (id = R.id.userAvatarView))) != null && (userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, (id = R.id.userNameView))) != null && (videoFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.videoFrameLayout))) != null && (videoTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.videoTimeTextView))) != null) {
                id = R.id.voiceImageView;
                ImageView voiceImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voiceImageView);
                if (voiceImageView != null) {
                    // constraintLayout appears twice, as rootView and as parentConstraintLayout,
                    // so both fields hold the one root object.
                    return new TeacherAttentionLessonCellBinding(constraintLayout, authTextView, collectTypeTextView, lessonStateTextView, liveTimeTextView, constraintLayout, picImageView, playImageView, playerContainerFrameLayout, timeTextView, titleTextView, userAvatarView, userNameView, videoFrameLayout, videoTimeTextView, voiceImageView);
                }
            }
        }
        // Reached when any lookup above returns null; id names the first missing view in lookup
        // order.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TeacherAttentionLessonCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is told not to attach, so a given parent only supplies layout params. addView
     * runs only when attachToParent is true, which then needs a non-null parent. bind runs after
     * attaching, so a missing child throws with the view already in the parent.
     */
    public static TeacherAttentionLessonCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.teacher_attention_lesson_cell, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
