/*
 * Binds base_navigation_view, a ConstraintLayout holding a back image view, a title text view and
 * a bottom line view. The inflate overloads inflate the layout without attaching, add it to the
 * parent by hand when asked, then hand the root to bind. bind resolves the three children in order
 * and stops at the first id it cannot find, reporting it by resource name in a
 * NullPointerException.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class BaseNavigationViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView baseNavBackImageButton;

  @NonNull
  public final TextView baseNavTitleTextView;
  public final View bottomLineView;

  private BaseNavigationViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView baseNavBackImageButton, @NonNull TextView baseNavTitleTextView, View bottomLineView) {
    this.rootView = rootView;
    this.baseNavBackImageButton = baseNavBackImageButton;
    this.baseNavTitleTextView = baseNavTitleTextView;
    this.bottomLineView = bottomLineView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseNavigationViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true and a null parent, addView throws. With a parent and attach false,
   * the parent only supplies layout params.
   */
  @NonNull
  public static BaseNavigationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.base_navigation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseNavigationViewBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The three lookups run in field order, so the reported id is the earliest one missing even
    // when several are absent.
    missingId: {
      id = R.id.base_nav_back_image_button;
      ImageView baseNavBackImageButton = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavBackImageButton == null) {
        break missingId;
      }

      id = R.id.base_nav_title_text_view;
      TextView baseNavTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavTitleTextView == null) {
        break missingId;
      }

      // This resource id is referenced in camel case, unlike the snake_case ids above, and must
      // match the layout exactly.
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // rootView must be the ConstraintLayout from this layout, or the cast throws
      // ClassCastException.
      return new BaseNavigationViewBinding((ConstraintLayout) rootView, baseNavBackImageButton,
          baseNavTitleTextView, bottomLineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
