/*
 * Binds the activity_write_correct_submit layout, giving typed fields for 24 named child views and
 * the root. The inflate overloads create the tree and, if asked, add it to a parent before calling
 * bind; bind can also take an existing tree. bind searches for each id in turn, stops at the first
 * one not found and throws a NullPointerException naming it. Otherwise it builds the instance in
 * one constructor call, so no view field is left null. Many ids match those bound by
 * ActivityObreTixModifyBinding, but each lookup here runs only against the root passed in.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pub.views.ScrollEditText;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Final, with a private constructor, so instances come only from bind; implementing ViewBinding
 * lets shared code reach the root through getRoot.
 */
public final class ActivityObreTixSubmitBinding implements ViewBinding {
  /**
   * The tree passed to bind, cast to ConstraintLayout only after all child lookups succeed;
   * getRoot returns this same instance each time.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and non-null once constructed, because bind does not build the
   * object until each matching lookup has returned a view.
   */
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView bigWriteCheckTextView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final TextView chooseTypeErrorTextView;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final ConstraintLayout questionContentConstraintLayout;

  @NonNull
  public final TextView questionContentCountTextView;

  @NonNull
  public final ScrollEditText questionContentEditText;

  @NonNull
  public final TextView questionFixTextView;

  @NonNull
  public final TextView saveTextView;

  @NonNull
  public final TextView smallWriteCheckTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView targetScoreFixTextView;

  @NonNull
  public final TextView targetScoreTextView;

  @NonNull
  public final LinearLayoutCompat userInfoLinearLayout;

  /**
   * Cast to EditText in bind, so user_name_edit_text may be declared with EditText or any subclass
   * of it; the two content editors instead require ScrollEditText.
   */
  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextView userNameFixTextView;

  @NonNull
  public final ConstraintLayout writeContentConstraintLayout;

  @NonNull
  public final TextView writeContentCountTextView;

  @NonNull
  public final ScrollEditText writeContentEditText;

  @NonNull
  public final TextView writeContentErrorTextView;

  @NonNull
  public final TextView writeContentFixTextView;

  @NonNull
  public final ImageView writeContentHelpErrorImageView;

