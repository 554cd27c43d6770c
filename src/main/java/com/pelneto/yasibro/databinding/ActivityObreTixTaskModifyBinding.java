/*
 * Binds the views of the R.layout.activity_write_correct_task_modify layout to typed fields:
 * thirty-one children plus the root. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each id in a fixed order, stops at the first absent one with a
 * NullPointerException naming it, and otherwise passes every view to the private constructor. The
 * constructor's parameter list, the argument list in bind and the field assignments all follow the
 * same sequence. Most entries are TextView, so the compiler cannot catch two of them being
 * swapped. The root must be a ConstraintLayout.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pub.views.ScrollEditText;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityObreTixTaskModifyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView bigWriteCheckTextView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ImageView copyImageView;

  /**
   * Bound to R.id.errorContentTextView. The field errorContentTexView is bound to the separate id
   * R.id.errorContentTexView, so a change must pick the field whose id matches the intended view.
   */
  @NonNull
  public final TextView errorContentTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final View lineView;

  /**
   * Typed as the Flexbox library's FlexboxLayout, so the view with this id in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final ConstraintLayout questionContentConstraintLayout;

  /**
   * Holds the project's ScrollEditText type, so the cast in bind accepts only that class or a
   * subclass of it.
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

  /**
   * Fields from here to the end come after writeContentFixTextView in the constructor and in bind
   * as well. A view added at the end must be appended in the same position in the field list, the
   * constructor, its assignments and the argument list in bind.
   */
  @NonNull
  public final TextView readCompleteTextView;

  @NonNull
  public final TextView readStartTimeTextView;

  /**
   * Distinct from errorContentTextView: it is looked up by R.id.errorContentTexView.
   */
  @NonNull
  public final TextView errorContentTexView;

  @NonNull
  public final TextView stateRightTextView;

  @NonNull
  public final TextView leftTopTitleTextView;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView writeImageList;

  @NonNull
  public final TextView totalWriteCountTextView;

  /**
   * Private, so instances exist only after bind has found all thirty-one views. Parameters are
   * positional and mostly TextView, so the argument order in bind must match this list exactly, or
   * views end up in the wrong fields without any compile error.
   */
  private ActivityObreTixTaskModifyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView bigWriteCheckTextView,
      @NonNull LinearLayoutCompat bottomLinearLayout,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull ImageView copyImageView,
      @NonNull TextView errorContentTextView, @NonNull TextView errorTextView,
      @NonNull View lineView, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull ConstraintLayout questionContentConstraintLayout,
      @NonNull ScrollEditText questionContentEditText, @NonNull TextView questionFixTextView,
      @NonNull TextView smallWriteCheckTextView, @NonNull ImageView stateImageView,
      @NonNull TextView stateTextView, @NonNull TextView submitTextView,
      @NonNull TextView submitTimeTextView, @NonNull TextView titleTextView,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ConstraintLayout writeContentConstraintLayout,
      @NonNull TextView writeContentCountTextView, @NonNull ScrollEditText writeContentEditText,
      @NonNull TextView writeContentErrorTextView, @NonNull TextView writeContentFixTextView, @NonNull TextView readCompleteTextView, @NonNull TextView readStartTimeTextView, @NonNull TextView errorContentTexView, @NonNull TextView stateRightTextView, @NonNull TextView leftTopTitleTextView, @NonNull RecyclerView writeImageList, @NonNull TextView totalWriteCountTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bigWriteCheckTextView = bigWriteCheckTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.contentConstraintLayout = contentConstraintLayout;
    this.copyImageView = copyImageView;
    this.errorContentTextView = errorContentTextView;
    this.errorTextView = errorTextView;
    this.lineView = lineView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionContentConstraintLayout = questionContentConstraintLayout;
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
    this.readCompleteTextView = readCompleteTextView;
    this.readStartTimeTextView = readStartTimeTextView;
    this.errorContentTexView = errorContentTexView;
    this.stateRightTextView = stateRightTextView;
    this.leftTopTitleTextView = leftTopTitleTextView;
    this.writeImageList = writeImageList;
    this.totalWriteCountTextView = totalWriteCountTextView;
  }

  /**
   * Returns the root with its concrete ConstraintLayout type, so no cast is needed by callers.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent and does not attach, so the caller is responsible for adding the returned root
   * to a window or container.
   */
  @NonNull
  public static ActivityObreTixTaskModifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixTaskModifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is the layout root and the parent
    // only lends layout params. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_write_correct_task_modify, parent, false);
    // Passing true with a null parent throws a NullPointerException at addView, since parent is
    // not checked.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after addView, so a bind failure leaves the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixTaskModifyBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the id that failed. For
    // example, if everything up to copyImageView is found but errorContentTextView is absent, id
    // is R.id.errorContentTextView at the break, no later id is checked, and the message below
    // names that resource.
    missingId: {
      id = R.id.baseNavigationView;
      // A view with this id that is not a BaseNavigationView makes the cast throw
      // ClassCastException instead of taking the missingId path.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bigWriteCheckTextView;
      TextView bigWriteCheckTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (bigWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      // The cast needs an androidx LinearLayoutCompat. A plain LinearLayout with this id fails
      // with ClassCastException.
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewFinder.findViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.copyImageView;
      ImageView copyImageView = (ImageView) ViewFinder.findViewById(rootView, id);
      if (copyImageView == null) {
        break missingId;
      }

      id = R.id.errorContentTextView;
      TextView errorContentTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (errorContentTextView == null) {
        break missingId;
      }

      id = R.id.errorTextView;
      TextView errorTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (errorTextView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Kept as a plain View, so any view type with this id is accepted.
      View lineView = ViewFinder.findViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewFinder.findViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.questionContentConstraintLayout;
      ConstraintLayout questionContentConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (questionContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionContentEditText;
      // Requires the view to be a ScrollEditText. A plain EditText with this id would fail the
      // cast.
      ScrollEditText questionContentEditText = (ScrollEditText) ViewFinder.findViewById(rootView, id);
      if (questionContentEditText == null) {
        break missingId;
      }

      id = R.id.questionFixTextView;
      TextView questionFixTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (questionFixTextView == null) {
        break missingId;
      }

      id = R.id.smallWriteCheckTextView;
      TextView smallWriteCheckTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (smallWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      ImageView stateImageView = (ImageView) ViewFinder.findViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.submitTimeTextView;
      TextView submitTimeTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (submitTimeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.writeContentConstraintLayout;
      ConstraintLayout writeContentConstraintLayout = (ConstraintLayout) ViewFinder.findViewById(rootView, id);
      if (writeContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.writeContentCountTextView;
      TextView writeContentCountTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (writeContentCountTextView == null) {
        break missingId;
      }

      id = R.id.writeContentEditText;
      ScrollEditText writeContentEditText = (ScrollEditText) ViewFinder.findViewById(rootView, id);
      if (writeContentEditText == null) {
        break missingId;
      }

      id = R.id.writeContentErrorTextView;
      TextView writeContentErrorTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (writeContentErrorTextView == null) {
        break missingId;
      }

      id = R.id.writeContentFixTextView;
      TextView writeContentFixTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (writeContentFixTextView == null) {
        break missingId;
      }

      // These lookups cover the views appended after writeContentFixTextView. They are required
      // like the rest, so a layout without any one of them makes bind throw.
      id = R.id.readCompleteTextView;
      TextView readCompleteTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (readCompleteTextView == null) {
        break missingId;
      }

      id = R.id.readStartTimeTextView;
      TextView readStartTimeTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (readStartTimeTextView == null) {
        break missingId;
      }

      id = R.id.errorContentTexView;
      TextView errorContentTexView = (TextView) ViewFinder.findViewById(rootView, id);
      if (errorContentTexView == null) {
        break missingId;
      }

      id = R.id.stateRightTextView;
      TextView stateRightTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (stateRightTextView == null) {
        break missingId;
      }

      id = R.id.leftTopTitleTextView;
      TextView leftTopTitleTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (leftTopTitleTextView == null) {
        break missingId;
      }

      id = R.id.writeImageList;
      // Looked up as RecyclerView. Any other view type under this id fails the cast.
      RecyclerView writeImageList = (RecyclerView) ViewFinder.findViewById(rootView, id);
      if (writeImageList == null) {
        break missingId;
      }

      id = R.id.totalWriteCountTextView;
      TextView totalWriteCountTextView = (TextView) ViewFinder.findViewById(rootView, id);
      if (totalWriteCountTextView == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups succeed. The argument order must match the
      // constructor's parameter order, and the cast of rootView throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityObreTixTaskModifyBinding((ConstraintLayout) rootView,
          baseNavigationView, bigWriteCheckTextView, bottomLinearLayout, contentConstraintLayout,
          copyImageView, errorContentTextView, errorTextView, lineView, picFlexboxLayout,
          questionContentConstraintLayout, questionContentEditText, questionFixTextView,
          smallWriteCheckTextView, stateImageView, stateTextView, submitTextView, submitTimeTextView,
          titleTextView, topConstraintLayout, writeContentConstraintLayout,
          writeContentCountTextView, writeContentEditText, writeContentErrorTextView,
          writeContentFixTextView, readCompleteTextView, readStartTimeTextView, errorContentTexView, stateRightTextView, leftTopTitleTextView, writeImageList, totalWriteCountTextView);
    }
    // Runs only after a break. It converts the failed numeric id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
