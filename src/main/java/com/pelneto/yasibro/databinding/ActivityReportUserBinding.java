/*
 * Gives typed access to the ConstraintLayout root of activity_report_user and its eight required
 * children: a BaseNavigationView, an EditText, a FlexboxLayout, a RecyclerView and four TextViews.
 * Instances come only from bind, called directly or through either inflate method. bind finds each
 * child by ID and stops at the first one absent, throwing with its resource name; otherwise it
 * passes all eight to the private constructor.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.flexbox.FlexboxLayout;

public final class ActivityReportUserBinding implements ViewBinding {
  /**
   * getRoot exposes this typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView descFixTextView;

  /**
   * The EditText is handed over as found; bind sets no text, input filters or listeners on it.
   */
  @NonNull
  public final EditText editText;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView textCountTextView;

  @NonNull
  public final TextView typeFixTextView;

  @NonNull
  public final RecyclerView typeRecyclerView;

  /**
   * Private; the only call is the one at the end of bind, after all eight lookups returned
   * non-null.
   */
  private ActivityReportUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView descFixTextView,
      @NonNull EditText editText, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull TextView submitTextView, @NonNull TextView textCountTextView,
      @NonNull TextView typeFixTextView, @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.descFixTextView = descFixTextView;
    this.editText = editText;
    this.picFlexboxLayout = picFlexboxLayout;
    this.submitTextView = submitTextView;
    this.textCountTextView = textCountTextView;
    this.typeFixTextView = typeFixTextView;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment, so the root's layout params stay unset until a
    // container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so that it returns the layout root for bind; parent only
    // supplies layout params. Passing attachToParent true needs a non-null parent, since addView
    // is called on it.
    View root = inflater.inflate(R.layout.activity_report_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportUserBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // Lookup order decides which ID the error names: with editText and typeRecyclerView both
    // missing, id is left at editText when the block is exited.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.descFixTextView;
      TextView descFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (descFixTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.textCountTextView;
      TextView textCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (textCountTextView == null) {
        break missingId;
      }

      id = R.id.typeFixTextView;
      TextView typeFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeFixTextView == null) {
        break missingId;
      }

      id = R.id.typeRecyclerView;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout is the last check. A layout whose root is another
      // class passes every lookup and then throws ClassCastException here.
      return new ActivityReportUserBinding((ConstraintLayout) rootView, baseNavigationView,
          descFixTextView, editText, picFlexboxLayout, submitTextView, textCountTextView,
          typeFixTextView, typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
