/*
 * Binds the 27 named child views of the paper_memory_user_cell layout to public typed fields on
 * one holder rooted at a ConstraintLayout. Either inflate overload inflates that layout and hands
 * its root to bind, which can also be called directly on a root built elsewhere. bind resolves the
 * children in constructor-parameter order and stops at the first absent one with an exception, so
 * every constructed holder has all fields set. Besides TextViews, it exposes two RecyclerViews,
 * two LinearLayouts, an ImageView, a plain View and three custom user views.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class PaperMemoryUserCellBinding implements ViewBinding {
  /**
   * getRoot hands this out typed as ConstraintLayout, so callers need no cast to use
   * ConstraintLayout methods on the cell root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final TextView collectTypeTextView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final TextView examTimeTextView;

  /**
   * This is a plain View type, and the matching id in the layout is line_view rather than
   * lineView.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView listenFixTextView;

  /**
   * Held only as a reference. No adapter or layout manager is attached by this class, here or on
   * readRecyclerView.
   */
  @NonNull
  public final RecyclerView listenRecyclerView;

  @NonNull
  public final TextView readFixTextView;

  @NonNull
  public final RecyclerView readRecyclerView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView shareTextView;

  @NonNull
  public final TextView task1FixTextView;

  @NonNull
  public final ImageView task1ImageView;

  /**
   * Typed as android.widget.LinearLayout, so the layout must use a LinearLayout or a subclass for
   * this id, or bind fails at its cast.
   */
  @NonNull
  public final LinearLayout task1LinearLayout;

  @NonNull
  public final TextView task1TextView;

  @NonNull
  public final TextView task2FixTextView;

  @NonNull
  public final LinearLayout task2LinearLayout;

  @NonNull
  public final TextView task2QuestionTextView;

  @NonNull
  public final TextView task2RefTextView;

  @NonNull
  public final TextView task2TextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView topTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserLuckyView userLuckyView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final TextView writeFixTextView;

  @NonNull
  public final TextView zanTextView;

  /**
   * Private, and bind is its only caller, so no instance can be made while a required view is
   * missing.
   */
  private PaperMemoryUserCellBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authTextView, @NonNull TextView collectTypeTextView,
      @NonNull TextView commentTextView, @NonNull TextView examTimeTextView, @NonNull View lineView,
      @NonNull TextView listenFixTextView, @NonNull RecyclerView listenRecyclerView,
      @NonNull TextView readFixTextView, @NonNull RecyclerView readRecyclerView,
      @NonNull TextView schoolTextView, @NonNull TextView shareTextView,
      @NonNull TextView task1FixTextView, @NonNull ImageView task1ImageView,
      @NonNull LinearLayout task1LinearLayout, @NonNull TextView task1TextView,
      @NonNull TextView task2FixTextView, @NonNull LinearLayout task2LinearLayout,
      @NonNull TextView task2QuestionTextView, @NonNull TextView task2RefTextView,
      @NonNull TextView task2TextView, @NonNull TextView timeTextView, @NonNull TextView topTextView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserLuckyView userLuckyView,
      @NonNull UserNameView userNameView, @NonNull TextView writeFixTextView,
      @NonNull TextView zanTextView) {
    // The final fields are assigned once, so a holder stays tied to the views of the root it was
    // bound from.
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.collectTypeTextView = collectTypeTextView;
    this.commentTextView = commentTextView;
    this.examTimeTextView = examTimeTextView;
    this.lineView = lineView;
    this.listenFixTextView = listenFixTextView;
    this.listenRecyclerView = listenRecyclerView;
    this.readFixTextView = readFixTextView;
    this.readRecyclerView = readRecyclerView;
    this.schoolTextView = schoolTextView;
    this.shareTextView = shareTextView;
    this.task1FixTextView = task1FixTextView;
    this.task1ImageView = task1ImageView;
    this.task1LinearLayout = task1LinearLayout;
    this.task1TextView = task1TextView;
    this.task2FixTextView = task2FixTextView;
    this.task2LinearLayout = task2LinearLayout;
    this.task2QuestionTextView = task2QuestionTextView;
    this.task2RefTextView = task2RefTextView;
    this.task2TextView = task2TextView;
    this.timeTextView = timeTextView;
    this.topTextView = topTextView;
    this.userAvatarView = userAvatarView;
    this.userLuckyView = userLuckyView;
    this.userNameView = userNameView;
    this.writeFixTextView = writeFixTextView;
    this.zanTextView = zanTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaperMemoryUserCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Suits callers that add the view themselves. LayoutInflater then has no parent from which to
    // build the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaperMemoryUserCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps LayoutInflater from attaching and makes it return the cell root. The
    // parent, if any, is used only to create layout parameters from the root's layout_ attributes.
    View root = inflater.inflate(R.layout.paper_memory_user_cell, parent, false);
    if (attachToParent) {
      // Whenever attachToParent is true, parent must be non-null; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs after addView, so if a child is missing the exception is raised with the cell
    // already in the parent.
    return bind(root);
  }

  @NonNull
  public static PaperMemoryUserCellBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters only for the error message. If both authTextView and zanTextView are
      // missing, the message names authTextView because it is checked first.
      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.collectTypeTextView;
      TextView collectTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (collectTypeTextView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      id = R.id.examTimeTextView;
      TextView examTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examTimeTextView == null) {
        break missingId;
      }

      id = R.id.line_view;
      // No cast is made because the field is typed View, so any kind of view under line_view
      // passes.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.listenFixTextView;
      TextView listenFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenFixTextView == null) {
        break missingId;
      }

      id = R.id.listenRecyclerView;
      RecyclerView listenRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listenRecyclerView == null) {
        break missingId;
      }

      id = R.id.readFixTextView;
      TextView readFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (readFixTextView == null) {
        break missingId;
      }

      id = R.id.readRecyclerView;
      RecyclerView readRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (readRecyclerView == null) {
        break missingId;
      }

      id = R.id.schoolTextView;
      TextView schoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.shareTextView;
      TextView shareTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (shareTextView == null) {
        break missingId;
      }

      id = R.id.task1FixTextView;
      TextView task1FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task1FixTextView == null) {
        break missingId;
      }

      id = R.id.task1ImageView;
      // A view with this id of another class, such as a TextView, fails the cast with
      // ClassCastException rather than reaching the missing-view path.
      ImageView task1ImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (task1ImageView == null) {
        break missingId;
      }

      id = R.id.task1LinearLayout;
      // The same rule holds for the container. The null check only detects absence, while a wrong
      // view class fails on this cast.
      LinearLayout task1LinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (task1LinearLayout == null) {
        break missingId;
      }

      id = R.id.task1TextView;
      TextView task1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task1TextView == null) {
        break missingId;
      }

      id = R.id.task2FixTextView;
      TextView task2FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task2FixTextView == null) {
        break missingId;
      }

      id = R.id.task2LinearLayout;
      LinearLayout task2LinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (task2LinearLayout == null) {
        break missingId;
      }

      id = R.id.task2QuestionTextView;
      TextView task2QuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task2QuestionTextView == null) {
        break missingId;
      }

      id = R.id.task2RefTextView;
      TextView task2RefTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task2RefTextView == null) {
        break missingId;
      }

      id = R.id.task2TextView;
      TextView task2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (task2TextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.topTextView;
      TextView topTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userLuckyView;
      // The layout needs a UserLuckyView or a subclass under this id for the cast to succeed.
      UserLuckyView userLuckyView = (UserLuckyView) ViewBindings.findChildViewById(rootView, id);
      if (userLuckyView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.writeFixTextView;
      TextView writeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeFixTextView == null) {
        break missingId;
      }

      id = R.id.zanTextView;
      TextView zanTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (zanTextView == null) {
        break missingId;
      }

      // Casting the root requires it to be a ConstraintLayout. Only descendants were searched
      // above, so the root's own class is checked only here.
      return new PaperMemoryUserCellBinding((ConstraintLayout) rootView, authTextView,
          collectTypeTextView, commentTextView, examTimeTextView, lineView, listenFixTextView,
          listenRecyclerView, readFixTextView, readRecyclerView, schoolTextView, shareTextView,
          task1FixTextView, task1ImageView, task1LinearLayout, task1TextView, task2FixTextView,
          task2LinearLayout, task2QuestionTextView, task2RefTextView, task2TextView, timeTextView,
          topTextView, userAvatarView, userLuckyView, userNameView, writeFixTextView, zanTextView);
    }
    // On reaching this line, id is the last assigned value, the one not found. getResourceName
    // returns a package:type/entry string, for instance ending in id/task2RefTextView when that
    // child alone is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising NullPointerException keeps bind's NonNull return contract, and inflate callers get
    // the same exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
