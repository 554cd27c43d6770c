/*
 * Wraps the ji_jing_record_cell layout, whose ConstraintLayout root holds three required TextViews
 * and one ImageView. The inflate overloads create the tree and delegate to bind, which looks up
 * all four children in turn. A missing child stops the lookups and ends in a NullPointerException
 * that names it, so a binding exists only when every view is there.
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

public final class DradeZoRecordCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView typeImageView;

  @NonNull
  public final TextView typeTextView;

  private DradeZoRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contentTextView, @NonNull TextView descTextView,
      @NonNull ImageView typeImageView, @NonNull TextView typeTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.descTextView = descTextView;
    this.typeImageView = typeImageView;
    this.typeTextView = typeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DradeZoRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root unattached and without parent layout params, so the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DradeZoRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the inflated root rather than parent. A true attachToParent
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.ji_jing_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DradeZoRecordCellBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so a break leaves id naming exactly the view
    // that failed.
    missingId: {
      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, R.id.contentTextView);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, R.id.descTextView);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.typeImageView;
      ImageView typeImageView = ViewBindings.findChildViewById(rootView, R.id.typeImageView);
      if (typeImageView == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = ViewBindings.findChildViewById(rootView, R.id.typeTextView);
      if (typeTextView == null) {
        break missingId;
      }

      // This point is reached only after all four lookups succeed. The root itself must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new DradeZoRecordCellBinding((ConstraintLayout) rootView, contentTextView, descTextView,
          typeImageView, typeTextView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
