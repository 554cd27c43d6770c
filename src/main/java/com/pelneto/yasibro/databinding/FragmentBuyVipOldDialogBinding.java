/*
 * Binds the fragment_buy_vip_old_dialog layout, whose root is a FrameLayout, to typed fields for
 * its 13 child views. inflate creates the tree, can attach it to a parent and then calls bind.
 * bind finds each child by id in field order and builds the binding only when none is missing;
 * otherwise it throws an exception that names the first absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import views.ViewFinder;

/**
 * The constructor is private and reached only from bind after every null check has passed, so each
 * public view field is non-null on any instance.
 */
public final class FragmentBuyVipOldDialogBinding implements ViewBinding {
  /**
   * This is the FrameLayout that bind cast, and getRoot returns it.
   */
  private final FrameLayout rootView;

  public final FrameLayout aliPayFrameLayout;

  public final TextView aliPayTextView;

  public final ConstraintLayout bottomPayConstraintLayout;

  public final ConstraintLayout discountConstraintLayout;

  public final TextView discountFixTextView;

  public final TextView discountTextView;

  public final TextView openVipPrivacyTextView;

  public final ConstraintLayout payConstraintLayout;

  public final TextView payTypeTextView;

  public final RecyclerView productRecyclerView;

  public final TextView repayTextView;

  public final FrameLayout wechatPayFrameLayout;

  public final TextView wechatPayTextView;

  /**
   * Arguments are stored unchecked, in the same order as the fields. Several parameters share a
   * type, so bind's argument list must follow this order exactly.
   */
  private FragmentBuyVipOldDialogBinding(FrameLayout rootView,
      FrameLayout aliPayFrameLayout, TextView aliPayTextView,
      ConstraintLayout bottomPayConstraintLayout,
      ConstraintLayout discountConstraintLayout, TextView discountFixTextView,
      TextView discountTextView, TextView openVipPrivacyTextView,
      ConstraintLayout payConstraintLayout, TextView payTypeTextView,
      RecyclerView productRecyclerView, TextView repayTextView,
      FrameLayout wechatPayFrameLayout, TextView wechatPayTextView) {
    this.rootView = rootView;
    this.aliPayFrameLayout = aliPayFrameLayout;
    this.aliPayTextView = aliPayTextView;
    this.bottomPayConstraintLayout = bottomPayConstraintLayout;
    this.discountConstraintLayout = discountConstraintLayout;
    this.discountFixTextView = discountFixTextView;
    this.discountTextView = discountTextView;
    this.openVipPrivacyTextView = openVipPrivacyTextView;
    this.payConstraintLayout = payConstraintLayout;
    this.payTypeTextView = payTypeTextView;
    this.productRecyclerView = productRecyclerView;
    this.repayTextView = repayTextView;
    this.wechatPayFrameLayout = wechatPayFrameLayout;
    this.wechatPayTextView = wechatPayTextView;
  }

  /**
   * The return type narrows to FrameLayout, so callers need no cast.
   */
  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root is neither attached nor given parent-generated layout params.
   */
  public static FragmentBuyVipOldDialogBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is done by hand after inflation, so bind always receives the inflated root. A true
   * attachToParent with a null parent makes addView throw NullPointerException.
   */
  public static FragmentBuyVipOldDialogBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_buy_vip_old_dialog, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the view remains in the parent even when bind then
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind only looks up existing views, and the root passed in must be a FrameLayout that contains
   * all 13 ids.
   */
  public static FragmentBuyVipOldDialogBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Any break leaves this block with id set to the lookup that returned null; for example, if
    // discountFixTextView is absent, the message names discountFixTextView and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.aliPayFrameLayout;
      FrameLayout aliPayFrameLayout = ViewFinder.find(rootView, id);
      if (aliPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTextView;
      TextView aliPayTextView = ViewFinder.find(rootView, id);
      if (aliPayTextView == null) {
        break missingId;
      }

      id = R.id.bottomPayConstraintLayout;
      ConstraintLayout bottomPayConstraintLayout = ViewFinder.find(rootView, id);
      if (bottomPayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountConstraintLayout;
      ConstraintLayout discountConstraintLayout = ViewFinder.find(rootView, id);
      if (discountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountFixTextView;
      TextView discountFixTextView = ViewFinder.find(rootView, id);
      if (discountFixTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = ViewFinder.find(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.openVipPrivacyTextView;
      TextView openVipPrivacyTextView = ViewFinder.find(rootView, id);
      if (openVipPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.payConstraintLayout;
      ConstraintLayout payConstraintLayout = ViewFinder.find(rootView, id);
      if (payConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payTypeTextView;
      TextView payTypeTextView = ViewFinder.find(rootView, id);
      if (payTypeTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = ViewFinder.find(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.repayTextView;
      TextView repayTextView = ViewFinder.find(rootView, id);
      if (repayTextView == null) {
        break missingId;
      }

      id = R.id.wechatPayFrameLayout;
      FrameLayout wechatPayFrameLayout = ViewFinder.find(rootView, id);
      if (wechatPayFrameLayout == null) {
        break missingId;
      }

      // This is the final lookup; passing it means all 13 locals are non-null.
      id = R.id.wechatPayTextView;
      TextView wechatPayTextView = ViewFinder.find(rootView, id);
      if (wechatPayTextView == null) {
        break missingId;
      }

      // The root is cast only after every child has been found, so a root of another type throws
      // ClassCastException here rather than the missing-id exception.
      return new FragmentBuyVipOldDialogBinding((FrameLayout) rootView, aliPayFrameLayout,
          aliPayTextView, bottomPayConstraintLayout, discountConstraintLayout, discountFixTextView,
          discountTextView, openVipPrivacyTextView, payConstraintLayout, payTypeTextView,
          productRecyclerView, repayTextView, wechatPayFrameLayout, wechatPayTextView);
    }
    // This line is reached only by a break; the numeric id is turned into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
