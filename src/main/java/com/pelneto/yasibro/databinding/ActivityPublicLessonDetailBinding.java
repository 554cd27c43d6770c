/*
 * Collects typed references to the seventeen required child views of the
 * activity_public_lesson_detail layout, including a SeekBar and views whose types come from the
 * app's own packages. The inflate methods create the tree from that layout and pass the root to
 * bind, which looks up each id in a fixed order, casts the result to the field's type and stops at
 * the first id it cannot find. On success the private constructor stores all views in final
 * fields; on failure bind throws with the resource name of the absent id, so no partially filled
 * instance exists.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.FakeBlackCommentInputView;
import com.pelneto.yasibro.modules.component.video_player.TweetDetailVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * Each field matches an id in the layout, and bind casts the found view to the field's declared
 * type before storing it.
 */
public final class ActivityPublicLessonDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * The found view must be this type or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final FakeBlackCommentInputView fakeBlackCommentInputView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  @NonNull
  public final ConstraintLayout lessonInfoConstraintLayout;

  @NonNull
  public final TextView lessonStateTextView;

  @NonNull
  public final TextView liveTimeTextView;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView seekTimeTextView;

  @NonNull
  public final ImageView shareImageView;

  /**
   * The field name and its type differ; bind casts whatever view carries this id to
   * TweetDetailVideoPlayerView, so the layout must declare that type or a subclass for this id.
   */
  @NonNull
  public final TweetDetailVideoPlayerView styledPlayerView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final LinearLayout teacherNameLinearLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout videoConstraintLayout;

  /**
   * Private and called only from bind, which guarantees each argument is non-null by this point.
   */
  private ActivityPublicLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull FakeBlackCommentInputView fakeBlackCommentInputView,
      @NonNull ConstraintLayout infoConstraintLayout,
      @NonNull ConstraintLayout lessonInfoConstraintLayout, @NonNull TextView lessonStateTextView,
      @NonNull TextView liveTimeTextView, @NonNull TextView relationTextView,
      @NonNull SeekBar seekBar, @NonNull TextView seekTimeTextView,
      @NonNull ImageView shareImageView, @NonNull TweetDetailVideoPlayerView styledPlayerView,
      @NonNull ImageView teacherAvatarImageView, @NonNull LinearLayout teacherNameLinearLayout,
      @NonNull TextView teacherNameTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout videoConstraintLayout) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.baseNavigationView = baseNavigationView;
    this.fakeBlackCommentInputView = fakeBlackCommentInputView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.lessonInfoConstraintLayout = lessonInfoConstraintLayout;
    this.lessonStateTextView = lessonStateTextView;
    this.liveTimeTextView = liveTimeTextView;
    this.relationTextView = relationTextView;
    this.seekBar = seekBar;
    this.seekTimeTextView = seekTimeTextView;
    this.shareImageView = shareImageView;
    this.styledPlayerView = styledPlayerView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.titleTextView = titleTextView;
    this.videoConstraintLayout = videoConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPublicLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublicLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false even when a parent is given, so inflation never attaches;
    // the parent only supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.activity_public_lesson_detail, parent, false);
    // parent must be non-null whenever this branch is taken, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPublicLessonDetailBinding bind(@NonNull View rootView) {
    // Kept outside the block so it outlives a break and still names the failed lookup for the
    // error message.
    int id;
    missingId: {
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.fakeBlackCommentInputView;
      FakeBlackCommentInputView fakeBlackCommentInputView = (FakeBlackCommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (fakeBlackCommentInputView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonInfoConstraintLayout;
      ConstraintLayout lessonInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (lessonInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonStateTextView;
      TextView lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonStateTextView == null) {
        break missingId;
      }

      id = R.id.liveTimeTextView;
      TextView liveTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (liveTimeTextView == null) {
        break missingId;
      }

      id = R.id.relationTextView;
      TextView relationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekTimeTextView;
      TextView seekTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seekTimeTextView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.styledPlayerView;
      TweetDetailVideoPlayerView styledPlayerView = (TweetDetailVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoConstraintLayout;
      ConstraintLayout videoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoConstraintLayout == null) {
        break missingId;
      }

      // Only reached when all seventeen lookups succeeded; the root is cast last, so a
      // non-ConstraintLayout root fails here, not during the child lookups.
      return new ActivityPublicLessonDetailBinding((ConstraintLayout) rootView, authTextView,
          baseNavigationView, fakeBlackCommentInputView, infoConstraintLayout,
          lessonInfoConstraintLayout, lessonStateTextView, liveTimeTextView, relationTextView,
          seekBar, seekTimeTextView, shareImageView, styledPlayerView, teacherAvatarImageView,
          teacherNameLinearLayout, teacherNameTextView, titleTextView, videoConstraintLayout);
    }
    // Converts the failed id to its full resource name, for example the name ending in id/seekBar
    // if that view is absent, so the message points to the layout entry rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
