/*
 * Holds typed references to the views of the activity_listen_main layout, so callers can reach
 * them without their own lookups. Either inflate overload inflates the layout and passes the new
 * root to bind. bind looks up twenty child IDs in a fixed order and stops at the first one that
 * comes back null; if all are found, it passes them to the private constructor. Because bind is
 * the only way to build an instance, every public field of a returned binding is non-null and
 * fixed for the binding's lifetime. A missing ID ends in a NullPointerException that names that
 * resource, never in a half-filled binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;

import views.ViewFinder;

public final class ActivityListenMainBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot. bind casts the given
   * view to ConstraintLayout, so a layout with a different root class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout bottomContentFrameLayout;

  @NonNull
  public final FrameLayout bottomFrameLayout;

  @NonNull
  public final LinearLayout bottomLinearLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView errorQuestionTextView;

  @NonNull
  public final LinearLayoutCompat examDistanceLinearLayout;

  @NonNull
  public final TextView examDistanceTextView;

  /**
   * Typed as LinearLayoutCompat, so the view carrying info_constraintLayout must be that class or
   * a subclass for the cast in bind to pass.
   */
  @NonNull
  public final LinearLayoutCompat infoConstraintLayout;

  @NonNull
  public final LinearLayoutCompat practicedLinearLayout;

  @NonNull
  public final TextView practicedTextView;

  @NonNull
  public final TextView questionBankTextView;

  @NonNull
  public final TextView softTextView;

  /**
   * bind casts the view with ID tabLayout to HCPTabLayout, so the layout must use that class or a
   * subclass at that ID.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat targetScoreLinearLayout;

  @NonNull
  public final TextView targetScoreTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView usersPracticeCountTextView;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityListenMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout bottomContentFrameLayout, @NonNull FrameLayout bottomFrameLayout,
      @NonNull LinearLayout bottomLinearLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView errorQuestionTextView,
      @NonNull LinearLayoutCompat examDistanceLinearLayout,
      @NonNull TextView examDistanceTextView,
      @NonNull LinearLayoutCompat infoConstraintLayout,
      @NonNull LinearLayoutCompat practicedLinearLayout, @NonNull TextView practicedTextView,
      @NonNull TextView questionBankTextView, @NonNull TextView softTextView,
      @NonNull HCPTabLayout tabLayout, @NonNull LinearLayoutCompat targetScoreLinearLayout,
      @NonNull TextView targetScoreTextView, @NonNull TextView titleTextView,
      @NonNull TextView usersPracticeCountTextView, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.bottomContentFrameLayout = bottomContentFrameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.errorQuestionTextView = errorQuestionTextView;
    this.examDistanceLinearLayout = examDistanceLinearLayout;
    this.examDistanceTextView = examDistanceTextView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.practicedLinearLayout = practicedLinearLayout;
    this.practicedTextView = practicedTextView;
    this.questionBankTextView = questionBankTextView;
    this.softTextView = softTextView;
    this.tabLayout = tabLayout;
    this.targetScoreLinearLayout = targetScoreLinearLayout;
    this.targetScoreTextView = targetScoreTextView;
    this.titleTextView = titleTextView;
    this.usersPracticeCountTextView = usersPracticeCountTextView;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view that was handed to bind. All fields were found from this view, so it is
   * the one to put on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attach, so the root receives no layout parameters from a
   * parent.
   */
  @NonNull
  public static ActivityListenMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the new root rather than
    // parent. parent is used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_listen_main, parent, false);
    // Attaching is done by hand after inflating. A true attachToParent needs a non-null parent,
    // since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing, the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any view, not only one returned by inflate, as long as it is a ConstraintLayout and
   * every lookup below succeeds.
   */
  @NonNull
  public static ActivityListenMainBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it still holds the ID that failed. The
    // error path reads it to name the missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the throw.
    // Finishing the block normally always ends in its return.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing ID is
      // reported even if several are absent. For example, if app_bar_layout is found but
      // base_navigation_view is not, id is R.id.base_navigation_view at the break, and the
      // remaining eighteen lookups never run.
      id = R.id.app_bar_layout;
      // A view found under the ID but of another class fails at this cast with a
      // ClassCastException, before the null check is reached.
      AppBarLayout appBarLayout = (AppBarLayout) ViewFinder.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottom_content_frameLayout;
      FrameLayout bottomContentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_frameLayout;
      FrameLayout bottomFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottom_linearLayout;
      LinearLayout bottomLinearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewFinder.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.error_question_textView;
      TextView errorQuestionTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorQuestionTextView == null) {
        break missingId;
      }

      id = R.id.exam_distance_LinearLayout;
      LinearLayoutCompat examDistanceLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (examDistanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.exam_distance_textView;
      TextView examDistanceTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (examDistanceTextView == null) {
        break missingId;
      }

      id = R.id.info_constraintLayout;
      LinearLayoutCompat infoConstraintLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiced_LinearLayout;
      LinearLayoutCompat practicedLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (practicedLinearLayout == null) {
        break missingId;
      }

      id = R.id.practiced_textView;
      TextView practicedTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (practicedTextView == null) {
        break missingId;
      }

      id = R.id.question_bank_textView;
      TextView questionBankTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (questionBankTextView == null) {
        break missingId;
      }

      id = R.id.soft_textView;
      TextView softTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (softTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_score_LinearLayout;
      LinearLayoutCompat targetScoreLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (targetScoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.target_score_textView;
      TextView targetScoreTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.users_practice_count_textView;
      TextView usersPracticeCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (usersPracticeCountTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null. The cast of rootView is the one
      // check on the root's own class.
      return new ActivityListenMainBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, bottomContentFrameLayout, bottomFrameLayout, bottomLinearLayout,
          coordinatorLayout, errorQuestionTextView, examDistanceLinearLayout, examDistanceTextView,
          infoConstraintLayout, practicedLinearLayout, practicedTextView, questionBankTextView,
          softTextView, tabLayout, targetScoreLinearLayout, targetScoreTextView, titleTextView,
          usersPracticeCountTextView, viewPager);
    }
    // getResourceName turns the integer ID into its full resource name, so the message says which
    // layout entry is absent. Java keeps label names apart from variable names, so this local can
    // share the label's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
