/*
 * Binds the comment_cell layout: a ConstraintLayout root with nine children, among them two
 * RecyclerViews and the custom UserAvatarView and UserNameView, each exposed as a final field.
 * Both inflate overloads inflate without attaching, optionally add the root to parent, and then
 * call bind. bind looks up every child by id in a fixed order. Because each result variable is
 * typed to its field's class, a view found under an id but of another class fails with a
 * ClassCastException rather than a null. If any child is absent, bind throws a
 * NullPointerException naming the first missing id.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class CommentCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final ImageView hotCommentImageView;

  /**
   * picRecyclerView and subCommentRecyclerView are separate lists in one cell. The binding only
   * exposes them, leaving adapters to the caller.
   */
  @NonNull
  public final RecyclerView picRecyclerView;

  @NonNull
  public final RecyclerView subCommentRecyclerView;

  @NonNull
  public final TextView timeTextView;

  /**
   * Typed as the app's own view classes, so the layout must use those classes for these ids or
   * bind fails on the cast.
   */
  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Private. Instances come from bind, which has checked every argument for null.
   */
  private CommentCellBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomLineView,
      @NonNull TextView contentTextView, @NonNull ImageView hotCommentImageView,
      @NonNull RecyclerView picRecyclerView, @NonNull RecyclerView subCommentRecyclerView,
      @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull TextView zanTextView) {
    this.rootView = rootView;
    this.bottomLineView = bottomLineView;
    this.contentTextView = contentTextView;
    this.hotCommentImageView = hotCommentImageView;
    this.picRecyclerView = picRecyclerView;
    this.subCommentRecyclerView = subCommentRecyclerView;
    this.timeTextView = timeTextView;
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
  public static CommentCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout's ConstraintLayout rather than parent, which bind
    // requires. parent only supplies layout parameters here.
    View root = inflater.inflate(R.layout.comment_cell, parent, false);
    // Attaching is done by hand after inflation, so parent must be non-null when attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so a missing view throws with the root already
    // attached.
    return bind(root);
  }

  @NonNull
  public static CommentCellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order runs from bottomLineView through zanTextView. For example, with only
      // picRecyclerView absent, three lookups succeed, id is left at R.id.picRecyclerView, and the
      // remaining five views are never searched.
      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.hotCommentImageView;
      ImageView hotCommentImageView = ViewBindings.findChildViewById(rootView, id);
      if (hotCommentImageView == null) {
        break missingId;
      }

      id = R.id.picRecyclerView;
      RecyclerView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.subCommentRecyclerView;
      RecyclerView subCommentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subCommentRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Reached only after all nine lookups return views. The root is cast rather than found.
      return new CommentCellBinding((ConstraintLayout) rootView, bottomLineView, contentTextView,
          hotCommentImageView, picRecyclerView, subCommentRecyclerView, timeTextView,
          userAvatarView, userNameView, zanTextView);
    }
    // getResourceName gives the package:type/entry form of the stored id, ending in
    // id/picRecyclerView in the example above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
