/*
 * Gives typed, non-null access to the fourteen child views of R.layout.wish_pool_cell, whose root
 * must be a FrameLayout. Both inflate overloads inflate the layout and pass the tree to bind, and
 * bind can also take a tree inflated elsewhere. bind looks up every child by id, stops at the
 * first one it cannot find, and otherwise hands them all to the private constructor. Every field
 * is final and set once, so the binding only mirrors the tree it was built from.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class LorleVanCellBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final LinearLayout fulfilLinearLayout;

  @NonNull
  public final TextView fulfilTextView;

  @NonNull
  public final ImageView getImageView;

  @NonNull
  public final TextView luckyTextView;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView relContentTextView;

  @NonNull
  public final LinearLayout relLinearLayout;

  @NonNull
  public final FlexboxLayout relPicFlexboxLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView wishTypeTextView;

  @NonNull
  public final TextView zanTextView;

  private LorleVanCellBinding(@NonNull FrameLayout rootView, @NonNull TextView contentTextView,
      @NonNull LinearLayout fulfilLinearLayout, @NonNull TextView fulfilTextView,
      @NonNull ImageView getImageView, @NonNull TextView luckyTextView,
      @NonNull FlexboxLayout picFlexboxLayout, @NonNull TextView relContentTextView,
      @NonNull LinearLayout relLinearLayout, @NonNull FlexboxLayout relPicFlexboxLayout,
      @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull TextView wishTypeTextView,
      @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.fulfilLinearLayout = fulfilLinearLayout;
    this.fulfilTextView = fulfilTextView;
    this.getImageView = getImageView;
    this.luckyTextView = luckyTextView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.relContentTextView = relContentTextView;
    this.relLinearLayout = relLinearLayout;
    this.relPicFlexboxLayout = relPicFlexboxLayout;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.wishTypeTextView = wishTypeTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes have no
   * container to build LayoutParams from.
   */
  @NonNull
  public static LorleVanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LorleVanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when attachToParent is true. The parent is still passed
    // so the inflater can build LayoutParams for root, and attaching is done separately below.
    View root = inflater.inflate(R.layout.wish_pool_cell, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, so a parent is
    // required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if a view is missing, the exception is thrown with root already
    // added to parent.
    return bind(root);
  }

  /**
   * findChildViewById searches the root's descendants but not the root itself. If a view with a
   * listed id has a different class than expected, the call fails with ClassCastException rather
   * than the missing-view message.
   */
  @NonNull
  public static LorleVanCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Ids are checked in field order and only the first absent one is reported. For example, if
      // contentTextView is found but fulfilLinearLayout is not, id is left as
      // R.id.fulfilLinearLayout and the later ids are never looked up.
      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.fulfilLinearLayout;
      LinearLayout fulfilLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fulfilLinearLayout == null) {
        break missingId;
      }

      id = R.id.fulfilTextView;
      TextView fulfilTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fulfilTextView == null) {
        break missingId;
      }

      id = R.id.getImageView;
      ImageView getImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (getImageView == null) {
        break missingId;
      }

      id = R.id.luckyTextView;
      TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.relContentTextView;
      TextView relContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relContentTextView == null) {
        break missingId;
      }

      id = R.id.relLinearLayout;
      LinearLayout relLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (relLinearLayout == null) {
        break missingId;
      }

      id = R.id.relPicFlexboxLayout;
      FlexboxLayout relPicFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (relPicFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.wishTypeTextView;
      TextView wishTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wishTypeTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed, so a root that is not a
      // FrameLayout fails here with ClassCastException.
      return new LorleVanCellBinding((FrameLayout) rootView, contentTextView, fulfilLinearLayout,
          fulfilTextView, getImageView, luckyTextView, picFlexboxLayout, relContentTextView,
          relLinearLayout, relPicFlexboxLayout, timeTextView, userAvatarView, userNameView,
          wishTypeTextView, zanTextView);
    }
    // Reached only through a break, so id holds the first missing view's id. getResourceName turns
    // it into the full package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
