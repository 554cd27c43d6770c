/*
 * Wraps the inflated activity_write_correct_modify layout in an object whose public final fields
 * give typed access to its 28 named child views plus the root. Callers either inflate the layout
 * through one of the two inflate methods, which both end in bind, or call bind on a view tree they
 * already hold. bind looks up each id in a fixed order and casts each result to its field type.
 * Only after every lookup succeeds does it hand them all to the private constructor, so a built
 * instance never has a null view field. A missing id stops binding with a NullPointerException
 * that names the first absent id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Implements ViewBinding so shared code can reach the root through getRoot; the class is final and
 * its constructor private, so bind is the only way to get an instance.
 */
public final class ActivityObreTixModifyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout after all child lookups succeed, so a tree whose root is another type fails
   * with ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a lookup that bind has
   * already checked for null, so callers can use them without null checks for the life of the
   * binding.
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
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView copyImageView;

  @NonNull
  public final TextView errorContentTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView leftCountTextView;

  /**
   * Held as a plain View: bind does no cast for this id, so any view class declared as line_view
   * in the layout is accepted.
   */
  @NonNull
  public final View lineView;

  /**
   * Typed as FlexboxLayout from the flexbox library; the cast in bind throws ClassCastException if
   * the layout declares pic_flexbox_layout with any other class.
   */
  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final ConstraintLayout questionContentConstraintLayout;

  @NonNull
  public final TextView questionContentCountTextView;

  /**
   * This field and writeContentEditText are both cast to ScrollEditText in bind, so the layout
   * must declare those two ids with that class or a subclass of it.
   */
  @NonNull
  public final ScrollEditText questionContentEditText;

  @NonNull
  public final TextView questionFixTextView;

  @NonNull
  public final TextView smallWriteCheckTextView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView stateTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView submitTimeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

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
   * Only called from bind, once every argument has been found. It stores the references as given,
   * and the argument order must match the call at the end of bind, because many parameters share
   * the TextView type.
   */
  private ActivityObreTixModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView bigWriteCheckTextView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull TextView chooseTypeErrorTextView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView copyImageView,
      @NonNull TextView errorContentTextView, @NonNull TextView errorTextView,
      @NonNull TextView leftCountTextView, @NonNull View lineView,
      @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull ConstraintLayout questionContentConstraintLayout,
      @NonNull TextView questionContentCountTextView,
      @NonNull ScrollEditText questionContentEditText, @NonNull TextView questionFixTextView,
      @NonNull TextView smallWriteCheckTextView, @NonNull ImageView stateImageView,
      @NonNull TextView stateTextView, @NonNull TextView submitTextView,
      @NonNull TextView submitTimeTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ConstraintLayout writeContentConstraintLayout,
      @NonNull TextView writeContentCountTextView, @NonNull ScrollEditText writeContentEditText,
      @NonNull TextView writeContentErrorTextView, @NonNull TextView writeContentFixTextView,
      @NonNull ImageView writeContentHelpErrorImageView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bigWriteCheckTextView = bigWriteCheckTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.chooseTypeErrorTextView = chooseTypeErrorTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.copyImageView = copyImageView;
    this.errorContentTextView = errorContentTextView;
    this.errorTextView = errorTextView;
    this.leftCountTextView = leftCountTextView;
    this.lineView = lineView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionContentConstraintLayout = questionContentConstraintLayout;
    this.questionContentCountTextView = questionContentCountTextView;
    this.questionContentEditText = questionContentEditText;
    this.questionFixTextView = questionFixTextView;
    this.smallWriteCheckTextView = smallWriteCheckTextView;
    this.stateImageView = stateImageView;
    this.stateTextView = stateTextView;
    this.submitTextView = submitTextView;
    this.submitTimeTextView = submitTimeTextView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.writeContentConstraintLayout = writeContentConstraintLayout;
    this.writeContentCountTextView = writeContentCountTextView;
    this.writeContentEditText = writeContentEditText;
    this.writeContentErrorTextView = writeContentErrorTextView;
    this.writeContentFixTextView = writeContentFixTextView;
    this.writeContentHelpErrorImageView = writeContentHelpErrorImageView;
  }

  /**
   * Returns the same ConstraintLayout on every call: the freshly inflated tree when built through
   * inflate, or the view the caller passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root's layout params are not resolved against
   * any container and the tree is left detached.
   */
  @NonNull
  public static ActivityObreTixModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only so the root's layout params are built for that
   * parent; attachToRoot is always false. Any attaching is done afterwards with addView, so the
   * method returns the layout root rather than the parent.
   */
  @NonNull
  public static ActivityObreTixModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_write_correct_modify, parent, false);
    // When attachToParent is true, parent must be non-null; with a null parent the addView call
    // throws NullPointerException despite the Nullable annotation.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id fails with the root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, whether inflated here or elsewhere, as long as the views under the root
   * carry all 28 ids with the expected classes.
   */
  @NonNull
  public static ActivityObreTixModifyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // The order of the lookups decides which id is reported. If both copy_image_view and
    // error_text_view were missing, copy_image_view is checked first, so the message names it and
    // error_text_view is never looked up.
    missingId: {
      id = R.id.base_navigation_view;
      // Casts are checked only at run time: a view found under an id but of another class throws
      // ClassCastException and never reaches the missing-id path.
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

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copy_image_view;
      ImageView copyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.error_content_text_view;
      TextView errorContentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorContentTextView == null) {
        break missingId;
      }

      id = R.id.error_text_view;
      TextView errorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.left_count_text_view;
      TextView leftCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.small_write_check_text_view;
      TextView smallWriteCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.state_image_view;
      ImageView stateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.state_text_view;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.submit_text_view;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.submit_time_text_view;
      TextView submitTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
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

      // Reached only when all 28 lookups returned non-null. The root cast is the last check and
      // throws ClassCastException if rootView is not a ConstraintLayout.
      return new ActivityObreTixModifyBinding((ConstraintLayout) rootView, baseNavigationView,
          bigWriteCheckTextView, bottomLinearLayout, chooseTypeErrorTextView,
          contentConstraintLayout, copyImageView, errorContentTextView, errorTextView,
          leftCountTextView, lineView, picFlexboxLayout, questionContentConstraintLayout,
          questionContentCountTextView, questionContentEditText, questionFixTextView,
          smallWriteCheckTextView, stateImageView, stateTextView, submitTextView, submitTimeTextView,
          titleTextView, topConstraintLayout, writeContentConstraintLayout, writeContentCountTextView,
          writeContentEditText, writeContentErrorTextView, writeContentFixTextView,
          writeContentHelpErrorImageView);
    }
    // id still holds the value assigned just before the failing lookup, and getResourceName turns
    // it into its package:type/name form, so the message shows a readable name rather than a
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means the caller gets either a fully populated binding or none
    // at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
