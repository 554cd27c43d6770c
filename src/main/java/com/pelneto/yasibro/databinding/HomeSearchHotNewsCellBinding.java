/*
 * Binds the home_search_hot_news_cell layout: a LinearLayout root holding an image and a title
 * text. The inflate overloads build the tree and pass it to bind. bind checks hotImageView first,
 * then titleTextView, and either builds the holder or throws with the resource name of the first
 * one it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomeSearchHotNewsCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView hotImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Called only from bind after both lookups succeed, so neither public field is ever null.
   */
  private HomeSearchHotNewsCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView hotImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.hotImageView = hotImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, matching the cast in bind.
    return rootView;
  }

  @NonNull
  public static HomeSearchHotNewsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchHotNewsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, inflate returns this layout's root rather than the parent. A true
    // attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.home_search_hot_news_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchHotNewsCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // When hotImageView is missing, the break leaves id at R.id.hotImageView, so the message names
    // it and titleTextView is not searched.
    missingId: {
      id = R.id.hotImageView;
      ImageView hotImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (hotImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException, not the missing-view error, for a root that is
      // not a LinearLayout.
      return new HomeSearchHotNewsCellBinding((LinearLayout) rootView, hotImageView, titleTextView);
    }
    // Converts the int id into its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
