/*
 * Holds typed references to the views of the activity_product_order layout so callers reach them
 * without their own lookups. Either inflate method builds the view tree from that layout and hands
 * its root to bind, which resolves thirty-one required child ids one after another and passes
 * them, with the root, to the private constructor. Lookups stop at the first id that is absent,
 * and bind then throws instead of returning a partial object, so every public field of a returned
 * instance is filled. An instance keeps no other state, and its final fields never point elsewhere
 * after construction.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field matches one id in the layout, and its declared type is the type that bind
 * casts the found view to, so a view of another type under that id fails at the cast rather than
 * later.
 */
public final class ActivityProductOrderBinding implements ViewBinding {
  /**
   * The top-level view of the bound layout, which bind casts to ConstraintLayout, so a layout
   * whose root is any other type cannot be bound here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat agreeLinearLayout;

  @NonNull
  public final TextView agreeTextView;

  @NonNull
  public final ImageView aliPayChooseImageView;

  @NonNull
  public final ConstraintLayout aliPayConstraintLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView bottomPayTextView;

  @NonNull
  public final ConstraintLayout couponChooseConstraintLayout;

  @NonNull
  public final TextView couponContentTextView;

  @NonNull
  public final TextView couponFixTextView;

  /**
   * Distinct from couponFixTextView above: bind looks up two separate ids, and both must be
   * present in the layout.
   */
  @NonNull
  public final TextView couponFixTxtView;

  @NonNull
  public final ConstraintLayout couponPriceConstraintLayout;

