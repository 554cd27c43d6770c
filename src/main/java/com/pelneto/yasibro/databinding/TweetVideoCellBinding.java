/*
 * Holds direct references to the views of one inflated tweet_video_cell layout. Its child set is
 * the same as TweetTextPicCellBinding's plus five views: playImageView,
 * playerContainerFrameLayout, videoFrameLayout, videoTimeTextView and voiceImageView. The flow is
 * inflate, then bind, then the private constructor; bind finds twenty-five child views in a fixed
 * order and constructs the object only if none is null. The root ConstraintLayout is exposed both
 * through getRoot() and as the public parentConstraintLayout, which refer to the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implementing ViewBinding lets generic binding code reach the cell's root through getRoot().
 */
public final class TweetVideoCellBinding implements ViewBinding {
  /**
   * Backs getRoot(); bind supplies the same root that also ends up in parentConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once, only by the private constructor. A binding
   * therefore keeps pointing at the views of the layout it was bound to, even after those views
   * are reused for other content.
   */
  @NonNull
  public final TextView authTextView;

  @NonNull
  public final ConstraintLayout bottomOperationConstraintLayout;

  @NonNull
  public final TextView collectTextView;

  @NonNull
  public final TextView collectTypeTextView;

  @NonNull
  public final TextView commentContentTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView commentTimeTextView;

  @NonNull
  public final UserAvatarView commentUserAvatarView;

  @NonNull
  public final TextView commentUsername;

  @NonNull
  public final TextView commentZanTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ConstraintLayout hotCommentConstraintLayout;

  @NonNull
  public final ImageView hotCommentImageView;

  /**
   * Holds the root view itself, not a looked-up child, so it is identical to getRoot().
   */
  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  /**
   * This field and the four video-specific fields further down are required lookups too; a
   * tweet_video_cell layout without any one of them makes bind throw.
   */
  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final FrameLayout playerContainerFrameLayout;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final FrameLayout videoFrameLayout;

  @NonNull
  public final TextView videoTimeTextView;

  @NonNull
  public final ImageView voiceImageView;

  /**
   * Private, so bind is the only creator, and each argument has already been null-checked. The
   * argument order in bind's return must match this parameter list exactly; several runs of
   * same-typed parameters (TextView, ImageView, FrameLayout) would let a swap compile while
   * binding the wrong views.
   */
  private TweetVideoCellBinding(@NonNull ConstraintLayout rootView, @NonNull TextView authTextView,
      @NonNull ConstraintLayout bottomOperationConstraintLayout,
      @NonNull TextView collectTextView, @NonNull TextView collectTypeTextView,
      @NonNull TextView commentContentTextView, @NonNull TextView commentTextView,
      @NonNull TextView commentTimeTextView, @NonNull UserAvatarView commentUserAvatarView,
      @NonNull TextView commentUsername, @NonNull TextView commentZanTextView,
      @NonNull TextView contentTextView, @NonNull ConstraintLayout hotCommentConstraintLayout,
      @NonNull ImageView hotCommentImageView, @NonNull ConstraintLayout parentConstraintLayout,
      @NonNull ImageView picImageView, @NonNull ImageView playImageView,
      @NonNull FrameLayout playerContainerFrameLayout, @NonNull TextView shareTextView,
      @NonNull TextView subjectTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull FrameLayout videoFrameLayout,
      @NonNull TextView videoTimeTextView, @NonNull ImageView voiceImageView) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.bottomOperationConstraintLayout = bottomOperationConstraintLayout;
    this.collectTextView = collectTextView;
    this.collectTypeTextView = collectTypeTextView;
    this.commentContentTextView = commentContentTextView;
    this.commentTextView = commentTextView;
    this.commentTimeTextView = commentTimeTextView;
    this.commentUserAvatarView = commentUserAvatarView;
    this.commentUsername = commentUsername;
    this.commentZanTextView = commentZanTextView;
    this.contentTextView = contentTextView;
    this.hotCommentConstraintLayout = hotCommentConstraintLayout;
    this.hotCommentImageView = hotCommentImageView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.picImageView = picImageView;
    this.playImageView = playImageView;
    this.playerContainerFrameLayout = playerContainerFrameLayout;
    this.shareTextView = shareTextView;
    this.subjectTextView = subjectTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.videoFrameLayout = videoFrameLayout;
    this.videoTimeTextView = videoTimeTextView;
    this.voiceImageView = voiceImageView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers avoid a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With no container available, the root's XML
   * layout width and height are not turned into layout params at this point.
   */
  @NonNull
  public static TweetVideoCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it. When it
   * is false, parent may be null and only shapes the generated layout params.
   */
  @NonNull
  public static TweetVideoCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the cell root itself, still with layout
    // params built for parent; attaching is done by hand below, so the binding is always made from
    // the cell root.
    View root = inflater.inflate(R.layout.tweet_video_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing required child makes this call throw, even after the root has been added to
    // parent.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout with all twenty-five ids below among its descendants, each
   * of the expected view class. A view of a different class under one of these ids fails its cast
   * with ClassCastException, which is not reported through the missing-id message.
   */
  @NonNull
  public static TweetVideoCellBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so it identifies the failed lookup when control leaves the
    // block early.
    int id;
    // Lookups run in a fixed order and the first null breaks out, so only the first missing view
    // is reported. For example, if all views up to playImageView are found but
    // playerContainerFrameLayout is absent, id holds R.id.playerContainerFrameLayout, and the
    // video views after it are never looked up.
    missingId: {
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.authTextView);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.bottomOperationConstraintLayout;
      ConstraintLayout bottomOperationConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.bottomOperationConstraintLayout);
      if (bottomOperationConstraintLayout == null) {
        break missingId;
      }

