/*
 * Binds the lesson_attention_recommend_cell layout, exposing its ConstraintLayout root, three
 * ImageViews and two TextViews as final fields. Callers either use inflate, which creates the view
 * tree and passes it to bind, or call bind directly on a view already inflated from this layout.
 * bind resolves the five children in the order the fields are declared and constructs the instance
 * only once every one is found.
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
 * Every field is final and set once in the constructor, and bind passes no null into it.
 */
public final class GarsaNoRecommendCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView authImageView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final ImageView chooseImageView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView usernameTextView;

  private GarsaNoRecommendCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView authImageView, @NonNull ImageView avatarImageView,
      @NonNull ImageView chooseImageView, @NonNull TextView descTextView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.authImageView = authImageView;
    this.avatarImageView = avatarImageView;
    this.chooseImageView = chooseImageView;
    this.descTextView = descTextView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GarsaNoRecommendCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so layout_ attributes on the inflated root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GarsaNoRecommendCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_attention_recommend_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GarsaNoRecommendCellBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // If both chooseImageView and descTextView were absent, only chooseImageView would be
    // reported, because the break happens at the first null.
    missingId: {
      id = R.id.authImageView;
      ImageView authImageView = ViewBindings.findChildViewById(rootView, id);
      if (authImageView == null) {
        break missingId;
      }

      id = R.id.avatarImageView;
      ImageView avatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.chooseImageView;
      ImageView chooseImageView = ViewBindings.findChildViewById(rootView, id);
      if (chooseImageView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      return new GarsaNoRecommendCellBinding((ConstraintLayout) rootView, authImageView,
          avatarImageView, chooseImageView, descTextView, usernameTextView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
