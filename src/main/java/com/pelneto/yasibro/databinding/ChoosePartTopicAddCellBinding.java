/*
 * Wraps the choose_part_topic_add_cell layout, whose LinearLayout root has no child views bound by
 * id, so the binding holds only the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class ChoosePartTopicAddCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ChoosePartTopicAddCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoosePartTopicAddCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoosePartTopicAddCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so root is the layout's own LinearLayout. Attaching, if
    // requested, happens by hand.
    View root = inflater.inflate(R.layout.choose_part_topic_add_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoosePartTopicAddCellBinding bind(@NonNull View rootView) {
    // No child lookup is needed, so the only check is on the root itself. A null argument throws
    // with the message rootView before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with ClassCastException if the layout root is not a LinearLayout.
    return new ChoosePartTopicAddCellBinding((LinearLayout) rootView);
  }
}
