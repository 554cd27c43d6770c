/*
 * Binds the views of a third activity layout, whose root is a LinearLayout rather than a
 * ConstraintLayout, into typed, final fields. The inflate overloads and bind follow the same path
 * as the other two bindings. The layout is inflated without attaching and optionally added to
 * parent. bind then looks up 24 required IDs in order and either builds the object through the
 * private constructor or throws an exception naming the first missing ID. Besides platform
 * widgets, it requires a RecyclerView, a FlexboxLayout, and the project's BaseNavigationView,
 * UserAvatarView and UserNameView, each checked by a cast.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, and no field is ever reassigned, since all of them are final.
 */
public final class ActivityPublishVelviViaPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's final cast requires the root view itself to be a LinearLayout or a
   * subclass of it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView commitTextView;

  @NonNull
  public final TextView examTimeTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView luckyTextView;

  @NonNull
  public final TextView part1FixTextView;

  /**
   * Only the view reference is held. No adapter or layout manager is set here, so those are left
   * to the code using this binding.
   */
  @NonNull
  public final RecyclerView part1RecyclerView;

  @NonNull
  public final TextView part1RelationTextView;

  @NonNull
  public final TextView part1TextView;

  @NonNull
  public final TextView part2FixTextView;

  @NonNull
  public final RecyclerView part2RecyclerView;

  @NonNull
  public final TextView part2RelationTextView;

  @NonNull
  public final TextView part2TextView;

  @NonNull
  public final TextView part3FixTextView;

  @NonNull
  public final TextView part3TextView;

  @NonNull
  public final TextView roomTextView;

  @NonNull
  public final TextView schoolTextView;

  @NonNull
  public final TextView teacherFixTextView;

  /**
   * FlexboxLayout comes from the Flexbox library, so the layout must declare this ID on that class
   * for the cast in bind to succeed.
   */
  @NonNull
  public final FlexboxLayout teacherFlexboxLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;
  public final TextView part1NewQuestionTextView;
  public final TextView part23NewQuestionTextView;

  /**
   * bind's argument order must match this parameter list. Most parameters are TextView, so
   * swapping two would compile and cross two fields without any error.
   */
  private ActivityPublishVelviViaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView commitTextView,
      @NonNull TextView examTimeTextView, @NonNull View lineView, @NonNull TextView luckyTextView,
      @NonNull TextView part1FixTextView, @NonNull RecyclerView part1RecyclerView,
      @NonNull TextView part1RelationTextView, @NonNull TextView part1TextView,
      @NonNull TextView part2FixTextView, @NonNull RecyclerView part2RecyclerView,
      @NonNull TextView part2RelationTextView, @NonNull TextView part2TextView,
      @NonNull TextView part3FixTextView, @NonNull TextView part3TextView,
      @NonNull TextView roomTextView, @NonNull TextView schoolTextView,
      @NonNull TextView teacherFixTextView, @NonNull FlexboxLayout teacherFlexboxLayout,
      @NonNull TextView timeTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, TextView part1NewQuestionTextView, TextView part23NewQuestionTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.commitTextView = commitTextView;
    this.examTimeTextView = examTimeTextView;
    this.lineView = lineView;
    this.luckyTextView = luckyTextView;
    this.part1FixTextView = part1FixTextView;
    this.part1RecyclerView = part1RecyclerView;
    this.part1RelationTextView = part1RelationTextView;
    this.part1TextView = part1TextView;
    this.part2FixTextView = part2FixTextView;
    this.part2RecyclerView = part2RecyclerView;
    this.part2RelationTextView = part2RelationTextView;
    this.part2TextView = part2TextView;
    this.part3FixTextView = part3FixTextView;
    this.part3TextView = part3TextView;
    this.roomTextView = roomTextView;
    this.schoolTextView = schoolTextView;
    this.teacherFixTextView = teacherFixTextView;
    this.teacherFlexboxLayout = teacherFlexboxLayout;
    this.timeTextView = timeTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.part1NewQuestionTextView = part1NewQuestionTextView;
    this.part23NewQuestionTextView = part23NewQuestionTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. The caller places getRoot() itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityPublishVelviViaPreviewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPublishVelviViaPreviewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build matching layout params. With false, the
    // inflater returns the layout root, which is what bind needs; with true it would return
    // parent.
    View root = inflater.inflate(R.layout.activity_publish_oral_memory_preview, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a LinearLayout and all 24 IDs below it exist
   * with compatible types. It never inflates or attaches anything.
   */
  @NonNull
  public static ActivityPublishVelviViaPreviewBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls to the error path. A normal
    // pass leaves the block only through the return.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.commitTextView;
      TextView commitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commitTextView == null) {
        break missingId;
      }

      id = R.id.examTimeTextView;
      TextView examTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examTimeTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // lineView is a plain View with no cast, so this check fails only when the view is absent.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.luckyTextView;
      TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.part1FixTextView;
      TextView part1FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part1FixTextView == null) {
        break missingId;
      }

      id = R.id.part1RecyclerView;
      // The cast runs before the null check. It throws ClassCastException if this ID belongs to a
      // view that is not a RecyclerView, so the missing-view message covers absence only.
      RecyclerView part1RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (part1RecyclerView == null) {
        break missingId;
      }

      id = R.id.part1RelationTextView;
      TextView part1RelationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part1RelationTextView == null) {
        break missingId;
      }

      id = R.id.part1TextView;
      TextView part1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part1TextView == null) {
        break missingId;
      }

      id = R.id.part2FixTextView;
      TextView part2FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part2FixTextView == null) {
        break missingId;
      }

      id = R.id.part2RecyclerView;
      RecyclerView part2RecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (part2RecyclerView == null) {
        break missingId;
      }

      id = R.id.part2RelationTextView;
      TextView part2RelationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part2RelationTextView == null) {
        break missingId;
      }

      id = R.id.part2TextView;
      TextView part2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part2TextView == null) {
        break missingId;
      }

      id = R.id.part3FixTextView;
      TextView part3FixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part3FixTextView == null) {
        break missingId;
      }

      id = R.id.part3TextView;
      TextView part3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part3TextView == null) {
        break missingId;
      }

      id = R.id.roomTextView;
      TextView roomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (roomTextView == null) {
        break missingId;
      }

      id = R.id.schoolTextView;
      TextView schoolTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (schoolTextView == null) {
        break missingId;
      }

      id = R.id.teacherFixTextView;
      TextView teacherFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherFixTextView == null) {
        break missingId;
      }

      id = R.id.teacherFlexboxLayout;
      FlexboxLayout teacherFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherFlexboxLayout == null) {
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

      // The two question-text lookups come last. A layout lacking one of them and also an earlier
      // ID, such as roomTextView, reports roomTextView first.
      id = R.id.part1NewQuestionTextView;
      TextView part1NewQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part1NewQuestionTextView == null) {
        break missingId;
      }

      id = R.id.part23NewQuestionTextView;
      TextView part23NewQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (part23NewQuestionTextView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned non-null.
      return new ActivityPublishVelviViaPreviewBinding((LinearLayout) rootView, baseNavigationView,
          commitTextView, examTimeTextView, lineView, luckyTextView, part1FixTextView,
          part1RecyclerView, part1RelationTextView, part1TextView, part2FixTextView,
          part2RecyclerView, part2RelationTextView, part2TextView, part3FixTextView, part3TextView,
          roomTextView, schoolTextView, teacherFixTextView, teacherFlexboxLayout, timeTextView,
          userAvatarView, userNameView, part1NewQuestionTextView, part23NewQuestionTextView);
    }
    // Turns the id of the first failed lookup into its full resource name for the message. IDs
    // after that one are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, with the ID's name, ties the failure to the layout rather than to a later
    // access of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
