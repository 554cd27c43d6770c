/*
 * Binds the load_view layout: a ConstraintLayout root with a LinearLayoutCompat and an ImageView
 * beneath it. The inflate overloads create the tree and call bind, which finds
 * failure_LinearLayout and then refresh_ImageView. bind returns the binding when both exist and
 * otherwise throws naming the first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class LoadViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the appcompat LinearLayoutCompat rather than the framework LinearLayout, so the view
   * in the layout must be of that class or a subclass for the cast in bind to work.
   */
  @NonNull
  public final LinearLayoutCompat failureLinearLayout;

  @NonNull
  public final ImageView refreshImageView;

  private LoadViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat failureLinearLayout, @NonNull ImageView refreshImageView) {
    this.rootView = rootView;
    this.failureLinearLayout = failureLinearLayout;
    this.refreshImageView = refreshImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated unattached, with parent only lending layout parameters. If
   * attachToParent is true, addView is called on parent, so parent must then be non-null.
   */
  @NonNull
  public static LoadViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.load_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Two lookups in order. If failure_LinearLayout is missing, the exception names it and
   * refresh_ImageView is never searched for.
   */
  @NonNull
  public static LoadViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.failure_LinearLayout;
      LinearLayoutCompat failureLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (failureLinearLayout == null) {
        break missingId;
      }

      id = R.id.refresh_ImageView;
      ImageView refreshImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (refreshImageView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout here, or the cast throws ClassCastException.
      return new LoadViewBinding((ConstraintLayout) rootView, failureLinearLayout, refreshImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
