/*
 * Gives typed access to the eight required child views of one inflated layout, so screen code
 * reads fields instead of repeating id lookups. Both inflate overloads build the tree and pass its
 * top view to bind. bind resolves every child in a fixed order and constructs the binding only
 * when none is missing; otherwise it throws with the first missing id's name. Instances hold
 * nothing beyond these final view references.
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
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.github.chrisbanes.photoview.PhotoView;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityDradeZoDetailBinding implements ViewBinding {

  /**
   * Top view of the bound tree, returned by getRoot. bind casts the view it is given to
   * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final ImageView downloadImageView;

  @NonNull
  public final TextView examThisTextView;

  @NonNull
  public final TextView dradeZoPracticeTextView;

  @NonNull
  public final PhotoView picImageView;

  @NonNull
  public final TextView searchOtherTextView;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityDradeZoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView commentTextView,
      @NonNull ImageView downloadImageView, @NonNull TextView examThisTextView,
      @NonNull TextView dradeZoPracticeTextView, @NonNull PhotoView picImageView,
      @NonNull TextView searchOtherTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.commentTextView = commentTextView;
    this.downloadImageView = downloadImageView;
    this.examThisTextView = examThisTextView;
    this.dradeZoPracticeTextView = dradeZoPracticeTextView;
    this.picImageView = picImageView;
    this.searchOtherTextView = searchOtherTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout params declared on the root are not resolved against any container, and
   * the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityDradeZoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDradeZoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here so that LayoutInflater returns the layout's own top view; with true it would
    // return parent, and bind would search and cast the wrong view. Attaching is left to addView,
    // which throws a NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.activity_ji_jing_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent id. If comment_text_view is missing, id still holds
   * R.id.comment_text_view at the break, the five later lookups never run, and only that name is
   * reported even when later views are missing too. A found child of the wrong class fails its
   * cast instead.
   */
  @NonNull
  public static ActivityDradeZoDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildView(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottom_constraint_layout;
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.comment_text_view;
      TextView commentTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.download_image_view;
      ImageView downloadImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (downloadImageView == null) {
        break missingId;
      }

      id = R.id.exam_this_text_view;
      TextView examThisTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (examThisTextView == null) {
        break missingId;
      }

      id = R.id.ji_jing_practice_text_view;
      TextView dradeZoPracticeTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (dradeZoPracticeTextView == null) {
        break missingId;
      }

      id = R.id.pic_image_view;
      PhotoView picImageView = (PhotoView) ViewFinder.findChildView(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.search_other_text_view;
      TextView searchOtherTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (searchOtherTextView == null) {
        break missingId;
      }

      return new ActivityDradeZoDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomConstraintLayout, commentTextView, downloadImageView, examThisTextView,
          dradeZoPracticeTextView, picImageView, searchOtherTextView);
    }
    // Reached only through a break, so id is the lookup that came back null; getResourceName turns
    // it back into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
