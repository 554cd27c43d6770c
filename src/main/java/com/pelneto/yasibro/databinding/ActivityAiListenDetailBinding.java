/*
 * Wraps an inflated activity_ai_listen_detail layout, exposing its navigation view, play image and
 * recycler as non-null final fields. The inflate overloads inflate the layout and forward its root
 * to bind. bind looks up the three children by id in order and either constructs the binding or
 * throws naming the first one absent, and getRoot returns the root that bind received.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityAiListenDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityAiListenDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView playImageView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.playImageView = playImageView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAiListenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params; the caller must place
    // it in the view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiListenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view equal to the layout's root for
    // bind; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_ai_listen_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAiListenDetailBinding bind(@NonNull View rootView) {
    // Resolve each required child view; the first missing one is reported by resource name.
    int id;
    // Example: if base_navigation_view is found but play_image_view is not, the break leaves id at
    // R.id.play_image_view, recycler_view is never checked, and the exception message names
    // play_image_view's resource.
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.play_image_view;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // even when all children are present.
      return new ActivityAiListenDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          playImageView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
