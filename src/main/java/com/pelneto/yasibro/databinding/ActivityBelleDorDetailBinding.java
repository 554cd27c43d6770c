/*
 * Holds the fifteen child views of the activity_oral_video_detail layout in final fields. An
 * instance comes from inflate, which inflates the layout and passes its root on, or from bind on
 * an existing root. bind resolves every id in the same order as the constructor's parameters and
 * throws before building anything if one is missing, so all fields of a returned instance are set.
 * The instance keeps no other state, and getRoot hands back the root it was built from.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityBelleDorDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView goPracticeTextView;

  @NonNull
  public final TextView lessonCountTextView;

  /**
   * Same type as the root, but found by id among rootView's children, so it is a separate view
   * from the one getRoot returns.
   */
  @NonNull
  public final ConstraintLayout listConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final FrameLayout videoContentFrameLayout;

  @NonNull
  public final FrameLayout videoLandscapeFrameLayout;

  /**
   * Typed as the app's own player view class, so the view with this id in the layout must be that
   * class or a subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final HCPVideoPlayerView videoPlayerView;

  @NonNull
  public final FrameLayout videoPortraitFrameLayout;

  @NonNull
  public final TextView videoTimeTextView;

  /**
   * Of the fifteen view parameters, four are TextViews, three are ImageViews and three are
   * FrameLayouts, so the compiler cannot catch two same-typed arguments swapped in bind's call;
   * keep that call in this parameter order.
   */
  private ActivityBelleDorDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView goPracticeTextView,
      @NonNull TextView lessonCountTextView, @NonNull ConstraintLayout listConstraintLayout,
      @NonNull ImageView picImageView, @NonNull ImageView playImageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull ImageView sortImageView, @NonNull TextView titleTextView,
      @NonNull FrameLayout videoContentFrameLayout, @NonNull FrameLayout videoLandscapeFrameLayout,
      @NonNull HCPVideoPlayerView videoPlayerView, @NonNull FrameLayout videoPortraitFrameLayout,
      @NonNull TextView videoTimeTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.goPracticeTextView = goPracticeTextView;
    this.lessonCountTextView = lessonCountTextView;
    this.listConstraintLayout = listConstraintLayout;
    this.picImageView = picImageView;
    this.playImageView = playImageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sortImageView = sortImageView;
    this.titleTextView = titleTextView;
    this.videoContentFrameLayout = videoContentFrameLayout;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPlayerView = videoPlayerView;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
    this.videoTimeTextView = videoTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBelleDorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are not turned into layout params,
    // and the caller must attach getRoot to its window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBelleDorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it only shapes the root's layout params,
    // and inflate returns the layout root itself rather than the parent.
    View root = inflater.inflate(R.layout.activity_oral_video_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBelleDorDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so once a break leaves the labelled block this holds the id of the
    // view that failed.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      // findChildViewById searches below rootView rather than rootView itself and returns null
      // when nothing matches. A match of a different class fails the cast instead, with
      // ClassCastException.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.goPracticeTextView;
      TextView goPracticeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (goPracticeTextView == null) {
        break missingId;
      }

      id = R.id.lessonCountTextView;
      TextView lessonCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lessonCountTextView == null) {
        break missingId;
      }

      id = R.id.listConstraintLayout;
      ConstraintLayout listConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (listConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sortImageView;
      ImageView sortImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.videoContentFrameLayout;
      FrameLayout videoContentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPlayerView;
      HCPVideoPlayerView videoPlayerView = (HCPVideoPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (videoPlayerView == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      FrameLayout videoPortraitFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      TextView videoTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The root cast comes last, so a root that
      // is not a ConstraintLayout fails with ClassCastException only after the child checks pass.
      return new ActivityBelleDorDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          goPracticeTextView, lessonCountTextView, listConstraintLayout, picImageView, playImageView,
          recyclerView, smartRefreshLayout, sortImageView, titleTextView, videoContentFrameLayout,
          videoLandscapeFrameLayout, videoPlayerView, videoPortraitFrameLayout, videoTimeTextView);
    }
    // getResourceName gives the full name, such as package:id/goPracticeTextView if that was the
    // first null, so the message names the view rather than its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
