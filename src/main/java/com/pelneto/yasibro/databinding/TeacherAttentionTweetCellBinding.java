/*
 * Binds the teacher_attention_tweet_cell layout, exposing twelve looked-up child views plus the
 * root as typed final fields. inflate creates the layout and delegates to bind. bind searches in
 * three chained stages and constructs the object only when every child exists. The root is cast to
 * ConstraintLayout and used both as rootView and as parentConstraintLayout. The field set matches
 * the lesson cell binding minus lessonStateTextView and liveTimeTextView, so only two lookups
 * precede the root cast.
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

public final class TeacherAttentionTweetCellBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView authTextView;
    public final TextView collectTypeTextView;
    /**
     * The root itself, not a looked-up child; identical to getRoot().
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
     * Private, so only bind can create instances, and only after every lookup succeeds.
     */
    private TeacherAttentionTweetCellBinding(ConstraintLayout rootView, TextView authTextView, TextView collectTypeTextView, ConstraintLayout parentConstraintLayout, ImageView picImageView, ImageView playImageView, FrameLayout playerContainerFrameLayout, TextView timeTextView, TextView titleTextView, UserAvatarView userAvatarView, UserNameView userNameView, FrameLayout videoFrameLayout, TextView videoTimeTextView, ImageView voiceImageView) {
        this.rootView = rootView;
        this.authTextView = authTextView;
        this.collectTypeTextView = collectTypeTextView;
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
     * Order is authTextView and collectTypeTextView, then picImageView through videoTimeTextView,
     * then voiceImageView. The first null stops all later lookups with id still naming that view.
     */
    public static TeacherAttentionTweetCellBinding bind(View rootView) {
        TextView collectTypeTextView;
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
        if (authTextView != null && (collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.collectTypeTextView))) != null) {
            // Cast once the first two lookups pass. A missing collectTypeTextView still yields the
            // missing-view message. A wrong root type with both present throws ClassCastException
            // before picImageView is searched.
            final ConstraintLayout constraintLayout = (ConstraintLayout) rootView;
            id = R.id.picImageView;
            ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
            // Example: with playerContainerFrameLayout absent, id ends at
            // R.id.playerContainerFrameLayout and the seven views after it in this chain, plus
            // voiceImageView, are never searched.
            if (picImageView != null && (playImageView = (ImageView) ViewBindings.findChildViewById(rootView, (id = R.id.playImageView))) != null && (playerContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.playerContainerFrameLayout))) != null && (timeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.timeTextView))) != null && (titleTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.titleTextView))) != null && (userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, (id = R.id.userAvatarView))) != null && (userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, (id = R.id.userNameView))) != null && (videoFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, (id = R.id.videoFrameLayout))) != null && (videoTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, (id = R.id.videoTimeTextView))) != null) {
                id = R.id.voiceImageView;
                ImageView voiceImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voiceImageView);
                if (voiceImageView != null) {
                    // constraintLayout is passed for both rootView and parentConstraintLayout.
                    return new TeacherAttentionTweetCellBinding(constraintLayout, authTextView, collectTypeTextView, constraintLayout, picImageView, playImageView, playerContainerFrameLayout, timeTextView, titleTextView, userAvatarView, userNameView, videoFrameLayout, videoTimeTextView, voiceImageView);
                }
            }
        }
        // Any failed lookup above ends here, and the message uses the id of the first missing
        // view.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    public static TeacherAttentionTweetCellBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent supplies layout params, but inflation never attaches. The explicit addView
     * runs only for attachToParent true, which then needs a non-null parent.
     */
    public static TeacherAttentionTweetCellBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.teacher_attention_tweet_cell, parent, false);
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
