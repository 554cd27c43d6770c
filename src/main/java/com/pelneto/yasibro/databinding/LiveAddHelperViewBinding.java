/*
 * Wraps the view tree of the live_add_helper_view layout and exposes its ConstraintLayout root and
 * six child views as final fields. Callers either inflate the layout through one of the two
 * inflate methods or hand an existing tree to bind. Both paths end in bind, which looks up every
 * child by id and builds an instance only when all of them are present. After that the object only
 * holds fixed references and has no state of its own to keep in step.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LiveAddHelperViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTextView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private, so bind is the only way to get an instance, and each reference passed in has already
   * passed bind's null check.
   */
  private LiveAddHelperViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView addTextView,
      @NonNull ImageView closeImageView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView descTextView, @NonNull ImageView picImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.addTextView = addTextView;
    this.closeImageView = closeImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.descTextView = descTextView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAddHelperViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachToRoot false, so parent only supplies layout
   * parameters for the root, and attaching is done separately by addView. When attachToParent is
   * true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static LiveAddHelperViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.live_add_helper_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the six children in a fixed order, from add_TextView to title_TextView. The first one
   * not found ends the search, so the error names only that id even if later views are missing
   * too. rootView must be a ConstraintLayout, or the cast in the return throws ClassCastException.
   */
  @NonNull
  public static LiveAddHelperViewBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so after a break it names the missing view. For
    // example, if add_TextView is found but close_ImageView is not, id is R.id.close_ImageView
    // when the block exits.
    missingId: {
      id = R.id.add_TextView;
      TextView addTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (addTextView == null) {
        break missingId;
      }

      id = R.id.close_ImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content_ConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.desc_TextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.pic_ImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.title_TextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LiveAddHelperViewBinding((ConstraintLayout) rootView, addTextView, closeImageView,
          contentConstraintLayout, descTextView, picImageView, titleTextView);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
