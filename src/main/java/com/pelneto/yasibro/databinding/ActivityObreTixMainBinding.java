/*
 * Gives typed access to the nine required views of R.layout.activity_write_correct_main, including
 * a ViewPager2 and a tab layout. Both inflate methods funnel into bind, and bind can also be
 * called on a root inflated elsewhere. bind resolves children by id one after another, builds the
 * holder only when all are found, and otherwise throws naming the first missing id. The resulting
 * fields are final, so the holder never changes after construction.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityObreTixMainBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot; bind casts the given view to ConstraintLayout only
   * after all nine children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ConstraintLayout hasDataConstraintLayout;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final ConstraintLayout noDataConstraintLayout;

  @NonNull
  public final TextView planTextView;

  @NonNull
  public final TextView submitBottomTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling it.
   */
  private ActivityObreTixMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout hasDataConstraintLayout, @NonNull TextView leftCountTextView,
      @NonNull ConstraintLayout noDataConstraintLayout, @NonNull TextView planTextView,
      @NonNull TextView submitBottomTextView, @NonNull TextView submitTextView,
      @NonNull HCPTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.hasDataConstraintLayout = hasDataConstraintLayout;
    this.leftCountTextView = leftCountTextView;
    this.noDataConstraintLayout = noDataConstraintLayout;
    this.planTextView = planTextView;
    this.submitBottomTextView = submitBottomTextView;
    this.submitTextView = submitTextView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObreTixMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, no attachment, so the caller adds getRoot to the view tree
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObreTixMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself; when attachToParent is true the addView below
    // does so, adding the root as the parent's last child.
    View root = inflater.inflate(R.layout.activity_write_correct_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObreTixMainBinding bind(@NonNull View rootView) {
    // Stays in scope after the labeled block so the failure path knows which lookup broke out.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView =
          (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        // Example: with baseNavigationView present but hasDataConstraintLayout absent, the break
        // at the next check leaves id as R.id.hasDataConstraintLayout, which is the name reported.
        break missingId;
      }

      id = R.id.hasDataConstraintLayout;
      ConstraintLayout hasDataConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (hasDataConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftCountTextView;
      TextView leftCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.noDataConstraintLayout;
      ConstraintLayout noDataConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (noDataConstraintLayout == null) {
        break missingId;
      }

      id = R.id.planTextView;
      TextView planTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (planTextView == null) {
        break missingId;
      }

      id = R.id.submitBottomTextView;
      TextView submitBottomTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (submitBottomTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // If a view with this id exists but is not an HCPTabLayout, the cast throws
      // ClassCastException rather than the missing-view exception.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views were found by this point; submitBottomTextView and submitTextView are
      // adjacent TextView arguments, so their order must track the constructor or the two fields
      // swap silently.
      return new ActivityObreTixMainBinding((ConstraintLayout) rootView, baseNavigationView,
          hasDataConstraintLayout, leftCountTextView, noDataConstraintLayout, planTextView,
          submitBottomTextView, submitTextView, tabLayout, viewPager);
    }
    // Turns the failing integer id into its readable "package:type/entry" resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException, so callers that catch missing-view failures must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
