/*
 * Binds change_play_speed_popup_window: a FrameLayout root containing an inner FrameLayout and a
 * RecyclerView. Inflation leads into bind, which checks content_frame_layout and then
 * recycler_view and builds the binding only when both exist. If a view is absent, a
 * NullPointerException names its resource.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ChangePlaySpeedPopupWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A second FrameLayout nested inside the root, looked up by content_frame_layout. It is distinct
   * from rootView, which is only reached through getRoot.
   */
  @NonNull
  public final FrameLayout contentFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  private ChangePlaySpeedPopupWindowBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameLayout, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChangePlaySpeedPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent, when given, lends its LayoutParams to the root. attachToParent true with a null parent
   * throws from addView.
   */
  @NonNull
  public static ChangePlaySpeedPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.change_play_speed_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChangePlaySpeedPopupWindowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The block is left either by the return or by a break with id naming the missing view. No
    // other exit exists.
    missingId: {
      id = R.id.content_frame_layout;
      FrameLayout contentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to FrameLayout, so this class fits only a layout whose top element is a
      // FrameLayout.
      return new ChangePlaySpeedPopupWindowBinding((FrameLayout) rootView, contentFrameLayout,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
