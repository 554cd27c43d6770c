/*
 * Holds the views of the lesson_tweet_cell layout, whose FrameLayout root contains a picture, a
 * teacher name, a time and a title view. The inflate overloads load the layout and delegate to
 * bind. bind finds the four children by id and stores them in public final fields. The private
 * constructor is reached only through bind, so every instance has all four views non-null.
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

public final class LessonTweetCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  private LessonTweetCellBinding(@NonNull FrameLayout rootView, @NonNull ImageView picImageView,
      @NonNull TextView teacherNameTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.teacherNameTextView = teacherNameTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonTweetCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonTweetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_tweet_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonTweetCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn and reports the first one missing.
    int id;
    // Lookups run in field order, so when both timeTextView and titleTextView are absent, only
    // timeTextView is reported.
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This cast requires the layout root to be a FrameLayout; any other root type makes bind
      // throw ClassCastException.
      return new LessonTweetCellBinding((FrameLayout) rootView, picImageView, teacherNameTextView,
          timeTextView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the id into a package:id/name string; for example, a missing
    // teacherNameTextView gives a message ending in :id/teacherNameTextView.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