      id = R.id.collectTextView;
      TextView collectTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.collectTextView);
      if (collectTextView == null) {
        break missingId;
      }

      id = R.id.collectTypeTextView;
      TextView collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.collectTypeTextView);
      if (collectTypeTextView == null) {
        break missingId;
      }

      id = R.id.commentContentTextView;
      TextView commentContentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentContentTextView);
      if (commentContentTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentTextView);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.commentTimeTextView;
      TextView commentTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentTimeTextView);
      if (commentTimeTextView == null) {
        break missingId;
      }

      id = R.id.commentUserAvatarView;
      UserAvatarView commentUserAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.commentUserAvatarView);
      if (commentUserAvatarView == null) {
        break missingId;
      }

      id = R.id.commentUsername;
      TextView commentUsername = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentUsername);
      if (commentUsername == null) {
        break missingId;
      }

      id = R.id.commentZanTextView;
      TextView commentZanTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.commentZanTextView);
      if (commentZanTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.hotCommentConstraintLayout;
      ConstraintLayout hotCommentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.hotCommentConstraintLayout);
      if (hotCommentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.hotCommentImageView;
      ImageView hotCommentImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.hotCommentImageView);
      if (hotCommentImageView == null) {
        break missingId;
      }

      // Uses the root directly; there is no id to check, but the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.picImageView);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.playImageView);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playerContainerFrameLayout;
      FrameLayout playerContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.playerContainerFrameLayout);
      if (playerContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.shareTextView);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.subjectTextView);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.timeTextView);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, R.id.userAvatarView);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, R.id.userNameView);
      if (userNameView == null) {
        break missingId;
      }

      // The last three lookups cover the remaining video-specific views and follow the same
      // break-on-null rule as the rest.
      id = R.id.videoFrameLayout;
      FrameLayout videoFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, R.id.videoFrameLayout);
      if (videoFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      TextView videoTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.videoTimeTextView);
      if (videoTimeTextView == null) {
        break missingId;
      }

      id = R.id.voiceImageView;
      ImageView voiceImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.voiceImageView);
      if (voiceImageView == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups have returned non-null views. The root is cast a
      // second time for rootView, and this is the same object passed as parentConstraintLayout.
      return new TweetVideoCellBinding((ConstraintLayout) rootView, authTextView,
          bottomOperationConstraintLayout, collectTextView, collectTypeTextView,
          commentContentTextView, commentTextView, commentTimeTextView, commentUserAvatarView,
          commentUsername, commentZanTextView, contentTextView, hotCommentConstraintLayout,
          hotCommentImageView, parentConstraintLayout, picImageView, playImageView,
          playerContainerFrameLayout, shareTextView, subjectTextView, timeTextView, titleTextView,
          userAvatarView, userNameView, videoFrameLayout, videoTimeTextView, voiceImageView);
    }
    // getResourceName converts the failing numeric id into its package:type/entry name for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no TweetVideoCellBinding exists with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