  /**
   * Stores each reference as given. The argument order must match the call at the end of bind:
   * many parameters share the TextView type, so a swap would still compile but put views in the
   * wrong fields.
   */
  private ActivityObreTixSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView bigWriteCheckTextView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull TextView chooseTypeErrorTextView,
      @NonNull TextView leftCountTextView, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull ConstraintLayout questionContentConstraintLayout,
      @NonNull TextView questionContentCountTextView,
      @NonNull ScrollEditText questionContentEditText, @NonNull TextView questionFixTextView,
      @NonNull TextView saveTextView, @NonNull TextView smallWriteCheckTextView,
      @NonNull TextView submitTextView, @NonNull TextView targetScoreFixTextView,
      @NonNull TextView targetScoreTextView, @NonNull LinearLayoutCompat userInfoLinearLayout,
      @NonNull EditText userNameEditText, @NonNull TextView userNameFixTextView,
      @NonNull ConstraintLayout writeContentConstraintLayout,
      @NonNull TextView writeContentCountTextView, @NonNull ScrollEditText writeContentEditText,
      @NonNull TextView writeContentErrorTextView, @NonNull TextView writeContentFixTextView,
      @NonNull ImageView writeContentHelpErrorImageView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bigWriteCheckTextView = bigWriteCheckTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.chooseTypeErrorTextView = chooseTypeErrorTextView;
    this.leftCountTextView = leftCountTextView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionContentConstraintLayout = questionContentConstraintLayout;
    this.questionContentCountTextView = questionContentCountTextView;
    this.questionContentEditText = questionContentEditText;
    this.questionFixTextView = questionFixTextView;
    this.saveTextView = saveTextView;
    this.smallWriteCheckTextView = smallWriteCheckTextView;
    this.submitTextView = submitTextView;
    this.targetScoreFixTextView = targetScoreFixTextView;
    this.targetScoreTextView = targetScoreTextView;
    this.userInfoLinearLayout = userInfoLinearLayout;
    this.userNameEditText = userNameEditText;
    this.userNameFixTextView = userNameFixTextView;
    this.writeContentConstraintLayout = writeContentConstraintLayout;
    this.writeContentCountTextView = writeContentCountTextView;
    this.writeContentEditText = writeContentEditText;
    this.writeContentErrorTextView = writeContentErrorTextView;
    this.writeContentFixTextView = writeContentFixTextView;
    this.writeContentHelpErrorImageView = writeContentHelpErrorImageView;
  }

  /**
   * Returns the root stored at construction, which is never null.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static ActivityObreTixSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is passed as false so the inflater returns the layout root itself. Attaching is
   * done separately below, which keeps the return value the new tree in both cases.
   */
  @NonNull
  public static ActivityObreTixSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_correct_submit, parent, false);
    // parent is nullable in the signature, but this branch dereferences it, so callers passing
    // true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if an id is missing the exception is thrown with
    // the tree already attached to parent.
    return bind(root);
  }

  /**
   * Lookups search only the views below rootView, so rootView itself is never matched against
   * these ids. If rootView is not a ViewGroup, every lookup finds nothing and the first id,
   * base_navigation_view, is reported.
   */
  @NonNull
  public static ActivityObreTixSubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Example: a layout lacking save_text_view but holding the ten ids checked before it passes
    // ten lookups and breaks at the eleventh. The message then names save_text_view, and the ids
    // after it are never checked.
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.big_write_check_text_view;
      TextView bigWriteCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bigWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.bottom_linear_layout;
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.choose_type_error_text_view;
      TextView chooseTypeErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (chooseTypeErrorTextView == null) {
        break missingId;
      }

      id = R.id.left_count_text_view;
      TextView leftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.pic_flexbox_layout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.question_content_constraint_layout;
      ConstraintLayout questionContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.question_content_count_text_view;
      TextView questionContentCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionContentCountTextView == null) {
        break missingId;
      }

      id = R.id.question_content_edit_text;
      ScrollEditText questionContentEditText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
      if (questionContentEditText == null) {
        break missingId;
      }

      id = R.id.question_fix_text_view;
      TextView questionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionFixTextView == null) {
        break missingId;
      }

      id = R.id.save_text_view;
      TextView saveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.small_write_check_text_view;
      TextView smallWriteCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.target_score_fix_text_view;
      TextView targetScoreFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetScoreFixTextView == null) {
        break missingId;
      }

      id = R.id.target_score_text_view;
      TextView targetScoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.user_info_linear_layout;
      LinearLayoutCompat userInfoLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (userInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.user_name_edit_text;
      EditText userNameEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.user_name_fix_text_view;
      TextView userNameFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (userNameFixTextView == null) {
        break missingId;
      }

      id = R.id.write_content_constraint_layout;
      ConstraintLayout writeContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (writeContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.write_content_count_text_view;
      TextView writeContentCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentCountTextView == null) {
        break missingId;
      }

      id = R.id.write_content_edit_text;
      ScrollEditText writeContentEditText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeContentEditText == null) {
        break missingId;
      }

      id = R.id.write_content_error_text_view;
      TextView writeContentErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentErrorTextView == null) {
        break missingId;
      }

      id = R.id.write_content_fix_text_view;
      TextView writeContentFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentFixTextView == null) {
        break missingId;
      }

      id = R.id.write_content_help_error_image_view;
      ImageView writeContentHelpErrorImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentHelpErrorImageView == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded. The root cast here is the last check and
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityObreTixSubmitBinding((ConstraintLayout) rootView, baseNavigationView,
          bigWriteCheckTextView, bottomLinearLayout, chooseTypeErrorTextView, leftCountTextView,
          picFlexboxLayout, questionContentConstraintLayout, questionContentCountTextView,
          questionContentEditText, questionFixTextView, saveTextView, smallWriteCheckTextView,
          submitTextView, targetScoreFixTextView, targetScoreTextView, userInfoLinearLayout,
          userNameEditText, userNameFixTextView, writeContentConstraintLayout,
          writeContentCountTextView, writeContentEditText, writeContentErrorTextView,
          writeContentFixTextView, writeContentHelpErrorImageView);
    }
    // id keeps the value set just before the lookup that failed, and getResourceName resolves it
    // to a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned: the caller gets either a fully populated object or this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
