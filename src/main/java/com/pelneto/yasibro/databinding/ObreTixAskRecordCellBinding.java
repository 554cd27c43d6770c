/*
 * Holds typed references to the fifteen views of R.layout.write_correct_ask_record_cell under its
 * ConstraintLayout root. The two inflate overloads inflate the layout and pass the tree to bind,
 * and bind also accepts a tree inflated elsewhere. bind checks every id in the same order as the
 * fields, breaking out at the first absent one, and only then calls the private constructor. A
 * returned binding therefore never holds a null field, and any failure surfaces as an exception
 * from bind.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserLuckyView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class ObreTixAskRecordCellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView askFixTextView;

  @NonNull
  public final TextView askTimeTextView;

  /**
   * Typed as plain View, so any view class under R.id.lineView is accepted and bind does no cast
   * for it.
   */
  @NonNull
  public final View lineView;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView picsRecyclerView;

  @NonNull
  public final TextView replyFixTextView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final ConstraintLayout teacherConstraintLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final TextView teacherReplyContentTextView;

  @NonNull
  public final TextView teacherReplyTimeTextView;

  @NonNull
  public final TextView userAskContentTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final ConstraintLayout userContentConstraintLayout;

  @NonNull
  public final UserLuckyView userLuckyView;

  @NonNull
  public final UserNameView userNameView;

  /**
   * Private, so bind is its only caller, and each argument has been checked for null before it
   * arrives.
   */
  private ObreTixAskRecordCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView askFixTextView, @NonNull TextView askTimeTextView,
      @NonNull View lineView, @NonNull RecyclerView picsRecyclerView,
      @NonNull TextView replyFixTextView, @NonNull ImageView teacherAvatarImageView,
      @NonNull ConstraintLayout teacherConstraintLayout, @NonNull TextView teacherNameTextView,
      @NonNull TextView teacherReplyContentTextView, @NonNull TextView teacherReplyTimeTextView,
      @NonNull TextView userAskContentTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull ConstraintLayout userContentConstraintLayout,
      @NonNull UserLuckyView userLuckyView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.askFixTextView = askFixTextView;
    this.askTimeTextView = askTimeTextView;
    this.lineView = lineView;
    this.picsRecyclerView = picsRecyclerView;
    this.replyFixTextView = replyFixTextView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherConstraintLayout = teacherConstraintLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.teacherReplyContentTextView = teacherReplyContentTextView;
    this.teacherReplyTimeTextView = teacherReplyTimeTextView;
    this.userAskContentTextView = userAskContentTextView;
    this.userAvatarView = userAvatarView;
    this.userContentConstraintLayout = userContentConstraintLayout;
    this.userLuckyView = userLuckyView;
    this.userNameView = userNameView;
  }

  /**
   * Returns the same ConstraintLayout that bind was given, cast once at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ObreTixAskRecordCellBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root's layout_ attributes get no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ObreTixAskRecordCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, and the parent, when given, only shapes LayoutParams.
    // Attaching is a separate addView that needs a non-null parent.
    View root = inflater.inflate(R.layout.write_correct_ask_record_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing view throws while root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static ObreTixAskRecordCellBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each lookup breaks out on null. For example, if askFixTextView and askTimeTextView are found
    // but lineView is not, id stays R.id.lineView and the remaining twelve lookups are skipped.
    missingId: {
      id = R.id.askFixTextView;
      TextView askFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askFixTextView == null) {
        break missingId;
      }

      id = R.id.askTimeTextView;
      TextView askTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (askTimeTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast is applied here, unlike the typed lookups, which throw ClassCastException when an
      // id matches a view of another class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picsRecyclerView;
      RecyclerView picsRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (picsRecyclerView == null) {
        break missingId;
      }

      id = R.id.replyFixTextView;
      TextView replyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (replyFixTextView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherConstraintLayout;
      ConstraintLayout teacherConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.teacherReplyContentTextView;
      TextView teacherReplyContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherReplyContentTextView == null) {
        break missingId;
      }

      id = R.id.teacherReplyTimeTextView;
      TextView teacherReplyTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherReplyTimeTextView == null) {
        break missingId;
      }

      id = R.id.userAskContentTextView;
      TextView userAskContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userAskContentTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userContentConstraintLayout;
      ConstraintLayout userContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.userLuckyView;
      UserLuckyView userLuckyView = (UserLuckyView) ViewBindings.findChildViewById(rootView, id);
      if (userLuckyView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a ConstraintLayout is detected only after
      // all fifteen children are found.
      return new ObreTixAskRecordCellBinding((ConstraintLayout) rootView, askFixTextView,
          askTimeTextView, lineView, picsRecyclerView, replyFixTextView, teacherAvatarImageView,
          teacherConstraintLayout, teacherNameTextView, teacherReplyContentTextView,
          teacherReplyTimeTextView, userAskContentTextView, userAvatarView,
          userContentConstraintLayout, userLuckyView, userNameView);
    }
    // id still holds the value set just before the failed lookup. getResourceName expands it to
    // the package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
