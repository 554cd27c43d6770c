/*
 * Binds the eight identified views of the activity_payed_lesson_appraise layout, among them an
 * EditText and a ScaleRatingBar, to public final fields under a ConstraintLayout root. inflate
 * builds the layout and passes its root to bind. bind looks up each ID and constructs the binding
 * only if all eight are present; otherwise it throws and names the first one missing.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayedLessonAppraiseBinding implements ViewBinding {
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final EditText editText;

  /**
   * This field is declared as a plain View, so bind accepts a view of any type under this ID.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView picImageView;

  /**
   * The field name and its type differ. The view under R.id.simpleRatingBar must be a
   * ScaleRatingBar or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPayedLessonAppraiseBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView descTextView,
      @NonNull EditText editText, @NonNull View lineView, @NonNull ImageView picImageView,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView submitTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.descTextView = descTextView;
    this.editText = editText;
    this.lineView = lineView;
    this.picImageView = picImageView;
    this.simpleRatingBar = simpleRatingBar;
    this.submitTextView = submitTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayedLessonAppraiseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied until the caller places
    // the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayedLessonAppraiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root that bind expects.
    // Attaching, when requested, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_payed_lesson_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayedLessonAppraiseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in alphabetical order of ID name and break out on the first null, leaving id set
    // to that ID. For example, a layout lacking both editText and titleTextView is reported as
    // missing editText.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The root must be a ConstraintLayout for this
      // cast to succeed.
      return new ActivityPayedLessonAppraiseBinding((ConstraintLayout) rootView,
          baseNavigationView, descTextView, editText, lineView, picImageView, simpleRatingBar,
          submitTextView, titleTextView);
    }
    // Converts the numeric ID to its package:type/entry name for the message of the exception
    // thrown next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
