/*
 * Binds fragment_lesson_live_room_product_dialog, a FrameLayout root with three required children,
 * one of them a plain View. Either inflate overload funnels the inflated tree into bind. bind
 * resolves the children by id and either returns a complete binding or throws with the first
 * missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentLessonLiveRoomProductDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  /**
   * Declared as a plain View, so bind takes the lookup result without a cast and accepts any view
   * class under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentLessonLiveRoomProductDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull View lineView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.lineView = lineView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonLiveRoomProductDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonLiveRoomProductDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent is used only for layout parameters, and the following branch does the
    // attaching. That branch needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson_live_room_product_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonLiveRoomProductDialogBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order emptyTextView, lineView, recyclerView. If the last two are both
    // absent, the exception reports lineView.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new FragmentLessonLiveRoomProductDialogBinding((FrameLayout) rootView, emptyTextView,
          lineView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
