/*
 * Binds the home_wish_pool_cell layout: a ConstraintLayout root with ten required descendants,
 * which include several ConstraintLayouts, a LinearLayoutCompat, an ImageView, three TextViews, a
 * MarqueeRecyclerView and one view typed only as View. One more field, parentView, is not looked
 * up at all; bind fills it with the root view itself, so it and getRoot() return the same object.
 * Inflation always goes through bind, which checks each id in turn and throws on the first one
 * missing. The fields are final and are set only once, in the private constructor, so the
 * binding's view references never change.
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
import com.pelneto.yasibro.pub.views.marqueerecyclerview.MarqueeRecyclerView;

import androidx.viewbinding.ViewBindings;

public final class HomeLorleVanCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout centerFrameLayout;

  @NonNull
  public final ImageView myWishAvatarImageView;

  @NonNull
  public final ConstraintLayout myWishConstraintLayout;

  @NonNull
  public final TextView myWishContentTextView;

  @NonNull
  public final LinearLayoutCompat myWishWhiteConstraintLayout;

  /**
   * The type of each field is the type the layout must supply under the matching id, because
   * findChildViewById casts the found view to it.
   */
  @NonNull
  public final ConstraintLayout noWishConstraintLayout;

  /**
   * This is the same object as rootView, not a separate child, so changes made through either
   * reference affect one view.
   */
  @NonNull
  public final ConstraintLayout parentView;

  @NonNull
  public final MarqueeRecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Typed as plain View, so any view class under this id is accepted with no cast failure.
   */
  @NonNull
  public final View wishBackImageView;

  @NonNull
  public final TextView wishStateTextView;

  private HomeLorleVanCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout centerFrameLayout, @NonNull ImageView myWishAvatarImageView,
      @NonNull ConstraintLayout myWishConstraintLayout, @NonNull TextView myWishContentTextView,
      @NonNull LinearLayoutCompat myWishWhiteConstraintLayout,
      @NonNull ConstraintLayout noWishConstraintLayout, @NonNull ConstraintLayout parentView,
      @NonNull MarqueeRecyclerView recyclerView, @NonNull TextView titleTextView,
      @NonNull View wishBackImageView, @NonNull TextView wishStateTextView) {
    this.rootView = rootView;
    this.centerFrameLayout = centerFrameLayout;
    this.myWishAvatarImageView = myWishAvatarImageView;
    this.myWishConstraintLayout = myWishConstraintLayout;
    this.myWishContentTextView = myWishContentTextView;
    this.myWishWhiteConstraintLayout = myWishWhiteConstraintLayout;
    this.noWishConstraintLayout = noWishConstraintLayout;
    this.parentView = parentView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
    this.wishBackImageView = wishBackImageView;
    this.wishStateTextView = wishStateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLorleVanCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLorleVanCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the inflated root, which bind needs. A true
    // attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.home_wish_pool_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLorleVanCellBinding bind(@NonNull View rootView) {
    int id;
    // After a break, id holds the last id assigned, which is always the one whose lookup returned
    // null.
    missingId: {
      id = R.id.centerFrameLayout;
      ConstraintLayout centerFrameLayout = ViewBindings.findChildViewById(rootView, R.id.centerFrameLayout);
      if (centerFrameLayout == null) {
        break missingId;
      }

      id = R.id.myWishAvatarImageView;
      ImageView myWishAvatarImageView = ViewBindings.findChildViewById(rootView, R.id.myWishAvatarImageView);
      if (myWishAvatarImageView == null) {
        break missingId;
      }

      id = R.id.myWishConstraintLayout;
      ConstraintLayout myWishConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.myWishConstraintLayout);
      if (myWishConstraintLayout == null) {
        break missingId;
      }

      id = R.id.myWishContentTextView;
      TextView myWishContentTextView = ViewBindings.findChildViewById(rootView, R.id.myWishContentTextView);
      if (myWishContentTextView == null) {
        break missingId;
      }

      id = R.id.myWishWhiteConstraintLayout;
      // The view under this id must be a LinearLayoutCompat or a subclass of it, whatever the
      // field's name suggests. Otherwise the assignment throws ClassCastException.
      LinearLayoutCompat myWishWhiteConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.myWishWhiteConstraintLayout);
      if (myWishWhiteConstraintLayout == null) {
        break missingId;
      }

      id = R.id.noWishConstraintLayout;
      ConstraintLayout noWishConstraintLayout = ViewBindings.findChildViewById(rootView, R.id.noWishConstraintLayout);
      if (noWishConstraintLayout == null) {
        break missingId;
      }

      // No lookup is done here: the root is cast directly. So if the root is not a
      // ConstraintLayout, ClassCastException is thrown before the remaining ids are checked, and
      // id is left unchanged since no break can follow.
      ConstraintLayout parentView = (ConstraintLayout) rootView;

      id = R.id.recyclerView;
      // The view found must be a MarqueeRecyclerView or a subclass of it, or the assignment throws
      // ClassCastException.
      MarqueeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.wishBackImageView;
      // Because the declared type is View, only a missing id can fail here; a wrong type cannot.
      View wishBackImageView = ViewBindings.findChildViewById(rootView, R.id.wishBackImageView);
      if (wishBackImageView == null) {
        break missingId;
      }

      id = R.id.wishStateTextView;
      TextView wishStateTextView = ViewBindings.findChildViewById(rootView, R.id.wishStateTextView);
      if (wishStateTextView == null) {
        break missingId;
      }

      // rootView and parentView hand the same view to the constructor twice, once as the private
      // root and once as the public field.
      return new HomeLorleVanCellBinding((ConstraintLayout) rootView, centerFrameLayout,
          myWishAvatarImageView, myWishConstraintLayout, myWishContentTextView,
          myWishWhiteConstraintLayout, noWishConstraintLayout, parentView, recyclerView, titleTextView,
          wishBackImageView, wishStateTextView);
    }
    // Converts the failing id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
