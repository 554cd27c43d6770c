/*
 * Collects the ConstraintLayout root of activity_read_main and its twenty-one required children
 * into public final fields, from app bar and coordinator containers to text views, a tab layout
 * and a ViewPager2. Callers get an instance only through inflate or bind. The inflate methods
 * build the view tree and hand its root to bind, which looks up each child by ID in a fixed order
 * and either constructs the binding or throws, naming the first missing ID. Nothing here sets text
 * or listeners; the fields are only handles for other code to fill in.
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
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityReadMainBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, it is non-null in any instance, because bind throws before
   * construction if a lookup returns null.
   */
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

  /**
   * Looked up by ID like the others; bind checks only that each ID resolves under the root to a
   * view of the declared type, not how the views nest.
   */
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView errorQuestionTextView;

  @NonNull
  public final LinearLayoutCompat examDistanceLinearLayout;

  @NonNull
  public final TextView examDistanceTextView;

  /**
   * Declared as LinearLayoutCompat, so the view with this ID must be that class or a subclass, or
   * bind fails with ClassCastException at its lookup.
   */
  @NonNull
  public final LinearLayoutCompat infoConstraintLayout;

  @NonNull
  public final LinearLayoutCompat practicedLinearLayout;

  @NonNull
  public final TextView practicedTextView;

  @NonNull
  public final TextView questionBankTextView;

  /**
   * A second ConstraintLayout, separate from rootView; only rootView is returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout scrollContentConstraintLayout;

  @NonNull
  public final TextView softTextView;

  @NonNull
  public final HCPTabLayout tabLayout;

  /**
   * The linear layout and the text view for target score are separate fields, and bind requires
   * each ID to be present on its own.
   */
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

  /**
   * The parameter order matches the call in bind. Several parameters share a type, such as the
   * eight TextViews and four LinearLayoutCompats, so swapping two of them there would still
   * compile but wire the wrong views.
   */
  private ActivityReadMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout bottomContentFrameLayout, @NonNull FrameLayout bottomFrameLayout,
      @NonNull LinearLayout bottomLinearLayout, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView errorQuestionTextView,
      @NonNull LinearLayoutCompat examDistanceLinearLayout,
      @NonNull TextView examDistanceTextView, @NonNull LinearLayoutCompat infoConstraintLayout,
      @NonNull LinearLayoutCompat practicedLinearLayout, @NonNull TextView practicedTextView,
      @NonNull TextView questionBankTextView,
      @NonNull ConstraintLayout scrollContentConstraintLayout, @NonNull TextView softTextView,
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
    this.scrollContentConstraintLayout = scrollContentConstraintLayout;
    this.softTextView = softTextView;
    this.tabLayout = tabLayout;
    this.targetScoreLinearLayout = targetScoreLinearLayout;
    this.targetScoreTextView = targetScoreTextView;
    this.titleTextView = titleTextView;
    this.usersPracticeCountTextView = usersPracticeCountTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the returned view is always the layout
    // root, which bind needs. The root is attached afterwards only on request, and a null parent
    // then makes addView throw.
    View root = inflater.inflate(R.layout.activity_read_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadMainBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // The twenty-one lookups run in alphabetical order of field name, and the first null one sets
    // the reported ID. For example, if both softTextView and viewPager are missing, only
    // softTextView is named.
    missingId: {
      id = R.id.appBarLayout;
      // Each lookup searches the views under rootView by ID. The result type comes from the local
      // variable, so a view of an unrelated class with a matching ID throws ClassCastException
      // instead of being reported as missing.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomContentFrameLayout;
      FrameLayout bottomContentFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomFrameLayout;
      FrameLayout bottomFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomFrameLayout == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayout bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.errorQuestionTextView;
      TextView errorQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (errorQuestionTextView == null) {
        break missingId;
      }

      id = R.id.examDistanceLinearLayout;
      LinearLayoutCompat examDistanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDistanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.examDistanceTextView;
      TextView examDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (examDistanceTextView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      LinearLayoutCompat infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practicedLinearLayout;
      LinearLayoutCompat practicedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (practicedLinearLayout == null) {
        break missingId;
      }

      id = R.id.practicedTextView;
      TextView practicedTextView = ViewBindings.findChildViewById(rootView, id);
      if (practicedTextView == null) {
        break missingId;
      }

      id = R.id.questionBankTextView;
      TextView questionBankTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionBankTextView == null) {
        break missingId;
      }

      id = R.id.scrollContentConstraintLayout;
      ConstraintLayout scrollContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.softTextView;
      TextView softTextView = ViewBindings.findChildViewById(rootView, id);
      if (softTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.targetScoreLinearLayout;
      LinearLayoutCompat targetScoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.targetScoreTextView;
      TextView targetScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.usersPracticeCountTextView;
      TextView usersPracticeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (usersPracticeCountTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeed; the cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ActivityReadMainBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, bottomContentFrameLayout, bottomFrameLayout, bottomLinearLayout,
          coordinatorLayout, errorQuestionTextView, examDistanceLinearLayout, examDistanceTextView,
          infoConstraintLayout, practicedLinearLayout, practicedTextView, questionBankTextView,
          scrollContentConstraintLayout, softTextView, tabLayout, targetScoreLinearLayout,
          targetScoreTextView, titleTextView, usersPracticeCountTextView, viewPager);
    }
    // id still holds the last value assigned before the break, which is the failing lookup's ID;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as NullPointerException, so callers see the same exception type as a null
    // dereference, with the missing view's name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
