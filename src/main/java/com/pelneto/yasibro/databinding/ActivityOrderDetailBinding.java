/*
 * Holds the twenty-eight child views of the activity_order_detail layout in final fields, twenty
 * of them TextViews, so callers reach each one through a field instead of their own lookups. The
 * inflate overloads inflate the layout and pass its root to bind, and bind may also be called
 * directly on an existing root. bind walks the ids in the same order as the constructor
 * parameters, stops at the first one not found and throws with that view's resource name. No
 * instance is ever built with a null child, and apart from these final references and the root, an
 * instance holds no state.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOrderDetailBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. getRoot is the only way out, and bind supplies it by
   * casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * This and the price, remark and two info layouts are ConstraintLayouts found among the children
   * by id, each a different view from the root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView bottomPayTextView;

  @NonNull
  public final TextView bottomStateTextView;

  @NonNull
  public final TextView copyTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView couponFixTxtView;

  @NonNull
  public final TextView couponPriceTextView;

  @NonNull
  public final TextView createTimeTextView;

  @NonNull
  public final TextView descTextView;

  /**
   * info2ConstraintLayout and infoConstraintLayout are separate ids with separate lookups in bind,
   * so the layout must declare both.
   */
  @NonNull
  public final ConstraintLayout info2ConstraintLayout;

  @NonNull
  public final ConstraintLayout infoConstraintLayout;

  /**
   * Kept as a plain View, so bind casts nothing for it, and any view class with this id in the
   * layout is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView orderCodeTextView;

  @NonNull
  public final TextView orderPriceFixTextView;

  @NonNull
  public final TextView orderPriceTextView;

  @NonNull
  public final TextView payTimeTextView;

  /**
   * The only ImageView in this binding; the layout must declare that class or a subclass for this
   * id, or the cast in bind throws.
   */
  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ConstraintLayout priceConstraintLayout;

  @NonNull
  public final TextView priceTextView;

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
  public final TextView titleTextView;

  @NonNull
  public final TextView totalCountTextView;

  @NonNull
  public final TextView validTimeTextView;

  /**
   * Takes twenty-nine positional parameters: the root and twenty-eight views, twenty of them
   * TextViews and five ConstraintLayouts. bind's call must list them in exactly this order,
   * because two same-typed arguments swapped would compile and put the wrong view in a field.
   */
  private ActivityOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView bottomPayTextView,
      @NonNull TextView bottomStateTextView, @NonNull TextView copyTextView,
      @NonNull TextView countTextView, @NonNull TextView couponFixTxtView,
      @NonNull TextView couponPriceTextView, @NonNull TextView createTimeTextView,
      @NonNull TextView descTextView, @NonNull ConstraintLayout info2ConstraintLayout,
      @NonNull ConstraintLayout infoConstraintLayout, @NonNull View lineView,
      @NonNull TextView orderCodeTextView, @NonNull TextView orderPriceFixTextView,
      @NonNull TextView orderPriceTextView, @NonNull TextView payTimeTextView,
      @NonNull ImageView picImageView, @NonNull ConstraintLayout priceConstraintLayout,
      @NonNull TextView priceTextView, @NonNull TextView realPriceFixTextView,
      @NonNull TextView realPriceTextView, @NonNull ConstraintLayout remarkConstraintLayout,
      @NonNull TextView remarkContentTextView, @NonNull TextView remarkFixTextView,
      @NonNull TextView titleTextView, @NonNull TextView totalCountTextView,
      @NonNull TextView validTimeTextView) {
    // The assignments only store the references; no listener or other state is set up here, so the
    // binding does nothing until callers use the fields.
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomPayTextView = bottomPayTextView;
    this.bottomStateTextView = bottomStateTextView;
    this.copyTextView = copyTextView;
    this.countTextView = countTextView;
    this.couponFixTxtView = couponFixTxtView;
    this.couponPriceTextView = couponPriceTextView;
    this.createTimeTextView = createTimeTextView;
    this.descTextView = descTextView;
    this.info2ConstraintLayout = info2ConstraintLayout;
    this.infoConstraintLayout = infoConstraintLayout;
    this.lineView = lineView;
    this.orderCodeTextView = orderCodeTextView;
    this.orderPriceFixTextView = orderPriceFixTextView;
    this.orderPriceTextView = orderPriceTextView;
    this.payTimeTextView = payTimeTextView;
    this.picImageView = picImageView;
    this.priceConstraintLayout = priceConstraintLayout;
    this.priceTextView = priceTextView;
    this.realPriceFixTextView = realPriceFixTextView;
    this.realPriceTextView = realPriceTextView;
    this.remarkConstraintLayout = remarkConstraintLayout;
    this.remarkContentTextView = remarkContentTextView;
    this.remarkFixTextView = remarkFixTextView;
    this.titleTextView = titleTextView;
    this.totalCountTextView = totalCountTextView;
    this.validTimeTextView = validTimeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, already typed as ConstraintLayout, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and asks for no attaching, so the root gets no layout params from a parent,
    // and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the parent only provides layout params, and inflate returns
    // the layout's own root; attaching is left to the step below.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    if (attachToParent) {
      // Needs a non-null parent: attachToParent true with a null parent throws
      // NullPointerException on this call.
      parent.addView(root);
    }
    // The required-view checks run after any attaching, so if an id is missing, the root is
    // already in parent when bind throws.
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // Overwritten before each of the twenty-eight lookups; after a break it still holds the id
    // whose lookup returned null.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      // Each lookup searches the children of rootView, not rootView itself, and is a separate tree
      // search, so bind does twenty-eight searches per call. A view with the right id but the
      // wrong class fails the cast with ClassCastException instead of the missing-view message.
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

      id = R.id.bottomStateTextView;
      TextView bottomStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomStateTextView == null) {
        break missingId;
      }

      id = R.id.copyTextView;
      TextView copyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (copyTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.couponFixTxtView;
      TextView couponFixTxtView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponFixTxtView == null) {
        break missingId;
      }

      id = R.id.couponPriceTextView;
      TextView couponPriceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (couponPriceTextView == null) {
        break missingId;
      }

      id = R.id.createTimeTextView;
      TextView createTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (createTimeTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      // Checked before infoConstraintLayout, so if both ids are missing, the message names
      // info2ConstraintLayout.
      id = R.id.info2ConstraintLayout;
      ConstraintLayout info2ConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (info2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      ConstraintLayout infoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.orderCodeTextView;
      TextView orderCodeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orderCodeTextView == null) {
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

      id = R.id.payTimeTextView;
      TextView payTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTimeTextView == null) {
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

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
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

      id = R.id.validTimeTextView;
      TextView validTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (validTimeTextView == null) {
        break missingId;
      }

      // Only reached when every lookup returned a view. The rootView cast happens here, after all
      // child checks, so a wrong root type surfaces as ClassCastException only once every child
      // was found.
      return new ActivityOrderDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomConstraintLayout, bottomPayTextView, bottomStateTextView, copyTextView,
          countTextView, couponFixTxtView, couponPriceTextView, createTimeTextView, descTextView,
          info2ConstraintLayout, infoConstraintLayout, lineView, orderCodeTextView,
          orderPriceFixTextView, orderPriceTextView, payTimeTextView, picImageView,
          priceConstraintLayout, priceTextView, realPriceFixTextView, realPriceTextView,
          remarkConstraintLayout, remarkContentTextView, remarkFixTextView, titleTextView,
          totalCountTextView, validTimeTextView);
    }
    // Builds the message from the full resource name. For example, a layout lacking only
    // validTimeTextView yields a message ending in package:id/validTimeTextView, thrown only after
    // the twenty-seven earlier ids were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
