/*
 * Binds the me_tab_vip_view layout, a FrameLayout root holding a CardView, a RecyclerView, nested
 * frame and constraint layouts, two image views and two text views, into one holder. bind searches
 * for eight children by id in a fixed order and stops at the first one it cannot find, throwing
 * NullPointerException with that id's resource name; only when all eight are found does the
 * constructor run. vipContainerFrameLayout is not searched for but reuses the root. inflate only
 * builds the tree and then hands it to bind.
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

public final class MeTabVipViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  /**
   * Refers to the root FrameLayout itself, so it always equals getRoot().
   */
  @NonNull
  public final FrameLayout vipContainerFrameLayout;

  @NonNull
  public final FrameLayout vipNewBottomFrameLayout;

  @NonNull
  public final ConstraintLayout vipNewConstraintLayout;

  /**
   * Found by id like the other children; bind fails if the layout lacks it.
   */
  @NonNull
  public final TextView vipNewExpirationTimeTextView;

  @NonNull
  public final ImageView vipNewMuchImageView;

  @NonNull
  public final ImageView vipNewTopImageView;

  @NonNull
  public final TextView vipStateNewTextView;

  private MeTabVipViewBinding(@NonNull FrameLayout rootView, @NonNull CardView cardView,
      @NonNull RecyclerView rightRecyclerView, @NonNull FrameLayout vipContainerFrameLayout,
      @NonNull FrameLayout vipNewBottomFrameLayout,
      @NonNull ConstraintLayout vipNewConstraintLayout,
      @NonNull TextView vipNewExpirationTimeTextView, @NonNull ImageView vipNewMuchImageView,
      @NonNull ImageView vipNewTopImageView, @NonNull TextView vipStateNewTextView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rightRecyclerView = rightRecyclerView;
    this.vipContainerFrameLayout = vipContainerFrameLayout;
    this.vipNewBottomFrameLayout = vipNewBottomFrameLayout;
    this.vipNewConstraintLayout = vipNewConstraintLayout;
    this.vipNewExpirationTimeTextView = vipNewExpirationTimeTextView;
    this.vipNewMuchImageView = vipNewMuchImageView;
    this.vipNewTopImageView = vipNewTopImageView;
    this.vipStateNewTextView = vipStateNewTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeTabVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeTabVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root is always returned unattached here; parent, if non-null,
    // only shapes its layout params.
    View root = inflater.inflate(R.layout.me_tab_vip_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent; a null one throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeTabVipViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before every search, so on an early exit it names the missing view. With
    // cardView and rightRecyclerView found but vipNewMuchImageView missing, for example, id equals
    // R.id.vipNewMuchImageView and the last two lookups never run.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // The root layout itself is the VIP container.
      FrameLayout vipContainerFrameLayout = (FrameLayout) rootView;

      // The root assignment just above does not touch id, so the value reported on failure always
      // comes from a real lookup.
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

      // Searched after the constraint layout; if this view is missing, the message names this id.
      id = R.id.vipNewExpirationTimeTextView;
      TextView vipNewExpirationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipNewExpirationTimeTextView == null) {
        break missingId;
      }

      id = R.id.vipNewMuchImageView;
      ImageView vipNewMuchImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipNewMuchImageView == null) {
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

      // The root is passed both as rootView and as vipContainerFrameLayout; the cast above has
      // already succeeded, so this one cannot fail.
      return new MeTabVipViewBinding((FrameLayout) rootView, cardView, rightRecyclerView,
          vipContainerFrameLayout, vipNewBottomFrameLayout, vipNewConstraintLayout,
          vipNewExpirationTimeTextView, vipNewMuchImageView, vipNewTopImageView,
          vipStateNewTextView);
    }
    // getResourceName turns the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
