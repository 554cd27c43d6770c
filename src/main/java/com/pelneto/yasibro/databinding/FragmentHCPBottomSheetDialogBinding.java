/*
 * Turns the fragment_h_c_p_bottom_sheet_dialog layout, whose root is a LinearLayout, into an
 * object with a final field for each of four child views. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up every child by id and creates the object only when
 * all four are found. If any child is absent, bind throws instead of leaving a null field behind.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentHCPBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cancelFrameLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Private, so bind is the only caller, and it passes only references it has already checked for
   * null.
   */
  private FragmentHCPBottomSheetDialogBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout cancelFrameLayout, @NonNull TextView hintTextView,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.cancelFrameLayout = cancelFrameLayout;
    this.hintTextView = hintTextView;
    this.recyclerView = recyclerView;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHCPBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached view: with no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHCPBottomSheetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout's own root and not parent; parent only
    // shapes that root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.fragment_h_c_p_bottom_sheet_dialog, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHCPBottomSheetDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each lookup, so a break leaves it holding the id that failed; for
    // example, if hintTextView is absent, id equals R.id.hintTextView and recyclerView is never
    // searched.
    missingId: {
      id = R.id.cancel_frameLayout;
      FrameLayout cancelFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cancelFrameLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.top_linearLayout;
      LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new FragmentHCPBottomSheetDialogBinding((LinearLayout) rootView, cancelFrameLayout,
          hintTextView, recyclerView, topLinearLayout);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the exact
    // view that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
