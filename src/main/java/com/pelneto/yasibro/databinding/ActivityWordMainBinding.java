/*
 * Gives typed access to the eleven required views of R.layout.activity_word_main, among them a
 * ViewPager2, a tab layout and a LinearLayoutCompat. Inflation goes through the inflate overloads,
 * which always call bind on the new root, and bind can also be used on an existing root. bind
 * checks each id in a fixed order, stops at the first null result, and throws with that view's
 * resource name. When every view is present it returns a holder whose final fields never change.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityWordMainBinding implements ViewBinding {
  /**
   * The root given to bind, exposed through getRoot; it must be a ConstraintLayout or the final
   * cast in bind fails.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allChooseConstraintLayout;

  @NonNull
  public final ImageView allChooseImageView;

  @NonNull
  public final TextView allChooseTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final TextView changeStatusTextView;

  @NonNull
  public final TextView deleteTextView;

  @NonNull
  public final TextView editTextView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final TextView typeTextView;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private and called only from bind with eleven non-null child views plus the root, in the exact
   * parameter order.
   */
  private ActivityWordMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allChooseConstraintLayout, @NonNull ImageView allChooseImageView,
      @NonNull TextView allChooseTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull TextView changeStatusTextView,
      @NonNull TextView deleteTextView, @NonNull TextView editTextView,
      @NonNull HCPTabLayout tabLayout, @NonNull TextView typeTextView,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.allChooseConstraintLayout = allChooseConstraintLayout;
    this.allChooseImageView = allChooseImageView;
    this.allChooseTextView = allChooseTextView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.changeStatusTextView = changeStatusTextView;
    this.deleteTextView = deleteTextView;
    this.editTextView = editTextView;
    this.tabLayout = tabLayout;
    this.typeTextView = typeTextView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWordMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWordMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Given a parent, the inflater uses it only to build LayoutParams; attachment is deferred to
    // addView below, so it happens once.
    View root = inflater.inflate(R.layout.activity_word_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWordMainBinding bind(@NonNull View rootView) {
    // Declared before the labeled block so its last value survives a break and identifies the
    // missing view.
    int id;
    // Every break jumps past the return to the error code; successful binding leaves only through
    // the return at the end.
    missingId: {
      id = R.id.allChooseConstraintLayout;
      ConstraintLayout allChooseConstraintLayout =
          (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (allChooseConstraintLayout == null) {
        // allChooseConstraintLayout is looked up first, so when several views are absent the
        // message names it before any other.
        break missingId;
      }

      id = R.id.allChooseImageView;
      ImageView allChooseImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (allChooseImageView == null) {
        break missingId;
      }

      id = R.id.allChooseTextView;
      TextView allChooseTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (allChooseTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView =
          (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayoutCompat bottomLinearLayout =
          (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.changeStatusTextView;
      TextView changeStatusTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (changeStatusTextView == null) {
        break missingId;
      }

      id = R.id.deleteTextView;
      TextView deleteTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (deleteTextView == null) {
        break missingId;
      }

      id = R.id.editTextView;
      TextView editTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (editTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view under this id that is not an HCPTabLayout makes the cast throw ClassCastException,
      // not the missing-view exception.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewFinder.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.typeTextView;
      TextView typeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (typeTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildViewById(rootView, id);
      // Last check; passing it means all eleven children were found and the holder can be built.
      if (viewPager == null) {
        break missingId;
      }

      // Arguments are positional and six of them are TextViews, so a reordering that the compiler
      // accepts can still put a view in the wrong field.
      return new ActivityWordMainBinding((ConstraintLayout) rootView, allChooseConstraintLayout,
          allChooseImageView, allChooseTextView, baseNavigationView, bottomLinearLayout,
          changeStatusTextView, deleteTextView, editTextView, tabLayout, typeTextView, viewPager);
    }
    // Converts the failing integer id into its "package:type/entry" name so the message names the
    // view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get either a complete binding or this exception; no instance is ever created with a
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
