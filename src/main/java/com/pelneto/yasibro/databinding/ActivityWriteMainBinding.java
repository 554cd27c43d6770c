/*
 * Binds the activity_write_main layout to a holder with one final field per required child view.
 * The inflate overloads create the layout and pass its root to bind, and bind can also be called
 * directly on a root inflated elsewhere. bind looks up 21 child IDs in a fixed order and builds
 * the holder only if none is null; otherwise it throws, naming the first missing ID. The root must
 * be a ConstraintLayout, which getRoot returns unchanged.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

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

/**
 * Only bind can construct one, so every public field holds a view that bind found.
 */
public final class ActivityWriteMainBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Found under R.id.app_bar_layout. Several IDs here are snake_case while their fields are
   * camelCase, so the XML ID cannot be read off the field name.
   */
  public final com.google.android.material.appbar.AppBarLayout appBarLayout;

  public final BaseNavigationView baseNavigationView;

  public final android.widget.FrameLayout bottomContentFrameLayout;

  public final android.widget.FrameLayout bottomFrameLayout;

  public final android.widget.LinearLayout bottomLinearLayout;

  public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat examDistanceLinearLayout;

  public final android.widget.TextView examDistanceTextView;

  /**
   * Typed and looked up as LinearLayoutCompat regardless of its name. The view under
   * R.id.infoConstraintLayout in the XML must be that type, or bind fails with ClassCastException.
   */
  public final androidx.appcompat.widget.LinearLayoutCompat infoConstraintLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat practicedLinearLayout;

  public final android.widget.TextView practicedTextView;

  public final androidx.constraintlayout.widget.ConstraintLayout scrollContentConstraintLayout;

  public final android.widget.ImageView searchImageView;

  public final HCPTabLayout tabLayout;

  public final androidx.appcompat.widget.LinearLayoutCompat targetScoreLinearLayout;

  public final android.widget.TextView targetScoreTextView;

  public final android.widget.TextView titleTextView;

  public final android.widget.TextView typeChangeTextView;

  public final android.widget.TextView usersPracticeCountTextView;

  /**
   * The binding only holds this ViewPager2 reference. It sets no adapter and does not link it to
   * tabLayout; that is left to whoever holds the binding.
   */
  public final androidx.viewpager2.widget.ViewPager2 viewPager;

  /**
   * Found under R.id.write_corret_text_view; the ID and the field keep the same spelling.
   */
  public final android.widget.TextView writeCorretTextView;

  /**
   * Private, reached only from bind after every argument was null-checked.
   */
  private ActivityWriteMainBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      com.google.android.material.appbar.AppBarLayout appBarLayout,
      BaseNavigationView baseNavigationView,
      android.widget.FrameLayout bottomContentFrameLayout,
      android.widget.FrameLayout bottomFrameLayout,
      android.widget.LinearLayout bottomLinearLayout,
      androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
      androidx.appcompat.widget.LinearLayoutCompat examDistanceLinearLayout,
      android.widget.TextView examDistanceTextView,
      androidx.appcompat.widget.LinearLayoutCompat infoConstraintLayout,
      androidx.appcompat.widget.LinearLayoutCompat practicedLinearLayout,
      android.widget.TextView practicedTextView,
      androidx.constraintlayout.widget.ConstraintLayout scrollContentConstraintLayout,
      android.widget.ImageView searchImageView, HCPTabLayout tabLayout,
      androidx.appcompat.widget.LinearLayoutCompat targetScoreLinearLayout,
      android.widget.TextView targetScoreTextView, android.widget.TextView titleTextView,
      android.widget.TextView typeChangeTextView,
      android.widget.TextView usersPracticeCountTextView,
      androidx.viewpager2.widget.ViewPager2 viewPager,
      android.widget.TextView writeCorretTextView) {
    // There are seven TextView and four LinearLayoutCompat parameters. A swap between same-typed
    // arguments here or in the call at the end of bind compiles but misbinds.
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.bottomContentFrameLayout = bottomContentFrameLayout;
    this.bottomFrameLayout = bottomFrameLayout;
    this.bottomLinearLayout = bottomLinearLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.examDistanceLinearLayout = examDistanceLinearLayout;
    this.examDistanceTextView = examDistanceTextView;
    this.infoConstraintLayout = infoConstraintLayout;
    this.practicedLinearLayout = practicedLinearLayout;
    this.practicedTextView = practicedTextView;
    this.scrollContentConstraintLayout = scrollContentConstraintLayout;
    this.searchImageView = searchImageView;
    this.tabLayout = tabLayout;
    this.targetScoreLinearLayout = targetScoreLinearLayout;
    this.targetScoreTextView = targetScoreTextView;
    this.titleTextView = titleTextView;
    this.typeChangeTextView = typeChangeTextView;
    this.usersPracticeCountTextView = usersPracticeCountTextView;
    this.viewPager = viewPager;
    this.writeCorretTextView = writeCorretTextView;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, typed narrower than ViewBinding's
    // View so no cast is needed.
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and no attaching, so the root's layout_
   * attributes are not resolved against any container.
   */
  public static ActivityWriteMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityWriteMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, whose return value would then be parent. The layout
    // is added below when asked, and bind always receives the inflated root.
    View root = inflater.inflate(R.layout.activity_write_main, parent, false);
    // A true attachToParent with a null parent fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout containing each ID below. The cast is the last step, so a
   * wrong root type only shows after all 21 lookups succeed.
   */
  public static ActivityWriteMainBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is reassigned before each lookup, so after a break it names the lookup that failed.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // ActivityWriteDetailBinding also looks up R.id.baseNavigationView, R.id.bottomLinearLayout
      // and R.id.title_text_view. R IDs are shared across layouts, but each lookup is confined to
      // the root passed in, so the two bindings never see each other's views.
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

      id = R.id.exam_distance_linear_layout;
      LinearLayoutCompat examDistanceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (examDistanceLinearLayout == null) {
        break missingId;
      }

      id = R.id.exam_distance_text_view;
      TextView examDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (examDistanceTextView == null) {
        break missingId;
      }

      id = R.id.infoConstraintLayout;
      LinearLayoutCompat infoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.practiced_linear_layout;
      LinearLayoutCompat practicedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (practicedLinearLayout == null) {
        break missingId;
      }

      id = R.id.practiced_text_view;
      TextView practicedTextView = ViewBindings.findChildViewById(rootView, id);
      if (practicedTextView == null) {
        break missingId;
      }

      id = R.id.scrollContentConstraintLayout;
      ConstraintLayout scrollContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.target_score_linear_layout;
      LinearLayoutCompat targetScoreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreLinearLayout == null) {
        break missingId;
      }

      id = R.id.target_score_text_view;
      TextView targetScoreTextView = ViewBindings.findChildViewById(rootView, id);
      if (targetScoreTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.type_change_text_view;
      TextView typeChangeTextView = ViewBindings.findChildViewById(rootView, id);
      if (typeChangeTextView == null) {
        break missingId;
      }

      id = R.id.users_practice_count_text_view;
      TextView usersPracticeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (usersPracticeCountTextView == null) {
        break missingId;
      }

      // Order decides which ID is reported. With viewPager and write_corret_text_view both
      // missing, the break happens here and only viewPager is named.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.write_corret_text_view;
      TextView writeCorretTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeCorretTextView == null) {
        break missingId;
      }

      // Only reached with all 21 views found; arguments follow the constructor's order.
      return new ActivityWriteMainBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, bottomContentFrameLayout, bottomFrameLayout, bottomLinearLayout,
          coordinatorLayout, examDistanceLinearLayout, examDistanceTextView, infoConstraintLayout,
          practicedLinearLayout, practicedTextView, scrollContentConstraintLayout, searchImageView,
          tabLayout, targetScoreLinearLayout, targetScoreTextView, titleTextView, typeChangeTextView,
          usersPracticeCountTextView, viewPager, writeCorretTextView);
    }
    // This gives a name like "com.pelneto.yasibro:id/viewPager" instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException; only the message prefix distinguishes it from other null
    // errors.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
