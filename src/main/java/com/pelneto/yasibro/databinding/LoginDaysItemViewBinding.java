/*
 * Binds the login_days_item_view layout, exposing its ConstraintLayout root together with a days
 * TextView and a grade ImageView. The inflate overloads build the tree and pass it to bind, and
 * bind can also wrap an existing tree. bind resolves the two children in order and either
 * constructs the binding or throws naming the first absent id.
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

public final class LoginDaysItemViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView daysTextView;

  @NonNull
  public final ImageView gradeImageView;

  /**
   * Private, so only bind creates instances, after confirming both children are non-null.
   */
  private LoginDaysItemViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView daysTextView, @NonNull ImageView gradeImageView) {
    this.rootView = rootView;
    this.daysTextView = daysTextView;
    this.gradeImageView = gradeImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginDaysItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false in the inflate call. The parent shapes layout parameters, and
   * when attachToParent is true it receives the root through addView, which needs a non-null
   * parent.
   */
  @NonNull
  public static LoginDaysItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.login_days_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a ConstraintLayout root, since the return casts rootView to that type.
   */
  @NonNull
  public static LoginDaysItemViewBinding bind(@NonNull View rootView) {
    int id;
    // If days_TextView is found and grade_ImageView is not, the break leaves id at
    // R.id.grade_ImageView, and the exception text carries that view's resource name.
    missingId: {
      id = R.id.days_TextView;
      TextView daysTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (daysTextView == null) {
        break missingId;
      }

      id = R.id.grade_ImageView;
      ImageView gradeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (gradeImageView == null) {
        break missingId;
      }

      return new LoginDaysItemViewBinding((ConstraintLayout) rootView, daysTextView, gradeImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