  @NonNull
  public final TextView couponPriceTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  /**
   * Declared as plain View, so bind applies no cast and any view type carrying this id satisfies
   * the lookup.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView orderPriceFixTextView;

  @NonNull
  public final TextView orderPriceTextView;

  @NonNull
  public final ConstraintLayout payTypeConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ConstraintLayout priceConstraintLayout;

  @NonNull
  public final TextView realPriceFixTextView;

  @NonNull
  public final TextView realPriceTextView;

  @NonNull
  public final ConstraintLayout remarkConstraintLayout;

  @NonNull
  public final TextView remarkContentTextView;

  @NonNull
  public final TextView remarkFixTextView;

  @NonNull
  public final TextView singlePriceTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView totalCountTextView;

  @NonNull
  public final ImageView wxPayChooseImageView;

  @NonNull
  public final ConstraintLayout wxPayConstraintLayout;

  /**
   * Private, so instances come only from bind, and bind calls this only after every lookup has
   * returned a non-null view.
   */
  private ActivityProductOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat agreeLinearLayout, @NonNull TextView agreeTextView,
      @NonNull ImageView aliPayChooseImageView, @NonNull ConstraintLayout aliPayConstraintLayout,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView bottomPayTextView,
      @NonNull ConstraintLayout couponChooseConstraintLayout,
      @NonNull TextView couponContentTextView, @NonNull TextView couponFixTextView,
      @NonNull TextView couponFixTxtView,
      @NonNull ConstraintLayout couponPriceConstraintLayout,
      @NonNull TextView couponPriceTextView, @NonNull TextView descTextView,
      @NonNull ConstraintLayout infoConstraintLayout, @NonNull View lineView,
      @NonNull TextView orderPriceFixTextView, @NonNull TextView orderPriceTextView,
      @NonNull ConstraintLayout payTypeConstraintLayout, @NonNull ImageView picImageView,
      @NonNull ConstraintLayout priceConstraintLayout,
      @NonNull TextView realPriceFixTextView, @NonNull TextView realPriceTextView,
      @NonNull ConstraintLayout remarkConstraintLayout,
      @NonNull TextView remarkContentTextView, @NonNull TextView remarkFixTextView,
      @NonNull TextView singlePriceTextView, @NonNull TextView titleTextView,
      @NonNull TextView totalCountTextView, @NonNull ImageView wxPayChooseImageView,
      @NonNull ConstraintLayout wxPayConstraintLayout) {
    this.rootView = rootView;
    this.agreeLinearLayout = agreeLinearLayout;
    this.agreeTextView = agreeTextView;
    this.aliPayChooseImageView = aliPayChooseImageView;
    this.aliPayConstraintLayout = aliPayConstraintLayout;
    this.baseNavigationView = baseNavigationView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomPayTextView = bottomPayTextView;
    this.couponChooseConstraintLayout = couponChooseConstraintLayout;
    this.couponContentTextView = couponContentTextView;
    this.couponFixTextView = couponFixTextView;
    this.couponFixTxtView = couponFixTxtView;
    this.couponPriceConstraintLayout = couponPriceConstraintLayout;
    this.couponPriceTextView = couponPriceTextView;
    this.descTextView = descTextView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.lineView = lineView;
    this.orderPriceFixTextView = orderPriceFixTextView;
    this.orderPriceTextView = orderPriceTextView;
    this.payTypeConstraintLayout = payTypeConstraintLayout;
    this.picImageView = picImageView;
    this.priceConstraintLayout = priceConstraintLayout;
    this.realPriceFixTextView = realPriceFixTextView;
    this.realPriceTextView = realPriceTextView;
    this.remarkConstraintLayout = remarkConstraintLayout;
    this.remarkContentTextView = remarkContentTextView;
    this.remarkFixTextView = remarkFixTextView;
    this.singlePriceTextView = singlePriceTextView;
    this.titleTextView = titleTextView;
    this.totalCountTextView = totalCountTextView;
    this.wxPayChooseImageView = wxPayChooseImageView;
    this.wxPayConstraintLayout = wxPayConstraintLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater derive the root's layout
    // parameters from that parent without adding it, so the add below happens at most once.
    View root = inflater.inflate(R.layout.activity_product_order, parent, false);
    // Attaching here rather than inside inflate keeps one return path: the freshly inflated root
    // always goes to bind, whether or not it now has a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which the error message below reports.
    int id;
    // A break from any check jumps past the return straight to the error code, so the first absent
    // id in this order is the one reported, even if later ids are also absent.
    missingId: {
      id = R.id.agreeLinearLayout;
      LinearLayoutCompat agreeLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (agreeLinearLayout == null) {
        break missingId;
      }

      id = R.id.agreeTextView;
      TextView agreeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (agreeTextView == null) {
        break missingId;
      }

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

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottomPayTextView;
      TextView bottomPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomPayTextView == null) {
        break missingId;
      }

      id = R.id.couponChooseConstraintLayout;
      ConstraintLayout couponChooseConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponChooseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.couponContentTextView;
      TextView couponContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponContentTextView == null) {
        break missingId;
      }

      id = R.id.couponFixTextView;
      TextView couponFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponFixTextView == null) {
        break missingId;
      }

      id = R.id.couponFixTxtView;
      TextView couponFixTxtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponFixTxtView == null) {
        break missingId;
      }

      id = R.id.couponPriceConstraintLayout;
      ConstraintLayout couponPriceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (couponPriceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.couponPriceTextView;
      TextView couponPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast is needed here, matching the field's plain View type.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.orderPriceFixTextView;
      TextView orderPriceFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPriceFixTextView == null) {
        break missingId;
      }

      id = R.id.orderPriceTextView;
      TextView orderPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderPriceTextView == null) {
        break missingId;
      }

      id = R.id.payTypeConstraintLayout;
      ConstraintLayout payTypeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.priceConstraintLayout;
      ConstraintLayout priceConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (priceConstraintLayout == null) {
        break missingId;
      }

      id = R.id.realPriceFixTextView;
      TextView realPriceFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realPriceFixTextView == null) {
        break missingId;
      }

      id = R.id.realPriceTextView;
      TextView realPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realPriceTextView == null) {
        break missingId;
      }

      id = R.id.remarkConstraintLayout;
      ConstraintLayout remarkConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (remarkConstraintLayout == null) {
        break missingId;
      }

      id = R.id.remarkContentTextView;
      TextView remarkContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkContentTextView == null) {
        break missingId;
      }

      id = R.id.remarkFixTextView;
      TextView remarkFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (remarkFixTextView == null) {
        break missingId;
      }

      id = R.id.singlePriceTextView;
      TextView singlePriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (singlePriceTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.totalCountTextView;
      TextView totalCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (totalCountTextView == null) {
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

      // The root itself is cast here, after all child lookups succeed, so a root of the wrong type
      // surfaces as a cast failure only once every child id has been found.
      return new ActivityProductOrderBinding((ConstraintLayout) rootView, agreeLinearLayout,
          agreeTextView, aliPayChooseImageView, aliPayConstraintLayout, baseNavigationView,
          bottomConstraintLayout, bottomPayTextView, couponChooseConstraintLayout,
          couponContentTextView, couponFixTextView, couponFixTxtView, couponPriceConstraintLayout,
          couponPriceTextView, descTextView, infoConstraintLayout, lineView, orderPriceFixTextView,
          orderPriceTextView, payTypeConstraintLayout, picImageView, priceConstraintLayout,
          realPriceFixTextView, realPriceTextView, remarkConstraintLayout, remarkContentTextView,
          remarkFixTextView, singlePriceTextView, titleTextView, totalCountTextView,
          wxPayChooseImageView, wxPayConstraintLayout);
    }
    // Turns the numeric id into its resource name, of the form package:id/agreeTextView when the
    // agreeLinearLayout check passes but agreeTextView is absent, so the message names the view
    // instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so callers that catch only that type also catch a layout
    // that lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
