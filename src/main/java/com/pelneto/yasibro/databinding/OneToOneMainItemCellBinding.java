/*
 * Gives typed handles to the date, year and list views of the one_to_one_main_item_cell layout.
 * Both inflate methods end in bind, which can also be used on its own with an existing view. bind
 * checks that dateTextView, recyclerView and yearTextView exist, in that order, before building
 * the object.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Layout base class for layout file '/res/layout/one_to_one_main_item_cell.xml'
 *
 */
public final class OneToOneMainItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView dateTextView;

  /**
   * A list nested in the cell. bind accepts it only if the view with this id is a RecyclerView;
   * any other type fails the cast.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView yearTextView;

  /**
   * The fields are final and assigned once here, so a binding never changes which views it points
   * to.
   */
  private OneToOneMainItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView dateTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView yearTextView) {
    this.rootView = rootView;
    this.dateTextView = dateTextView;
    this.recyclerView = recyclerView;
    this.yearTextView = yearTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OneToOneMainItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OneToOneMainItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent argument only informs layout params. Whether the root joins parent depends
    // on attachToParent in the next step.
    View root = inflater.inflate(R.layout.one_to_one_main_item_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OneToOneMainItemCellBinding bind(@NonNull View rootView) {

      int id;
      // If recyclerView is missing while dateTextView is present, control leaves the block at the
      // second check with id equal to R.id.recyclerView, and yearTextView is not searched.
      missingId: {
          id = R.id.dateTextView;
          TextView dateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (dateTextView == null) {
              break missingId;
          }

          id = R.id.recyclerView;
          RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
          if (recyclerView == null) {
              break missingId;
          }

          id = R.id.yearTextView;
          TextView yearTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
          if (yearTextView == null) {
              break missingId;
          }

          return new OneToOneMainItemCellBinding((ConstraintLayout) rootView, dateTextView,
                  recyclerView, yearTextView);
      }
      // Resolves the missing id through rootView's resources, so the message names the view rather
      // than a raw number.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
