/*
 * Binds the fish_answer_comment_cell layout, a ConstraintLayout root with twelve required
 * children: TextViews, a LinearLayoutCompat, a RecyclerView and the app's UserAvatarView and
 * UserNameView. The inflate overloads inflate that layout, optionally add it to a parent, and hand
 * the root to bind. bind looks the children up in alphabetical field order and stops at the first
 * absent one, so a binding exists only when all twelve were found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ZalbeLioCommentCellBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so the row root is read through the ViewBinding
   * interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView highQualityTagTextView;

  @NonNull
  public final LinearLayoutCompat infoLinearLayout;

  @NonNull
  public final TextView luckyTextView;

  /**
   * The binding only hands out picsRecyclerView; it sets no adapter or layout manager, so the
   * caller must supply both before it shows any items.
   */
  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView topTagTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Twelve parameters, eight of them TextView, are assigned by position; the call in bind must
   * list them in this same order or text lands in the wrong view with no compile error.
   */
  private ZalbeLioCommentCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView commentTextView, @NonNull TextView contentTextView,
      @NonNull TextView highQualityTagTextView, @NonNull LinearLayoutCompat infoLinearLayout,
      @NonNull TextView luckyTextView, @NonNull RecyclerView picsRecyclerView,
      @NonNull TextView shareTextView, @NonNull TextView timeTextView,
      @NonNull TextView topTagTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.commentTextView = commentTextView;
    this.contentTextView = contentTextView;
    this.highQualityTagTextView = highQualityTagTextView;
    this.infoLinearLayout = infoLinearLayout;
    this.luckyTextView = luckyTextView;
    this.picsRecyclerView = picsRecyclerView;
    this.shareTextView = shareTextView;
    this.timeTextView = timeTextView;
    this.topTagTextView = topTagTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZalbeLioCommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZalbeLioCommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root LayoutParams suited to
    // parent while returning the row itself. If this binding is created for a RecyclerView item,
    // attachToParent must be false, since RecyclerView adds item views itself.
    View root = inflater.inflate(R.layout.fish_answer_comment_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZalbeLioCommentCellBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by ID.
    int id;
    missingId: {
      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.highQualityTagTextView;
      TextView highQualityTagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (highQualityTagTextView == null) {
        break missingId;
      }

      id = R.id.infoLinearLayout;
      // Cast to LinearLayoutCompat, so the layout must declare that class or a subclass here; a
      // plain LinearLayout under this ID fails with ClassCastException.
      LinearLayoutCompat infoLinearLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (infoLinearLayout == null) {
        break missingId;
      }

      id = R.id.luckyTextView;
      TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      // Like every lookup here, this only searches below rootView, so a RecyclerView with this ID
      // elsewhere in the window is not found.
      RecyclerView picsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topTagTextView;
      TextView topTagTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTagTextView == null) {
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

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      return new ZalbeLioCommentCellBinding((ConstraintLayout) rootView, commentTextView,
          contentTextView, highQualityTagTextView, infoLinearLayout, luckyTextView, picsRecyclerView,
          shareTextView, timeTextView, topTagTextView, userAvatarView, userNameView, zanTextView);
    }
    // The message carries only the first missing name; for example, a layout missing both
    // luckyTextView and timeTextView reports luckyTextView, and fixing it reveals timeTextView on
    // the next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
