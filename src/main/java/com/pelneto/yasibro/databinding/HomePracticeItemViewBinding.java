/*
 * Binds the home_practice_item_view layout, whose ConstraintLayout root holds two image views and
 * two text views. Both inflate overloads produce a view tree and pass its root to bind. bind looks
 * up the four children by id in a fixed order and either builds the holder or throws with the
 * resource name of the first child that is missing.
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

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class HomePracticeItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ImageView newImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Private and called only from bind after all four children are found, so none of the public
   * fields can be null.
   */
  private HomePracticeItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull TextView leftTextView,
      @NonNull ImageView newImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.leftTextView = leftTextView;
    this.newImageView = newImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static HomePracticeItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent; the returned root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePracticeItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so that inflate returns this layout's root instead of the parent.
    // Attaching happens below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_practice_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePracticeItemViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If backImageView is found and leftTextView is not, id still holds R.id.leftTextView at the
    // break. The message names that view, and newImageView and titleTextView are not searched.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.newImageView;
      ImageView newImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (newImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when the inflated root is not a ConstraintLayout;
      // this is separate from the missing-view error below.
      return new HomePracticeItemViewBinding((ConstraintLayout) rootView, backImageView,
          leftTextView, newImageView, titleTextView);
    }
    // getResourceName gives the readable name of the missing id for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
