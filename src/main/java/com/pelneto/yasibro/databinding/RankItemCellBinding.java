/*
 * Wraps a rank_item_cell view tree: a ConstraintLayout root plus five required children, one of
 * them the app's own UserAvatarView. inflate creates the tree and delegates to bind. bind looks up
 * the children in a fixed order and returns a binding only when all five exist; otherwise it
 * throws, naming the first absent ID. The private constructor stores the references as given and
 * does no lookups of its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

public final class RankItemCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout countFrameLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView indexTextView;

  /**
   * The layout entry with this ID must be a UserAvatarView or a subclass, or the typed assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView usernameTextView;

  private RankItemCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout countFrameLayout, @NonNull TextView countTextView,
      @NonNull TextView indexTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull TextView usernameTextView) {
    this.rootView = rootView;
    this.countFrameLayout = countFrameLayout;
    this.countTextView = countTextView;
    this.indexTextView = indexTextView;
    this.userAvatarView = userAvatarView;
    this.usernameTextView = usernameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankItemCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes out detached and without layout params
    // taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankItemCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. parent is still used to build layout params
    // matching its type.
    View root = inflater.inflate(R.layout.rank_item_cell, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here, before any
      // child lookup.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankItemCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID is reported when several children are absent.
      // With both countTextView and usernameTextView missing, only countTextView is named.
      id = R.id.countFrameLayout;
      FrameLayout countFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (countFrameLayout == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.indexTextView;
      TextView indexTextView = ViewBindings.findChildViewById(rootView, id);
      if (indexTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      // The cast requires the given view to be a ConstraintLayout; otherwise ClassCastException is
      // thrown.
      return new RankItemCellBinding((ConstraintLayout) rootView, countFrameLayout, countTextView,
          indexTextView, userAvatarView, usernameTextView);
    }
    // id still holds the last ID assigned before the break. For example, if userAvatarView is
    // missing, the message names userAvatarView and usernameTextView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
