/*
 * Binds the activity_my_note layout to typed fields. inflate creates the views and passes the root
 * to bind, which looks up a BaseNavigationView, a searchImageView, an HCPTabLayout and a
 * ViewPager2 by id, in that order. When all four are found it constructs the instance with the
 * ConstraintLayout root, so every exposed field is non-null and final. Any missing id makes bind
 * throw a NullPointerException that names it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that construction happens only inside bind, after all four lookups have returned
   * views.
   */
  private ActivityMyNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView searchImageView,
      @NonNull HCPTabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.searchImageView = searchImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Returns the root given to bind, stored once at construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is unattached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives the layout's own root; the parent, when given, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_my_note, parent, false);
    // Requesting attachment with a null parent fails at addView, so a parent must be passed with a
    // true flag.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first, and a break skips the return, so the throw names the first child
    // missing in the order navigation, search image, tabs, pager.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, R.id.baseNavigationView);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, R.id.searchImageView);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, R.id.tabLayout);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Every child has been found; the cast requires the layout's top element to be a
      // ConstraintLayout.
      return new ActivityMyNoteBinding((ConstraintLayout) rootView, baseNavigationView,
          searchImageView, tabLayout, viewPager);
    }
    // Example: with searchImageView absent, the second check breaks with id equal to
    // R.id.searchImageView, and getResourceName gives package:id/searchImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
