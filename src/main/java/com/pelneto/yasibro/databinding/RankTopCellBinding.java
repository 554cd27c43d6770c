/*
 * Exposes the rank_top_cell layout's ConstraintLayout root and six required children, including an
 * ImageView and a UserAvatarView. Either inflate overload leads into bind. bind resolves each
 * child by ID in a set order and passes them to the private constructor, which is the only way
 * instances are made. A missing child ends bind with a NullPointerException naming its ID, rather
 * than returning a binding.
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
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;

public final class RankTopCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout countFrameLayout;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final ImageView rankImageView;

  /**
   * The layout entry with this ID must be a UserAvatarView or a subclass for bind's typed
   * assignment to succeed.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final TextView titleTextView;

  private RankTopCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout countFrameLayout, @NonNull TextView countTextView,
      @NonNull TextView nameTextView, @NonNull ImageView rankImageView,
      @NonNull UserAvatarView userAvatarView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.countFrameLayout = countFrameLayout;
    this.countTextView = countTextView;
    this.nameTextView = nameTextView;
    this.rankImageView = rankImageView;
    this.userAvatarView = userAvatarView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankTopCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankTopCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, because false is passed. Attaching happens below only on
    // request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.rank_top_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankTopCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Children are checked in this order. When several are absent, the earliest one here is the
      // one reported.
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

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.rankImageView;
      ImageView rankImageView = ViewBindings.findChildViewById(rootView, id);
      if (rankImageView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      // A child under this ID that is not a TextView throws ClassCastException at this assignment,
      // as with the other lookups.
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Needs the given view to be a ConstraintLayout. Another root class throws
      // ClassCastException after all six lookups succeeded.
      return new RankTopCellBinding((ConstraintLayout) rootView, countFrameLayout, countTextView,
          nameTextView, rankImageView, userAvatarView, titleTextView);
    }
    // id holds the ID that failed. For example, if rankImageView is absent, the three lookups
    // before it passed, userAvatarView and titleTextView are never tried, and the message ends
    // with id/rankImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
