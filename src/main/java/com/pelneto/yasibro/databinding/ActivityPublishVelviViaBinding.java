/*
 * Binds the views of one activity layout into typed, final fields so callers reach them without
 * doing their own lookups. Either inflate overload inflates the layout and passes its root to
 * bind, or a caller with an already inflated root calls bind directly. bind looks up each of the
 * 21 required child IDs in a fixed order, then either builds the binding through the private
 * constructor or throws an exception naming the first ID it could not find. Once built, the object
 * holds no other state and never repeats a lookup, so each field keeps pointing at the view found
 * at bind time.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * Instances come only from bind, since the constructor is private, so every field here has passed
 * bind's null check before it is assigned.
 */
public final class ActivityPublishVelviViaBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy, exposed through getRoot. bind casts the given view to
   * ConstraintLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView advertImageView;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView computerExamTypeTextView;

  @NonNull
  public final ConstraintLayout examRoomConstraintLayout;

  @NonNull
  public final EditText examRoomEditText;

  @NonNull
  public final TextView examRoomFixTextView;

  @NonNull
  public final ConstraintLayout examTypeConstraintLayout;

  @NonNull
  public final TextView examTypeFixTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView nextTextView;

  @NonNull
  public final ConstraintLayout oralExamDateConstraintLayout;

  @NonNull
  public final TextView oralExamDateFixTextView;

  @NonNull
  public final TextView oralExamDateTextView;

  @NonNull
  public final ConstraintLayout oralWelneRaConstraintLayout;

  @NonNull
  public final TextView oralWelneRaFixTextView;

  @NonNull
  public final TextView oralWelneRaTextView;

  @NonNull
  public final ConstraintLayout paperExamDateConstraintLayout;

  @NonNull
  public final TextView paperExamDateFixTextView;

  @NonNull
  public final TextView paperExamDateTextView;

  @NonNull
  public final TextView paperExamTypeTextView;

  /**
   * Only assigns values and performs no checks of its own. It relies on bind having already
   * rejected any null view.
   */
  private ActivityPublishVelviViaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView advertImageView, @NonNull ImageView backImageView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView computerExamTypeTextView,
      @NonNull ConstraintLayout examRoomConstraintLayout, @NonNull EditText examRoomEditText,
      @NonNull TextView examRoomFixTextView, @NonNull ConstraintLayout examTypeConstraintLayout,
      @NonNull TextView examTypeFixTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView nextTextView, @NonNull ConstraintLayout oralExamDateConstraintLayout,
      @NonNull TextView oralExamDateFixTextView, @NonNull TextView oralExamDateTextView,
      @NonNull ConstraintLayout oralWelneRaConstraintLayout,
      @NonNull TextView oralWelneRaFixTextView, @NonNull TextView oralWelneRaTextView,
      @NonNull ConstraintLayout paperExamDateConstraintLayout,
      @NonNull TextView paperExamDateFixTextView, @NonNull TextView paperExamDateTextView,
      @NonNull TextView paperExamTypeTextView) {
    this.rootView = rootView;
    this.advertImageView = advertImageView;
    this.backImageView = backImageView;
    this.baseNavigationView = baseNavigationView;
    this.computerExamTypeTextView = computerExamTypeTextView;
    this.examRoomConstraintLayout = examRoomConstraintLayout;
    this.examRoomEditText = examRoomEditText;
    this.examRoomFixTextView = examRoomFixTextView;
    this.examTypeConstraintLayout = examTypeConstraintLayout;
    this.examTypeFixTextView = examTypeFixTextView;
    this.nestedScrollView = nestedScrollView;
    this.nextTextView = nextTextView;
    this.oralExamDateConstraintLayout = oralExamDateConstraintLayout;
    this.oralExamDateFixTextView = oralExamDateFixTextView;
    this.oralExamDateTextView = oralExamDateTextView;
    this.oralWelneRaConstraintLayout = oralWelneRaConstraintLayout;
    this.oralWelneRaFixTextView = oralWelneRaFixTextView;
    this.oralWelneRaTextView = oralWelneRaTextView;
    this.paperExamDateConstraintLayout = paperExamDateConstraintLayout;
    this.paperExamDateFixTextView = paperExamDateFixTextView;
    this.paperExamDateTextView = paperExamDateTextView;
    this.paperExamTypeTextView = paperExamTypeTextView;
  }

  /**
   * Returns the same ConstraintLayout instance on every call. The narrower return type, compared
   * with the interface's View, lets callers use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The returned root has no parent, so the caller must
   * place it, for example with setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityPublishVelviViaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView. When attachToParent is false, parent may be null and is used only by the
   * inflater.
   */
  @NonNull
  public static ActivityPublishVelviViaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for parent's type without
    // attaching the view. It also makes the call return the inflated layout root rather than
    // parent, which is what inflating with true would return. bind needs that root.
    View root = inflater.inflate(R.layout.activity_publish_oral_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching. If a view is missing, the exception is thrown while the root
    // is already inside parent.
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as all 21 IDs below it exist with matching view types.
   * It neither inflates nor attaches anything.
   */
  @NonNull
  public static ActivityPublishVelviViaBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view so a missing one can be reported by name.
    int id;
    // Labeled block used as a single exit. Each failed lookup breaks out of it, skipping the
    // return and landing on the error path after the block. A complete set of lookups returns from
    // inside the block.
    missingId: {
      // Lookups run in field order, so when several IDs are missing, only the first is reported.
      // For example, if both backImageView and nextTextView are absent, the message names
      // backImageView, and the second gap appears only after the first is fixed.
      id = R.id.advertImageView;
      // findChildViewById searches the views under rootView for this ID. If the ID exists on a
      // view of another type, the cast throws ClassCastException rather than the missing-view
      // error.
      ImageView advertImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      id = R.id.backImageView;
      ImageView backImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.computerExamTypeTextView;
      TextView computerExamTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (computerExamTypeTextView == null) {
        break missingId;
      }

      id = R.id.examRoomConstraintLayout;
      ConstraintLayout examRoomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (examRoomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.examRoomEditText;
      EditText examRoomEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (examRoomEditText == null) {
        break missingId;
      }

      id = R.id.examRoomFixTextView;
      TextView examRoomFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examRoomFixTextView == null) {
        break missingId;
      }

      id = R.id.examTypeConstraintLayout;
      ConstraintLayout examTypeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (examTypeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.examTypeFixTextView;
      TextView examTypeFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examTypeFixTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nextTextView;
      TextView nextTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nextTextView == null) {
        break missingId;
      }

      id = R.id.oralExamDateConstraintLayout;
      ConstraintLayout oralExamDateConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (oralExamDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.oralExamDateFixTextView;
      TextView oralExamDateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralExamDateFixTextView == null) {
        break missingId;
      }

      id = R.id.oralExamDateTextView;
      TextView oralExamDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralExamDateTextView == null) {
        break missingId;
      }

      id = R.id.oralWelneRaConstraintLayout;
      ConstraintLayout oralWelneRaConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (oralWelneRaConstraintLayout == null) {
        break missingId;
      }

      id = R.id.oralWelneRaFixTextView;
      TextView oralWelneRaFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralWelneRaFixTextView == null) {
        break missingId;
      }

      id = R.id.oralWelneRaTextView;
      TextView oralWelneRaTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (oralWelneRaTextView == null) {
        break missingId;
      }

      id = R.id.paperExamDateConstraintLayout;
      ConstraintLayout paperExamDateConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateConstraintLayout == null) {
        break missingId;
      }

      id = R.id.paperExamDateFixTextView;
      TextView paperExamDateFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateFixTextView == null) {
        break missingId;
      }

      id = R.id.paperExamDateTextView;
      TextView paperExamDateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperExamDateTextView == null) {
        break missingId;
      }

      id = R.id.paperExamTypeTextView;
      TextView paperExamTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (paperExamTypeTextView == null) {
        break missingId;
      }

      // Reached only after all 21 child lookups succeed. rootView is cast here, after the
      // children, so a root of the wrong type surfaces only once every child has been found.
      return new ActivityPublishVelviViaBinding((ConstraintLayout) rootView, advertImageView,
          backImageView, baseNavigationView, computerExamTypeTextView, examRoomConstraintLayout,
          examRoomEditText, examRoomFixTextView, examTypeConstraintLayout, examTypeFixTextView,
          nestedScrollView, nextTextView, oralExamDateConstraintLayout, oralExamDateFixTextView,
          oralExamDateTextView, oralWelneRaConstraintLayout, oralWelneRaFixTextView,
          oralWelneRaTextView, paperExamDateConstraintLayout, paperExamDateFixTextView,
          paperExamDateTextView, paperExamTypeTextView);
    }
    // getResourceName turns the numeric id into its full resource name, in the form
    // package:type/entry, so the message shows the ID's name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing at bind time with the ID's name points straight at the layout, instead of leaving a
    // null field to be dereferenced later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
