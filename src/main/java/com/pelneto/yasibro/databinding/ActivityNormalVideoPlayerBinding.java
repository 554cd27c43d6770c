/*
 * Binds the ten child views of the activity_normal_video_player layout, plus its ConstraintLayout
 * root, into final fields. inflate builds the layout, attaches it by hand when asked, and passes
 * the new root to bind. bind looks up each id in a fixed order and either constructs the object or
 * throws, naming the first id it could not find. Apart from these references the instance holds no
 * state.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.NormalVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityNormalVideoPlayerBinding implements ViewBinding {
  /**
   * bind casts the received view to ConstraintLayout only after all ten lookups succeed, so the
   * layout's root element must be of that type.
   */
  private final ConstraintLayout rootView;

  public final TextView authTextView;

  public final BaseNavigationView baseNavigationView;

  public final ImageView closePageImageView;

  public final NormalVideoPlayerView hcpLivePlaybackView;

  public final ConstraintLayout landscapeConstraintLayout;

  public final ImageView teacherAvatarImageView;

  public final LinearLayout teacherNameLinearLayout;

  public final TextView teacherNameTextView;

  public final FrameLayout videoLandscapeFrameLayout;

  /**
   * The field is typed ConstraintLayout, and bind casts to that type, so the layout must declare a
   * ConstraintLayout at this id.
   */
  public final ConstraintLayout videoPortraitFrameLayout;

  private ActivityNormalVideoPlayerBinding(ConstraintLayout rootView,
      TextView authTextView, BaseNavigationView baseNavigationView,
      ImageView closePageImageView, NormalVideoPlayerView hcpLivePlaybackView,
      ConstraintLayout landscapeConstraintLayout,
      ImageView teacherAvatarImageView, LinearLayout teacherNameLinearLayout,
      TextView teacherNameTextView, FrameLayout videoLandscapeFrameLayout,
      ConstraintLayout videoPortraitFrameLayout) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.baseNavigationView = baseNavigationView;
    this.closePageImageView = closePageImageView;
    this.hcpLivePlaybackView = hcpLivePlaybackView;
    this.landscapeConstraintLayout = landscapeConstraintLayout;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityNormalVideoPlayerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNormalVideoPlayerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off so root is the layout's own top view rather than parent. It is then
    // added by hand, and only when attachToParent is true, which also requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_normal_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityNormalVideoPlayerBinding bind(View rootView) {
    int id;
    // id tracks the lookup in progress. A break skips the return, leaving id set to the first
    // missing view for the message below.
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

      id = R.id.closePageImageView;
      ImageView closePageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePageImageView == null) {
        break missingId;
      }

      // The view at this id must be a NormalVideoPlayerView, or the cast throws ClassCastException
      // rather than taking the null path.
      id = R.id.hcpLivePlaybackView;
      NormalVideoPlayerView hcpLivePlaybackView = (NormalVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (hcpLivePlaybackView == null) {
        break missingId;
      }

      id = R.id.landscapeConstraintLayout;
      ConstraintLayout landscapeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (landscapeConstraintLayout == null) {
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

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      ConstraintLayout videoPortraitFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null views, so every field of the new
      // instance is set.
      return new ActivityNormalVideoPlayerBinding((ConstraintLayout) rootView, authTextView,
          baseNavigationView, closePageImageView, hcpLivePlaybackView, landscapeConstraintLayout,
          teacherAvatarImageView, teacherNameLinearLayout, teacherNameTextView,
          videoLandscapeFrameLayout, videoPortraitFrameLayout);
    }
    // The id is converted to its package:type/entry name so the exception text identifies which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
