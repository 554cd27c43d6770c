/*
 * Binds the activity_user_grade2 layout to its ConstraintLayout root and nineteen typed child
 * views. These include a Banner from a third-party library, a RecyclerView, and two user views
 * from the common views package. Callers inflate through either overload, or call bind on an
 * existing root. bind looks up each child by R.id in alphabetical order of field name and passes
 * all nineteen to the private constructor. If any lookup returns null, it throws, naming that ID,
 * so no partly filled binding is returned. Apart from the root, the fields are set once and never
 * change.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.youth.banner.Banner;

import androidx.viewbinding.ViewBindings;

public final class ActivityUserGrade2Binding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the passed root to ConstraintLayout, so the
   * layout's top element must be of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * A nested ConstraintLayout reached by its own ID. It is separate from rootView.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final ConstraintLayout currentGiftConstraintLayout;

  @NonNull
  public final TextView currentGiftDescTextView;

  @NonNull
  public final TextView currentGiftGetTextView;

  @NonNull
  public final ImageView currentGiftImageView;

  @NonNull
  public final TextView currentGiftTextView;

  @NonNull
  public final TextView currentGiftTitleTextView;

  /**
   * bind only requires that the view under R.id.gradeBanner is a Banner instance; it does not
   * configure it.
   */
  @NonNull
  public final Banner gradeBanner;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView leftExamDayTextView;

  @NonNull
  public final TextView levelTextView;

  @NonNull
  public final TextView moreGiftTextView;

  /**
   * The field and its lookup use the ID recycler, not recyclerView. Renaming the ID in the layout
   * requires this field and its lookup to change together.
   */
  @NonNull
  public final RecyclerView recycler;

  /**
   * Declared as the AndroidX LinearLayoutCompat. A plain LinearLayout under this ID would fail the
   * cast in bind.
   */
  @NonNull
  public final LinearLayoutCompat scoreAndLeftDaysLinearLayout;

  @NonNull
  public final TextView targetScoreTextView;

  @NonNull
  public final ImageView topBackImageView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  /**
   * Private, so the only caller is bind, which passes all nineteen views after confirming each one
   * is non-null.
   */
  private ActivityUserGrade2Binding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull ConstraintLayout currentGiftConstraintLayout,
      @NonNull TextView currentGiftDescTextView, @NonNull TextView currentGiftGetTextView,
      @NonNull ImageView currentGiftImageView, @NonNull TextView currentGiftTextView,
      @NonNull TextView currentGiftTitleTextView, @NonNull Banner gradeBanner,
      @NonNull TextView hintTextView, @NonNull TextView leftExamDayTextView,
      @NonNull TextView levelTextView, @NonNull TextView moreGiftTextView,
      @NonNull RecyclerView recycler, @NonNull LinearLayoutCompat scoreAndLeftDaysLinearLayout,
      @NonNull TextView targetScoreTextView, @NonNull ImageView topBackImageView,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.currentGiftConstraintLayout = currentGiftConstraintLayout;
    this.currentGiftDescTextView = currentGiftDescTextView;
    this.currentGiftGetTextView = currentGiftGetTextView;
    this.currentGiftImageView = currentGiftImageView;
    this.currentGiftTextView = currentGiftTextView;
    this.currentGiftTitleTextView = currentGiftTitleTextView;
    this.gradeBanner = gradeBanner;
    this.hintTextView = hintTextView;
    this.leftExamDayTextView = leftExamDayTextView;
    this.levelTextView = levelTextView;
    this.moreGiftTextView = moreGiftTextView;
    this.recycler = recycler;
    this.scoreAndLeftDaysLinearLayout = scoreAndLeftDaysLinearLayout;
    this.targetScoreTextView = targetScoreTextView;
    this.topBackImageView = topBackImageView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
  }

  /**
   * Returns the root passed to bind. It is typed as ConstraintLayout instead of the View that
   * ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The caller attaches the returned root or sets it as an activity's
   * content.
   */
  @NonNull
  public static ActivityUserGrade2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserGrade2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false builds layout params for that parent's type but
    // defers attaching to the addView below.
    View root = inflater.inflate(R.layout.activity_user_grade2, parent, false);
    // This branch calls addView on parent, so parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserGrade2Binding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this block, skipping the return, with id holding the first
    // ID that was not found. For example, if gradeBanner is absent, the eight lookups before it
    // succeed, id equals R.id.gradeBanner, and the remaining ten lookups are never run.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.currentGiftConstraintLayout;
      ConstraintLayout currentGiftConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftConstraintLayout == null) {
        break missingId;
      }

      id = R.id.currentGiftDescTextView;
      TextView currentGiftDescTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftDescTextView == null) {
        break missingId;
      }

      id = R.id.currentGiftGetTextView;
      TextView currentGiftGetTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftGetTextView == null) {
        break missingId;
      }

      id = R.id.currentGiftImageView;
      ImageView currentGiftImageView = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftImageView == null) {
        break missingId;
      }

      id = R.id.currentGiftTextView;
      TextView currentGiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftTextView == null) {
        break missingId;
      }

      id = R.id.currentGiftTitleTextView;
      TextView currentGiftTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (currentGiftTitleTextView == null) {
        break missingId;
      }

      id = R.id.gradeBanner;
      // The result is cast to Banner on assignment. A different view class under this ID throws a
      // ClassCastException rather than breaking to the missing-ID path.
      Banner gradeBanner = ViewBindings.findChildViewById(rootView, id);
      if (gradeBanner == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.leftExamDayTextView;
      TextView leftExamDayTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftExamDayTextView == null) {
        break missingId;
      }

      id = R.id.levelTextView;
      TextView levelTextView = ViewBindings.findChildViewById(rootView, id);
      if (levelTextView == null) {
        break missingId;
      }

      id = R.id.moreGiftTextView;
      TextView moreGiftTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreGiftTextView == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.scoreAndLeftDaysLinearLayout;
      // The found view is cast to LinearLayoutCompat here. A mismatch throws a ClassCastException
      // at this line.
      LinearLayoutCompat scoreAndLeftDaysLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreAndLeftDaysLinearLayout == null) {
        break missingId;
      }

      id = R.id.targetScoreTextView;
      TextView targetScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.topBackImageView;
      ImageView topBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Runs only after all nineteen lookups return views. Argument order must match the
      // constructor's parameter order, since several neighbouring parameters share a type.
      return new ActivityUserGrade2Binding((ConstraintLayout) rootView, baseNavigationView,
          contentConstraintLayout, currentGiftConstraintLayout, currentGiftDescTextView,
          currentGiftGetTextView, currentGiftImageView, currentGiftTextView, currentGiftTitleTextView,
          gradeBanner, hintTextView, leftExamDayTextView, levelTextView, moreGiftTextView,
          recycler, scoreAndLeftDaysLinearLayout, targetScoreTextView, topBackImageView,
          userAvatarView, userNameView);
    }
    // Turns the failing numeric ID into its resource name, in the form package:id/entry, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raising the error here reports a broken layout when it is bound, instead of leaving a null
    // field to fail later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
