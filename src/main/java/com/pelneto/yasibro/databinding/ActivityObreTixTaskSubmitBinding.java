/*
 * Holds typed references to the views of the activity_write_correct_task_submit layout, so callers
 * reach them without repeated id lookups. An instance comes either from inflate, which builds the
 * layout and then calls bind, or from bind run directly on a tree that was already inflated. bind
 * resolves all nineteen child views in a fixed order and only then runs the private constructor,
 * so an instance exists only when every view was found. getRoot hands back the outer
 * ConstraintLayout that the host attaches or displays.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.widget.ImageView;
import com.pelneto.yasibro.modules.vip_right.write_correct.views.ChoosePicsRecyclerView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pub.views.ScrollEditText;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityObreTixTaskSubmitBinding implements ViewBinding {
  /**
   * Every public field here is final and non-null by construction, because bind throws instead of
   * returning when any lookup comes back null.
   */
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView bigWriteCheckTextView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final ConstraintLayout questionContentConstraintLayout;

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
  public final ImageView choosePicsSwitchImageView;

  @NonNull
  public final ChoosePicsRecyclerView choosePicsRecyclerView;

  @NonNull
  public final TextView writeContentNumber;

  @NonNull
  public final TextView writeContentUnitTextView;

  /**
   * Kept private and exposed only through getRoot, so the root's type stays fixed as
   * ConstraintLayout for every caller.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this constructor, and it stores each argument as given. Many parameters share
   * the type TextView, so the call in bind must keep this exact argument order: swapping two of
   * them still compiles but wires the wrong views to the fields.
   */
  private ActivityObreTixTaskSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView bigWriteCheckTextView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull FlexboxLayout picFlexboxLayout,
      @NonNull ConstraintLayout questionContentConstraintLayout,
      @NonNull ScrollEditText questionContentEditText, @NonNull TextView questionFixTextView,
      @NonNull TextView saveTextView, @NonNull TextView smallWriteCheckTextView,
      @NonNull TextView submitTextView, @NonNull ConstraintLayout writeContentConstraintLayout,
      @NonNull TextView writeContentCountTextView, @NonNull ScrollEditText writeContentEditText,
      @NonNull TextView writeContentErrorTextView, @NonNull TextView writeContentFixTextView, @NonNull ImageView choosePicsSwitchImageView, @NonNull ChoosePicsRecyclerView choosePicsRecyclerView, @NonNull TextView writeContentNumber, @NonNull TextView writeContentUnitTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bigWriteCheckTextView = bigWriteCheckTextView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.picFlexboxLayout = picFlexboxLayout;
    this.questionContentConstraintLayout = questionContentConstraintLayout;
    this.questionContentEditText = questionContentEditText;
    this.questionFixTextView = questionFixTextView;
    this.saveTextView = saveTextView;
    this.smallWriteCheckTextView = smallWriteCheckTextView;
    this.submitTextView = submitTextView;
    this.writeContentConstraintLayout = writeContentConstraintLayout;
    this.writeContentCountTextView = writeContentCountTextView;
    this.writeContentEditText = writeContentEditText;
    this.writeContentErrorTextView = writeContentErrorTextView;
    this.writeContentFixTextView = writeContentFixTextView;
    this.choosePicsSwitchImageView = choosePicsSwitchImageView;
    this.choosePicsRecyclerView = choosePicsRecyclerView;
    this.writeContentNumber = writeContentNumber;
    this.writeContentUnitTextView = writeContentUnitTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the root is built without layout params from a container
   * and the caller must add it somewhere itself.
   */
  @NonNull
  public static ActivityObreTixTaskSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixTaskSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent, while the actual attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_write_correct_task_submit, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so if a view is missing the exception is thrown after
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere, as long as
   * its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivityObreTixTaskSubmitBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the code below it, while the
    // successful path returns from inside the block. Reaching the lines after the block therefore
    // always means one view was missing.
    missingId: {
      // id is reassigned before each lookup, so it always names the view being sought when a break
      // happens. For example, if baseNavigationView is found but bigWriteCheckTextView is not, id
      // holds R.id.bigWriteCheckTextView when control reaches the throw.
      id = R.id.baseNavigationView;
      // If a view with this id exists but has another type, the cast throws ClassCastException
      // rather than the missing-view exception below.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bigWriteCheckTextView;
      TextView bigWriteCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bigWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = (FlexboxLayout) ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.questionContentConstraintLayout;
      ConstraintLayout questionContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (questionContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.questionContentEditText;
      ScrollEditText questionContentEditText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
      if (questionContentEditText == null) {
        break missingId;
      }

      id = R.id.questionFixTextView;
      TextView questionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (questionFixTextView == null) {
        break missingId;
      }

      // Lookups stop at the first failure. If saveTextView and submitTextView are both absent,
      // only saveTextView is reported, because it is checked first.
      id = R.id.saveTextView;
      TextView saveTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saveTextView == null) {
        break missingId;
      }

      id = R.id.smallWriteCheckTextView;
      TextView smallWriteCheckTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (smallWriteCheckTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.writeContentConstraintLayout;
      ConstraintLayout writeContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (writeContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.writeContentCountTextView;
      TextView writeContentCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentCountTextView == null) {
        break missingId;
      }

      id = R.id.writeContentEditText;
      ScrollEditText writeContentEditText = (ScrollEditText) ViewBindings.findChildViewById(rootView, id);
      if (writeContentEditText == null) {
        break missingId;
      }

      id = R.id.writeContentErrorTextView;
      TextView writeContentErrorTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentErrorTextView == null) {
        break missingId;
      }

      id = R.id.writeContentFixTextView;
      TextView writeContentFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentFixTextView == null) {
        break missingId;
      }

      id = R.id.choosePicsSwitchImageView;
      ImageView choosePicsSwitchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (choosePicsSwitchImageView == null) {
        break missingId;
      }

      id = R.id.choosePicsRecyclerView;
      ChoosePicsRecyclerView choosePicsRecyclerView = (ChoosePicsRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (choosePicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.writeContentNumber;
      TextView writeContentNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentNumber == null) {
        break missingId;
      }

      id = R.id.writeContentUnitTextView;
      TextView writeContentUnitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (writeContentUnitTextView == null) {
        break missingId;
      }

      // The root itself is cast only here, after every child lookup has succeeded. A root that is
      // not a ConstraintLayout therefore fails with ClassCastException at this point.
      return new ActivityObreTixTaskSubmitBinding((ConstraintLayout) rootView,
          baseNavigationView, bigWriteCheckTextView, bottomLinearLayout, picFlexboxLayout,
          questionContentConstraintLayout, questionContentEditText, questionFixTextView, saveTextView,
          smallWriteCheckTextView, submitTextView, writeContentConstraintLayout,
          writeContentCountTextView, writeContentEditText, writeContentErrorTextView,
          writeContentFixTextView, choosePicsSwitchImageView, choosePicsRecyclerView, writeContentNumber, writeContentUnitTextView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message says which
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
