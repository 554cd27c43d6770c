/*
 * Binds the home_vip_lesson_cell layout to a holder with a ConstraintLayout root, two text views,
 * a LinearLayout and a LottieAnimationView. bind resolves the children by id in order and fails
 * fast with a NullPointerException naming the first id it cannot find. parentConstraintLayout is
 * not searched for; it reuses the root, so that field and getRoot() return the same view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;

public final class HomeBrariRelCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final LinearLayout liveLinearLayout;

  @NonNull
  public final LottieAnimationView livingImageView;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final TextView titleTextView;

  private HomeBrariRelCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descTextView, @NonNull LinearLayout liveLinearLayout,
      @NonNull LottieAnimationView livingImageView,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.descTextView = descTextView;
    this.liveLinearLayout = liveLinearLayout;
    this.livingImageView = livingImageView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeBrariRelCellBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeBrariRelCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching to parent is a separate step.
    View root = inflater.inflate(R.layout.home_vip_lesson_cell, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeBrariRelCellBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so the failure path after the block can name whichever
    // view was missing.
    missingId: {
      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.liveLinearLayout;
      LinearLayout liveLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (liveLinearLayout == null) {
        break missingId;
      }

      id = R.id.livingImageView;
      LottieAnimationView livingImageView = ViewBindings.findChildViewById(rootView, id);
      if (livingImageView == null) {
        break missingId;
      }

      // The root layout itself is the parent container.
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) rootView;

      // titleTextView uses the id from com.baijiayun.livecore's R class. Because id is set again
      // just before this search, a miss here reports the title id and not the id of the earlier
      // lookup.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Both root arguments are the same view, and the earlier cast has already confirmed it is a
      // ConstraintLayout, so this cast cannot fail at this point.
      return new HomeBrariRelCellBinding((ConstraintLayout) rootView, descTextView,
          liveLinearLayout, livingImageView, parentConstraintLayout, titleTextView);
    }
    // Builds the error text from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
