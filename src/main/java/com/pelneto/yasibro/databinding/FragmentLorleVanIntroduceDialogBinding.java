/*
 * Binds the views of the fragment_wish_pool_introduce_dialog layout, whose top view is a
 * FrameLayout, to typed final fields. inflate builds the layout and passes its root to bind. bind
 * looks up the nine required children in a fixed order and stops with an exception at the first
 * missing one. Only when all nine are found does it build the instance through the private
 * constructor.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentLorleVanIntroduceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gotTextView;

  /**
   * lineLeftTextView is typed as View rather than TextView, so the lookup accepts any view class
   * under this ID. The same holds for lineRightTextView.
   */
  @NonNull
  public final View lineLeftTextView;

  @NonNull
  public final View lineRightTextView;

  @NonNull
  public final ConstraintLayout ruleConstraintLayout;

  @NonNull
  public final TextView ruleTextView;

  @NonNull
  public final TextView title2TextView;

  @NonNull
  public final TextView title3TextView;

  @NonNull
  public final TextView title4TextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentLorleVanIntroduceDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gotTextView, @NonNull View lineLeftTextView,
      @NonNull View lineRightTextView, @NonNull ConstraintLayout ruleConstraintLayout,
      @NonNull TextView ruleTextView, @NonNull TextView title2TextView,
      @NonNull TextView title3TextView, @NonNull TextView title4TextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.gotTextView = gotTextView;
    this.lineLeftTextView = lineLeftTextView;
    this.lineRightTextView = lineRightTextView;
    this.ruleConstraintLayout = ruleConstraintLayout;
    this.ruleTextView = ruleTextView;
    this.title2TextView = title2TextView;
    this.title3TextView = title3TextView;
    this.title4TextView = title4TextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLorleVanIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorleVanIntroduceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false so that it returns the layout's own top view. With true it would
    // return the parent. Attaching, when requested, is done by the addView call below.
    View root = inflater.inflate(R.layout.fragment_wish_pool_introduce_dialog, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorleVanIntroduceDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when the labeled block is left by a break it identifies the
    // view that was missing.
    int id;
    missingId: {
      id = R.id.gotTextView;
      // A null result means no view under rootView has this ID. That sends control straight to the
      // exception, and the remaining lookups are skipped.
      TextView gotTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
        break missingId;
      }

      id = R.id.lineLeftTextView;
      View lineLeftTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineLeftTextView == null) {
        break missingId;
      }

      id = R.id.lineRightTextView;
      View lineRightTextView = ViewBindings.findChildViewById(rootView, id);
      if (lineRightTextView == null) {
        break missingId;
      }

      id = R.id.ruleConstraintLayout;
      ConstraintLayout ruleConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (ruleConstraintLayout == null) {
        break missingId;
      }

      id = R.id.ruleTextView;
      TextView ruleTextView = ViewBindings.findChildViewById(rootView, id);
      if (ruleTextView == null) {
        break missingId;
      }

      id = R.id.title2TextView;
      TextView title2TextView = ViewBindings.findChildViewById(rootView, id);
      if (title2TextView == null) {
        break missingId;
      }

      id = R.id.title3TextView;
      TextView title3TextView = ViewBindings.findChildViewById(rootView, id);
      if (title3TextView == null) {
        break missingId;
      }

      id = R.id.title4TextView;
      TextView title4TextView = ViewBindings.findChildViewById(rootView, id);
      if (title4TextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // This line is reached only if all nine lookups succeeded. The cast fails with a
      // ClassCastException if the layout's top view is not a FrameLayout.
      return new FragmentLorleVanIntroduceDialogBinding((FrameLayout) rootView, gotTextView,
          lineLeftTextView, lineRightTextView, ruleConstraintLayout, ruleTextView, title2TextView,
          title3TextView, title4TextView, titleTextView);
    }
    // getResourceName turns the integer ID into its readable package:type/entry name for the
    // exception message. For example, a missing titleTextView is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
