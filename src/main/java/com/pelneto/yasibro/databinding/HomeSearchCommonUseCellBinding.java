/*
 * Binds the home_search_common_use_cell layout, a LinearLayout root holding one image and one
 * title text. inflate creates the tree and hands it to bind. bind finds both children by id and
 * either builds the final holder or throws with the resource name of the first one missing.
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

public final class HomeSearchCommonUseCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Reached only from bind once both children are found, so both public fields are non-null.
   */
  private HomeSearchCommonUseCellBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView picImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.picImageView = picImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root typed as LinearLayout, unlike the ConstraintLayout roots of the other home
    // cells.
    return rootView;
  }

  @NonNull
  public static HomeSearchCommonUseCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and gets no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSearchCommonUseCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the cell's own root only because attachment is off here; adding it below
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_search_common_use_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSearchCommonUseCellBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // If picImageView is absent, id holds R.id.picImageView at the break and titleTextView is
    // never looked up.
    missingId: {
      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new HomeSearchCommonUseCellBinding((LinearLayout) rootView, picImageView,
          titleTextView);
    }
    // The id is turned into its resource name so the error message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
