/*
 * Provides typed access to the lesson_live_alert_view layout: a FrameLayout root holding
 * closeImageView, enterTextView and titleTextView. inflate creates the tree, optionally adds it to
 * a parent, and delegates to bind. bind looks up the three children and builds the binding only if
 * all exist; otherwise it throws a NullPointerException naming the missing ID.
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

public final class LessonLiveAlertViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView enterTextView;

  @NonNull
  public final TextView titleTextView;

  private LessonLiveAlertViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView enterTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.enterTextView = enterTextView;
    this.titleTextView = titleTextView;
  }

  /**
   * Returns the FrameLayout itself, so callers can add it to a container or set it as content
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonLiveAlertViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the view is added to it directly.
   */
  @NonNull
  public static LessonLiveAlertViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_live_alert_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonLiveAlertViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run closeImageView, enterTextView, titleTextView in that order. For example, with
    // enterTextView absent, id is R.id.enterTextView at the break and titleTextView is not
    // checked.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.enterTextView;
      TextView enterTextView = ViewBindings.findChildViewById(rootView, id);
      if (enterTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LessonLiveAlertViewBinding((FrameLayout) rootView, closeImageView, enterTextView,
          titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
