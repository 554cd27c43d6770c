/*
 * Binds fourteen children of the activity_my_appraise_detail layout, among them an EditText, a
 * ScaleRatingBar and a RecyclerView, to typed final fields. Both inflate methods inflate the
 * layout without attaching, optionally add the root to a parent, and pass it to bind. bind looks
 * up each ID in field order, casts the result, and builds the instance only when all fourteen are
 * present. Otherwise it throws a NullPointerException naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.willy.ratingbar.ScaleRatingBar;

import views.ViewFinder;

public final class ActivityMyAppraiseDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView chooseTeacherTextView;

  @NonNull
  public final LinearLayoutCompat contentLinearLayout;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView editCountTextView;

  @NonNull
  public final EditText editText;

  /**
   * Held as a plain View, so bind applies no cast and any view class under R.id.lineView is
   * accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView picImageView;

  /**
   * Declared as the rating bar library's ScaleRatingBar, so bind needs that class, or a subclass,
   * under this ID.
   */
  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final RecyclerView teacherRecyclerView;

  @NonNull
  public final TextView titleTextView;

  /**
   * Declared after titleTextView rather than in name order, and bind looks it up in this same
   * position, second to last.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView teacherTitleTextView;

  /**
   * Private, so bind is the only source of instances; parameter order here fixes the argument
   * order bind must use.
   */
  private ActivityMyAppraiseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView chooseTeacherTextView,
      @NonNull LinearLayoutCompat contentLinearLayout, @NonNull TextView descTextView,
      @NonNull TextView editCountTextView, @NonNull EditText editText, @NonNull View lineView,
      @NonNull ImageView picImageView, @NonNull ScaleRatingBar simpleRatingBar,
      @NonNull TextView submitTextView, @NonNull RecyclerView teacherRecyclerView,
      @NonNull TextView titleTextView, @NonNull ImageView imageView, @NonNull TextView teacherTitleTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.chooseTeacherTextView = chooseTeacherTextView;
    this.contentLinearLayout = contentLinearLayout;
    this.descTextView = descTextView;
    this.editCountTextView = editCountTextView;
    this.editText = editText;
    this.lineView = lineView;
    this.picImageView = picImageView;
    this.simpleRatingBar = simpleRatingBar;
    this.submitTextView = submitTextView;
    this.teacherRecyclerView = teacherRecyclerView;
    this.titleTextView = titleTextView;
    this.imageView = imageView;
    this.teacherTitleTextView = teacherTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppraiseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppraiseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind needs; parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_appraise_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppraiseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // Lookups run in field order and stop at the first null. Example: if editText is missing, the
    // five lookups before it succeed, id ends as R.id.editText, and the last eight lookups never
    // run.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.find(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.chooseTeacherTextView;
      TextView chooseTeacherTextView = (TextView) ViewFinder.find(rootView, id);
      if (chooseTeacherTextView == null) {
        break missingId;
      }

      id = R.id.contentLinearLayout;
      LinearLayoutCompat contentLinearLayout = (LinearLayoutCompat) ViewFinder.find(rootView, id);
      if (contentLinearLayout == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewFinder.find(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.editCountTextView;
      TextView editCountTextView = (TextView) ViewFinder.find(rootView, id);
      if (editCountTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = (EditText) ViewFinder.find(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.lineView;
      // No cast here because lineView is typed as View, so only a null result can make this step
      // fail.
      View lineView = ViewFinder.find(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewFinder.find(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = (ScaleRatingBar) ViewFinder.find(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewFinder.find(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.teacherRecyclerView;
      RecyclerView teacherRecyclerView = (RecyclerView) ViewFinder.find(rootView, id);
      if (teacherRecyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.find(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // imageView and teacherTitleTextView are checked last, after titleTextView, so they are
      // reported as missing only when every earlier ID resolved.
      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewFinder.find(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.teacherTitleTextView;
      TextView teacherTitleTextView = (TextView) ViewFinder.find(rootView, id);
      if (teacherTitleTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned views. The root must be a ConstraintLayout
      // for this cast, and same-typed arguments such as the many TextViews must keep the
      // constructor's order.
      return new ActivityMyAppraiseDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          chooseTeacherTextView, contentLinearLayout, descTextView, editCountTextView, editText,
          lineView, picImageView, simpleRatingBar, submitTextView, teacherRecyclerView,
          titleTextView, imageView, teacherTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The code reaches this line only through a break, so the message always names the first ID
    // whose lookup returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
