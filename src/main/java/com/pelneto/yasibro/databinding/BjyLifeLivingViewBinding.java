/*
 * Binds the bjy_life_living_view layout's hint TextView, FrameLayout container and inner
 * ConstraintLayout to final fields. These are the same field names and types as the binding for
 * bjy_life_living_pre_view, but this class inflates a different layout, so each binding must be
 * paired with its own layout. inflate always finishes through bind, which fails fast on the first
 * absent view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class BjyLifeLivingViewBinding implements ViewBinding {
  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final FrameLayout pptContainerFrameLayout;

  @NonNull
  public final ConstraintLayout videoContentConstraintLayout;

  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Private and called only from bind once all three lookups have succeeded.
   */
  private BjyLifeLivingViewBinding(@NonNull ConstraintLayout rootView, @NonNull TextView hintTextView,
      @NonNull FrameLayout pptContainerFrameLayout,
      @NonNull ConstraintLayout videoContentConstraintLayout) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.pptContainerFrameLayout = pptContainerFrameLayout;
    this.videoContentConstraintLayout = videoContentConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BjyLifeLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BjyLifeLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but never attaches the root; the attachToParent
    // branch below does that and requires parent to be non-null.
    View root = inflater.inflate(R.layout.bjy_life_living_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BjyLifeLivingViewBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks to the throw below with id naming the failed view. For example, a
    // missing pptContainerFrameLayout leaves id at R.id.pptContainerFrameLayout.
    missingId: {
      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.pptContainerFrameLayout;
      FrameLayout pptContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pptContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoContentConstraintLayout;
      ConstraintLayout videoContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentConstraintLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout,
      // even after all the child lookups have succeeded.
      return new BjyLifeLivingViewBinding((ConstraintLayout) rootView, hintTextView,
          pptContainerFrameLayout, videoContentConstraintLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps callers from ever holding a binding with an unset
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
