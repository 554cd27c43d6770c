/*
 * Holds typed references to the views of the fragment_buy_vip_dialog layout, so callers reach them
 * as fields instead of looking them up by id. Both inflate overloads build the view tree and hand
 * its root to bind. bind resolves fourteen child views in a fixed order and passes them, with the
 * root, to the private constructor. A binding therefore exists only when every required view was
 * found; the first absent one stops binding with a NullPointerException naming its id. Every field
 * is final and set once, so a binding reflects the tree as it stood when bind ran.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

/**
 * Meets the ViewBinding contract by returning the stored root from getRoot.
 */
public final class FragmentBuyVipDialogBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot and typed as FrameLayout because
   * bind casts the root to that class.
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

  public final TextView payHintTextView;

  public final TextView payTypeTextView;

  public final RecyclerView productRecyclerView;

  public final TextView repayTextView;

  public final FrameLayout wechatPayFrameLayout;

  public final TextView wechatPayTextView;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentBuyVipDialogBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout aliPayFrameLayout, @NonNull TextView aliPayTextView,
      @NonNull ConstraintLayout bottomPayConstraintLayout,
      @NonNull ConstraintLayout discountConstraintLayout, @NonNull TextView discountFixTextView,
      @NonNull TextView discountTextView, @NonNull TextView openVipPrivacyTextView,
      @NonNull ConstraintLayout payConstraintLayout, @NonNull TextView payHintTextView,
      @NonNull TextView payTypeTextView, @NonNull RecyclerView productRecyclerView,
      @NonNull TextView repayTextView, @NonNull FrameLayout wechatPayFrameLayout,
      @NonNull TextView wechatPayTextView) {
    this.rootView = rootView;
    this.aliPayFrameLayout = aliPayFrameLayout;
    this.aliPayTextView = aliPayTextView;
    this.bottomPayConstraintLayout = bottomPayConstraintLayout;
    this.discountConstraintLayout = discountConstraintLayout;
    this.discountFixTextView = discountFixTextView;
    this.discountTextView = discountTextView;
    this.openVipPrivacyTextView = openVipPrivacyTextView;
    this.payConstraintLayout = payConstraintLayout;
    this.payHintTextView = payHintTextView;
    this.payTypeTextView = payTypeTextView;
    this.productRecyclerView = productRecyclerView;
    this.repayTextView = repayTextView;
    this.wechatPayFrameLayout = wechatPayFrameLayout;
    this.wechatPayTextView = wechatPayTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout_* attributes get no container to resolve against and
    // the root is attached nowhere; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBuyVipDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so that inflate returns the layout's own root rather than the parent. A given
    // parent only supplies layout params here; returning the parent instead would make bind search
    // and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_buy_vip_dialog, parent, false);
    // Attaching is done by hand after inflation. A true flag with a null parent fails at addView
    // with a NullPointerException, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBuyVipDialogBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // Each step records the id it is about to look up, so a null result breaks out with id naming
    // that view. For example, if every view up to payHintTextView is found but payTypeTextView is
    // missing, the block exits with id equal to R.id.payTypeTextView, and the four later views are
    // never looked up.
    missingId: {
      id = R.id.aliPayFrameLayout;
      // The cast runs before the null check, so a view with this id but of another class fails
      // here with ClassCastException rather than with the missing-view error.
      FrameLayout aliPayFrameLayout = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (aliPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTextView;
      TextView aliPayTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (aliPayTextView == null) {
        break missingId;
      }

      id = R.id.bottomPayConstraintLayout;
      ConstraintLayout bottomPayConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (bottomPayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountConstraintLayout;
      ConstraintLayout discountConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (discountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountFixTextView;
      TextView discountFixTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (discountFixTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.openVipPrivacyTextView;
      TextView openVipPrivacyTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (openVipPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.payConstraintLayout;
      ConstraintLayout payConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (payConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payHintTextView;
      TextView payHintTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (payHintTextView == null) {
        break missingId;
      }

      id = R.id.payTypeTextView;
      TextView payTypeTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (payTypeTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.repayTextView;
      TextView repayTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (repayTextView == null) {
        break missingId;
      }

      id = R.id.wechatPayFrameLayout;
      FrameLayout wechatPayFrameLayout = (FrameLayout) ViewFinder.findChildView(rootView, id);
      if (wechatPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.wechatPayTextView;
      TextView wechatPayTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (wechatPayTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded. The root cast throws ClassCastException
      // if the layout's top element is not a FrameLayout.
      return new FragmentBuyVipDialogBinding((FrameLayout) rootView, aliPayFrameLayout,
          aliPayTextView, bottomPayConstraintLayout, discountConstraintLayout, discountFixTextView,
          discountTextView, openVipPrivacyTextView, payConstraintLayout, payHintTextView,
          payTypeTextView, productRecyclerView, repayTextView, wechatPayFrameLayout,
          wechatPayTextView);
    }
    // Runs only after a break. getResourceName turns the int id into its package:type/entry form,
    // so a missing repayTextView yields a message ending in id/repayTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
