/*
 * Inflates or wraps the confirm-order dialog layout and exposes its ten required child views as
 * final fields, with a FrameLayout as the root. Both inflate overloads end in bind, which looks up
 * each view by id in declaration order. It builds the binding only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id it could not find. Callers then read
 * the public fields and use getRoot() as the dialog's content view.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private and bind is the only place that calls it, so every field of an
 * existing instance refers to a view that was actually found.
 */
public final class FragmentObreTixConfirmOrderDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot(). Its FrameLayout type comes from the cast in bind,
   * so a layout whose root is another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView aliPayChooseImageView;

  @NonNull
  public final ConstraintLayout aliPayConstraintLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ConstraintLayout payTypeConstraintLayout;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView wxPayChooseImageView;

  @NonNull
  public final ConstraintLayout wxPayConstraintLayout;

  /**
   * Only stores references to views that already live in the inflated tree; nothing is inflated or
   * looked up here.
   */
  private FragmentObreTixConfirmOrderDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView aliPayChooseImageView, @NonNull ConstraintLayout aliPayConstraintLayout,
      @NonNull ImageView closeImageView, @NonNull TextView contentTextView,
      @NonNull TextView leftTextView, @NonNull ConstraintLayout payTypeConstraintLayout,
      @NonNull TextView rightTextView, @NonNull TextView titleTextView,
      @NonNull ImageView wxPayChooseImageView, @NonNull ConstraintLayout wxPayConstraintLayout) {
    this.rootView = rootView;
    this.aliPayChooseImageView = aliPayChooseImageView;
    this.aliPayConstraintLayout = aliPayConstraintLayout;
    this.closeImageView = closeImageView;
    this.contentTextView = contentTextView;
    this.leftTextView = leftTextView;
    this.payTypeConstraintLayout = payTypeConstraintLayout;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
    this.wxPayChooseImageView = wxPayChooseImageView;
    this.wxPayConstraintLayout = wxPayConstraintLayout;
  }

  /**
   * Narrows ViewBinding.getRoot() from View to FrameLayout, so callers can use frame-specific APIs
   * without casting.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentObreTixConfirmOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no parent to resolve the root's layout_ attributes
    // against, so the root gets no LayoutParams until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentObreTixConfirmOrderDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the parent only supplies matching
    // LayoutParams. With true, inflate would return the parent instead of the layout root, and
    // bind would search the wrong view.
    View root = inflater.inflate(R.layout.fragment_write_correct_confirm_order_dialog, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentObreTixConfirmOrderDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out to the throw after this block, so the return at the end of the
    // block is the only normal exit.
    missingId: {
      // Example: if both aliPay views are found but closeImageView is not, id still holds
      // R.id.closeImageView at the break. The error then names that view, and the remaining seven
      // lookups never run.
      id = R.id.aliPayChooseImageView;
      ImageView aliPayChooseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (aliPayChooseImageView == null) {
        break missingId;
      }

      id = R.id.aliPayConstraintLayout;
      ConstraintLayout aliPayConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (aliPayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.payTypeConstraintLayout;
      ConstraintLayout payTypeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wxPayChooseImageView;
      ImageView wxPayChooseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (wxPayChooseImageView == null) {
        break missingId;
      }

      id = R.id.wxPayConstraintLayout;
      ConstraintLayout wxPayConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (wxPayConstraintLayout == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null. The cast is the one check the null
      // tests do not cover, and a non-FrameLayout root throws ClassCastException here.
      return new FragmentObreTixConfirmOrderDialogBinding((FrameLayout) rootView,
          aliPayChooseImageView, aliPayConstraintLayout, closeImageView, contentTextView,
          leftTextView, payTypeConstraintLayout, rightTextView, titleTextView, wxPayChooseImageView,
          wxPayConstraintLayout);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
