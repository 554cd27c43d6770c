/*
 * Binds check_answer_advert_cell, whose LinearLayout root is the only view exposed. No child
 * lookups are made, so bind fails only on a null root or a root that is not a LinearLayout.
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

public final class CheckAnswerAdvertCellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private CheckAnswerAdvertCellBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckAnswerAdvertCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the LinearLayout root, not the parent, reaches bind. It adds the
   * root to parent only on request, which needs a non-null parent.
   */
  @NonNull
  public static CheckAnswerAdvertCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.check_answer_advert_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckAnswerAdvertCellBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException whose message is "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new CheckAnswerAdvertCellBinding((LinearLayout) rootView);
  }
}
