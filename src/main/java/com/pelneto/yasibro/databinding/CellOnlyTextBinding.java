/*
 * Binds cell_only_text, a layout whose root is itself a TextView with no looked-up children, so
 * getRoot is the only view exposed.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBinding;

public final class CellOnlyTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private CellOnlyTextBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CellOnlyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CellOnlyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach set would return the parent. Inflating unattached keeps root as the
    // TextView that bind casts.
    View root = inflater.inflate(R.layout.cell_only_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CellOnlyTextBinding bind(@NonNull View rootView) {
    // A null root fails here with the message "rootView" rather than later inside the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-TextView root throws ClassCastException.
    return new CellOnlyTextBinding((TextView) rootView);
  }
}
