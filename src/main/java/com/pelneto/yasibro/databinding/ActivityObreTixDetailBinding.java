/*
 * Gives typed access to the sixteen required views of R.layout.activity_write_correct_detail.
 * Callers either inflate the layout through one of the inflate overloads or bind a root they
 * already hold, and both paths end in bind. bind looks up each child by id in declaration order,
 * casting each result to its field type except for two plain View fields. It returns a fully
 * populated, immutable holder only when every lookup succeeds. Otherwise the id of the first
 * lookup that returned null is turned into a resource name and thrown in a NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityObreTixDetailBinding implements ViewBinding {
  /**
   * Holds the root exactly as passed to bind; getRoot returns it unchanged, so it is the view to
   * attach or set as content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView backTimeTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView copyImageView;

  /**
   * Typed as plain View, so bind accepts any view class under this id without a cast.
   */
  @NonNull
  public final View line2View;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView questionContentTextView;

  @NonNull
  public final TextView questionFixTextView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView submitTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView writeContentFixTextView;

  @NonNull
  public final TextView writeContentTextView;

  /**
   * Private constructor with seventeen positional parameters; only bind calls it, after every
   * lookup has returned non-null, so no field ever holds null.
   */
  private ActivityObreTixDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView backTimeTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView copyImageView,
      @NonNull View line2View, @NonNull View lineView, @NonNull RecyclerView picsRecyclerView,
      @NonNull TextView questionContentTextView, @NonNull TextView questionFixTextView,
      @NonNull ImageView stateImageView, @NonNull TextView stateTextView,
      @NonNull TextView submitTimeTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull TextView writeContentFixTextView,
      @NonNull TextView writeContentTextView) {
    this.rootView = rootView;
    this.backTimeTextView = backTimeTextView;
    this.baseNavigationView = baseNavigationView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.copyImageView = copyImageView;
    this.line2View = line2View;
    this.lineView = lineView;
    this.picsRecyclerView = picsRecyclerView;
    this.questionContentTextView = questionContentTextView;
    this.questionFixTextView = questionFixTextView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.submitTimeTextView = submitTimeTextView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.writeContentFixTextView = writeContentFixTextView;
    this.writeContentTextView = writeContentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, so the returned root is detached and has no
    // LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create LayoutParams that fit that container, while false
    // here leaves attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_write_correct_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixDetailBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the failure path can still read which id was being looked
    // up when the break occurred.
    int id;
    // A break anywhere inside this block jumps to the error code after it; only the final return
    // leaves the method normally.
    missingId: {
      id = R.id.backTimeTextView;
      TextView backTimeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (backTimeTextView == null) {
        // Example: if backTimeTextView is missing, id equals R.id.backTimeTextView here, the break
        // skips the other fifteen lookups, and the thrown message names backTimeTextView.
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView =
          (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      // The cast runs before the null check, so a view of the wrong class under this id fails with
      // ClassCastException instead of being reported as missing.
      ImageView copyImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.line2View;
      // No cast is needed because the field type is View; only a null result counts as failure for
      // this id.
      View line2View = ViewFinder.findChildViewById(rootView, id);
      if (line2View == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Like line2View, looked up without a cast; the order of these two lookups decides which is
      // named when both are absent.
      View lineView = ViewFinder.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      RecyclerView picsRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionContentTextView;
      TextView questionContentTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionContentTextView == null) {
        break missingId;
      }

      id = R.id.questionFixTextView;
      TextView questionFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionFixTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.submitTimeTextView;
      TextView submitTimeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.writeContentFixTextView;
      TextView writeContentFixTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (writeContentFixTextView == null) {
        break missingId;
      }

      id = R.id.writeContentTextView;
      TextView writeContentTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (writeContentTextView == null) {
        break missingId;
      }

      // Arguments are positional and many share the TextView type, so the order must match the
      // constructor parameters exactly; a swap compiles silently and mixes up which view each
      // field holds.
      return new ActivityObreTixDetailBinding((ConstraintLayout) rootView, backTimeTextView,
          baseNavigationView, contentConstraintLayout, copyImageView, line2View, lineView,
          picsRecyclerView, questionContentTextView, questionFixTextView, stateImageView,
          stateTextView, submitTimeTextView, titleTextView, topConstraintLayout,
          writeContentFixTextView, writeContentTextView);
    }
    // getResourceName turns the stored integer id into its "package:type/entry" name; if the id
    // itself is not a known resource, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException with the resource name tells the caller which required view the
    // layout lacks, rather than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
