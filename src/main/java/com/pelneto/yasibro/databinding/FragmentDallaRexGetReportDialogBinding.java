/*
 * Gives typed access to the views of the fragment_oral_mock_get_report_dialog layout, so callers
 * need no lookups of their own. Both inflate overloads end in bind, which also takes an already
 * inflated view. bind resolves twelve required children by ID and only then calls the private
 * constructor, so a binding never exists with a view missing. The first absent ID ends the process
 * with an exception that names it. The root must be a FrameLayout, and getRoot hands it back.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class FragmentDallaRexGetReportDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its FrameLayout type rests on the cast made in
   * bind.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so showing views from
   * another inflation needs a new binding from bind.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final TextView changeTeacherTextView;

  @NonNull
  public final TextView deductCountTextView;

  @NonNull
  public final TextView deductFixTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final TextView teacherFixTextView;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView titleFixTextView;

  private FragmentDallaRexGetReportDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView buyTextView,
      @NonNull TextView changeTeacherTextView, @NonNull TextView deductCountTextView,
      @NonNull TextView deductFixTextView, @NonNull TextView hintTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView submitTextView,
      @NonNull ImageView teacherAvatarImageView, @NonNull TextView teacherFixTextView,
      @NonNull TextView teacherNameTextView, @NonNull TextView titleFixTextView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.buyTextView = buyTextView;
    this.changeTeacherTextView = changeTeacherTextView;
    this.deductCountTextView = deductCountTextView;
    this.deductFixTextView = deductFixTextView;
    this.hintTextView = hintTextView;
    this.recyclerView = recyclerView;
    this.submitTextView = submitTextView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherFixTextView = teacherFixTextView;
    this.teacherNameTextView = teacherNameTextView;
    this.titleFixTextView = titleFixTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view passed to bind, typed as FrameLayout instead of the plain View that
    // ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static FragmentDallaRexGetReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no LayoutParams for the root, and the returned root is
    // detached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDallaRexGetReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so that inflate returns the layout's own root rather than the parent,
    // while a non-null parent still supplies LayoutParams; attachToParent true with a null parent
    // fails on the addView below.
    View root = inflater.inflate(R.layout.fragment_oral_mock_get_report_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens only after inflation, and bind still receives the layout root, so
      // lookups stay inside this layout even if the parent holds other views with the same IDs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDallaRexGetReportDialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID whose lookup
    // failed.
    int id;
    // Each failed lookup breaks out of this block, so control reaches the code after it only when
    // a view is missing; the success path leaves through the return.
    missingId: {
      // Lookups run in this fixed order, so only the first missing ID is reported: if buyTextView
      // and hintTextView are both absent, the message names buyTextView alone.
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.buyTextView;
      TextView buyTextView = ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.changeTeacherTextView;
      TextView changeTeacherTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTeacherTextView == null) {
        break missingId;
      }

      id = R.id.deductCountTextView;
      TextView deductCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductCountTextView == null) {
        break missingId;
      }

      id = R.id.deductFixTextView;
      TextView deductFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (deductFixTextView == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherFixTextView;
      TextView teacherFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherFixTextView == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws
      // ClassCastException here, after all child lookups have passed.
      return new FragmentDallaRexGetReportDialogBinding((FrameLayout) rootView,
          bottomConstraintLayout, buyTextView, changeTeacherTextView, deductCountTextView,
          deductFixTextView, hintTextView, recyclerView, submitTextView, teacherAvatarImageView,
          teacherFixTextView, teacherNameTextView, titleFixTextView);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // shows a readable view name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so a layout without one of these views fails at bind time
    // rather than later, when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
