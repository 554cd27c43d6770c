/*
 * Binds choose_city_school_cell, a LinearLayout root holding a RelativeLayout, two text views, a
 * nested RecyclerView and an image view. The inflate overloads inflate unattached, attach by hand
 * when asked, and pass the root to bind. bind looks up the five children in alphabetical field
 * order and builds the binding only when every one is present. Otherwise it throws a
 * NullPointerException naming the first id it could not find, so a returned binding never holds a
 * null view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChooseCitySchoolCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomRelativeLayout;

  @NonNull
  public final TextView letterTextView;

  @NonNull
  public final TextView nameTextView;

  /**
   * A RecyclerView nested inside this cell, looked up by school_recycler_view. It is exposed like
   * the other children and has no adapter or setup here.
   */
  @NonNull
  public final RecyclerView schoolRecyclerView;

  @NonNull
  public final ImageView stateImageView;

  private ChooseCitySchoolCellBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomRelativeLayout, @NonNull TextView letterTextView,
      @NonNull TextView nameTextView, @NonNull RecyclerView schoolRecyclerView,
      @NonNull ImageView stateImageView) {
    this.rootView = rootView;
    this.bottomRelativeLayout = bottomRelativeLayout;
    this.letterTextView = letterTextView;
    this.nameTextView = nameTextView;
    this.schoolRecyclerView = schoolRecyclerView;
    this.stateImageView = stateImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChooseCitySchoolCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent is fine unless attachToParent is true, in which case addView throws. Otherwise
   * the parent only supplies layout params.
   */
  @NonNull
  public static ChooseCitySchoolCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.choose_city_school_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChooseCitySchoolCellBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // Five lookups run in sequence. For example, if name_text_view is missing, the two earlier
    // lookups succeed, id becomes name_text_view's id, and the last two lookups never run.
    missingId: {
      id = R.id.bottom_relative_layout;
      RelativeLayout bottomRelativeLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomRelativeLayout == null) {
        break missingId;
      }

      id = R.id.letter_text_view;
      TextView letterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (letterTextView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.school_recycler_view;
      RecyclerView schoolRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (schoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.state_image_view;
      ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; all five children are known to be non-null
      // by this point.
      return new ChooseCitySchoolCellBinding((LinearLayout) rootView, bottomRelativeLayout,
          letterTextView, nameTextView, schoolRecyclerView, stateImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
