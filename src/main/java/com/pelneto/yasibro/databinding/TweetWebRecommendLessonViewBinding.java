/*
 * Holds direct references to the eleven child views of one inflated
 * tweet_web_recommend_lesson_view layout, under a ConstraintLayout root. The flow is inflate, then
 * bind, then the private constructor, and bind builds the object only when every child lookup
 * succeeds. Unlike the tweet cell bindings, this root is exposed only through getRoot(), with no
 * public field for it.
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

/**
 * Implementing ViewBinding makes the root available to generic binding code through getRoot().
 */
public final class TweetWebRecommendLessonViewBinding implements ViewBinding {
  /**
   * The layout root; bind casts the view it was given to ConstraintLayout to fill this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and is set only by the private constructor, which receives
   * views that have already been null-checked in bind.
   */
  @NonNull
  public final ConstraintLayout lessonInfoConstraintLayout;

  @NonNull
  public final ImageView lessonPicImageView;

  @NonNull
  public final ConstraintLayout lessonProductConstraintLayout;

  @NonNull
  public final TextView lessonProductCountTextView;

  @NonNull
  public final ImageView lessonProductImageView;

  @NonNull
  public final TextView lessonProductPriceTextView;

  @NonNull
  public final TextView lessonProductTitleTextView;

  @NonNull
  public final TextView lessonStateTextView;

  @NonNull
  public final TextView lessonTitleTextView;

  @NonNull
  public final TextView startTimeTextView;

  /**
   * Shares the id name R.id.titleTextView with the tweet cell layouts, but it is looked up only
   * under this binding's root, so a titleTextView in another layout is never picked up here.
   */
  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so only bind creates instances. The parameter order must match bind's return call;
   * adjacent TextView parameters could be swapped without a compile error.
   */
  private TweetWebRecommendLessonViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout lessonInfoConstraintLayout, @NonNull ImageView lessonPicImageView,
      @NonNull ConstraintLayout lessonProductConstraintLayout,
      @NonNull TextView lessonProductCountTextView, @NonNull ImageView lessonProductImageView,
      @NonNull TextView lessonProductPriceTextView, @NonNull TextView lessonProductTitleTextView,
      @NonNull TextView lessonStateTextView, @NonNull TextView lessonTitleTextView,
      @NonNull TextView startTimeTextView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.lessonInfoConstraintLayout = lessonInfoConstraintLayout;
    this.lessonPicImageView = lessonPicImageView;
    this.lessonProductConstraintLayout = lessonProductConstraintLayout;
    this.lessonProductCountTextView = lessonProductCountTextView;
    this.lessonProductImageView = lessonProductImageView;
    this.lessonProductPriceTextView = lessonProductPriceTextView;
    this.lessonProductTitleTextView = lessonProductTitleTextView;
    this.lessonStateTextView = lessonStateTextView;
    this.lessonTitleTextView = lessonTitleTextView;
    this.startTimeTextView = startTimeTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the root as ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout params from the XML root are not applied
   * yet.
   */
  @NonNull
  public static TweetWebRecommendLessonViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since addView is called on it.
   */
  @NonNull
  public static TweetWebRecommendLessonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the lesson view root itself, still giving it
    // layout params built for parent when parent is non-null.
    View root = inflater.inflate(R.layout.tweet_web_recommend_lesson_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Throws if the inflated layout lacks any of the eleven required ids.
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants include every id below with the expected
   * view class; a wrong class fails its cast with ClassCastException instead.
   */
  @NonNull
  public static TweetWebRecommendLessonViewBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it holds the id that was not found.
    int id;
    // Breaks out on the first null; for example, if lessonStateTextView is missing, the lookups
    // for lessonTitleTextView, startTimeTextView and titleTextView never run, and the exception
    // names lessonStateTextView.
    missingId: {
      id = R.id.lessonInfoConstraintLayout;
      ConstraintLayout lessonInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lessonInfoConstraintLayout);
      if (lessonInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonPicImageView;
      ImageView lessonPicImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lessonPicImageView);
      if (lessonPicImageView == null) {
        break missingId;
      }

      id = R.id.lessonProductConstraintLayout;
      ConstraintLayout lessonProductConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.lessonProductConstraintLayout);
      if (lessonProductConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lessonProductCountTextView;
      TextView lessonProductCountTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonProductCountTextView);
      if (lessonProductCountTextView == null) {
        break missingId;
      }

      id = R.id.lessonProductImageView;
      ImageView lessonProductImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.lessonProductImageView);
      if (lessonProductImageView == null) {
        break missingId;
      }

      id = R.id.lessonProductPriceTextView;
      TextView lessonProductPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonProductPriceTextView);
      if (lessonProductPriceTextView == null) {
        break missingId;
      }

      id = R.id.lessonProductTitleTextView;
      TextView lessonProductTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonProductTitleTextView);
      if (lessonProductTitleTextView == null) {
        break missingId;
      }

      id = R.id.lessonStateTextView;
      TextView lessonStateTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonStateTextView);
      if (lessonStateTextView == null) {
        break missingId;
      }

      id = R.id.lessonTitleTextView;
      TextView lessonTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.lessonTitleTextView);
      if (lessonTitleTextView == null) {
        break missingId;
      }

      id = R.id.startTimeTextView;
      TextView startTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.startTimeTextView);
      if (startTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups have found their views.
      return new TweetWebRecommendLessonViewBinding((ConstraintLayout) rootView,
          lessonInfoConstraintLayout, lessonPicImageView, lessonProductConstraintLayout,
          lessonProductCountTextView, lessonProductImageView, lessonProductPriceTextView,
          lessonProductTitleTextView, lessonStateTextView, lessonTitleTextView, startTimeTextView,
          titleTextView);
    }
    // Turns the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so callers never receive one with a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
