/*
 * Binds the me_tab_s_vip_view layout, a FrameLayout root holding a CardView, a RecyclerView,
 * nested frame and constraint layouts, an image and two text views, into final fields for callers.
 * bind searches for seven children by id in a set order and throws NullPointerException with the
 * resource name of the first one it cannot find. vipContainerFrameLayout is taken from the root
 * itself rather than searched for, so it is the same object that getRoot() returns. inflate
 * creates the tree and hands it to bind, so both entry points give the same guarantees.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

public final class MeTabSVipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * Holds the same view as rootView, so changes made through this field affect the whole binding
   * root.
   */
  @NonNull
  public final FrameLayout vipContainerFrameLayout;

  @NonNull
  public final FrameLayout vipNewBottomFrameLayout;

  @NonNull
  public final ConstraintLayout vipNewConstraintLayout;

  @NonNull
  public final ImageView vipNewTopImageView;

  @NonNull
  public final TextView vipStateNewTextView;

  private MeTabSVipViewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull TextView descTextView, @NonNull RecyclerView rightRecyclerView,
      @NonNull FrameLayout vipContainerFrameLayout, @NonNull FrameLayout vipNewBottomFrameLayout,
      @NonNull ConstraintLayout vipNewConstraintLayout, @NonNull ImageView vipNewTopImageView,
      @NonNull TextView vipStateNewTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.descTextView = descTextView;
    this.rightRecyclerView = rightRecyclerView;
    this.vipContainerFrameLayout = vipContainerFrameLayout;
    this.vipNewBottomFrameLayout = vipNewBottomFrameLayout;
    this.vipNewConstraintLayout = vipNewConstraintLayout;
    this.vipNewTopImageView = vipNewTopImageView;
    this.vipStateNewTextView = vipStateNewTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTabSVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTabSVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only provides layout params; the flag below decides whether the view is
    // attached.
    View root = inflater.inflate(R.layout.me_tab_s_vip_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTabSVipViewBinding bind(@NonNull View rootView) {
    int id;
    // Order matters for error reporting: with cardView and descTextView present but
    // rightRecyclerView absent, id is left at R.id.rightRecyclerView and the exception names it,
    // while the remaining lookups are skipped.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // The root layout itself is the VIP container.
      FrameLayout vipContainerFrameLayout = (FrameLayout) rootView;

      // The root assignment above leaves id unchanged, so id always reflects the last real search
      // when a lookup from here on fails.
      id = R.id.vipNewBottomFrameLayout;
      FrameLayout vipNewBottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNewBottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.vipNewConstraintLayout;
      ConstraintLayout vipNewConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipNewConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vipNewTopImageView;
      ImageView vipNewTopImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipNewTopImageView == null) {
        break missingId;
      }

      id = R.id.vipStateNewTextView;
      TextView vipStateNewTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipStateNewTextView == null) {
        break missingId;
      }

      // rootView and vipContainerFrameLayout are passed as the same instance, and the cast above
      // has already checked that it is a FrameLayout.
      return new MeTabSVipViewBinding((FrameLayout) rootView, cardView, descTextView,
          rightRecyclerView, vipContainerFrameLayout, vipNewBottomFrameLayout,
          vipNewConstraintLayout, vipNewTopImageView, vipStateNewTextView);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
