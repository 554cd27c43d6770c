/*
 * Gives typed access to the four required views of activity_main under a ConstraintLayout root.
 * bind looks up fragment_frameLayout, main_tabLayout, tips_linearLayout and tips_textVIew in that
 * order. It either builds the binding from all four or throws for the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout fragmentFrameLayout;

  /**
   * This is the Material components TabLayout, so the view at main_tabLayout must be that class or
   * a subclass for the cast in bind to pass.
   */
  @NonNull
  public final TabLayout mainTabLayout;

  @NonNull
  public final LinearLayout tipsLinearLayout;

  /**
   * The field name matches the ID tips_textVIew exactly, including the capital V; bind looks up
   * the ID, not the field name.
   */
  @NonNull
  public final TextView tipsTextVIew;

  /**
   * Private; only bind calls it, once every lookup has returned non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout fragmentFrameLayout, @NonNull TabLayout mainTabLayout,
      @NonNull LinearLayout tipsLinearLayout, @NonNull TextView tipsTextVIew) {
    this.rootView = rootView;
    this.fragmentFrameLayout = fragmentFrameLayout;
    this.mainTabLayout = mainTabLayout;
    this.tipsLinearLayout = tipsLinearLayout;
    this.tipsTextVIew = tipsTextVIew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes LayoutInflater return the new root. parent only supplies layout parameters, and
    // a true attachToParent requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so that after a break the error path can name it.
    int id;
    missingId: {
      id = R.id.fragment_frameLayout;
      FrameLayout fragmentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (fragmentFrameLayout == null) {
        break missingId;
      }

      // If main_tabLayout is missing, fragment_frameLayout has already been found, id is
      // R.id.main_tabLayout, and the two tips lookups are skipped.
      id = R.id.main_tabLayout;
      TabLayout mainTabLayout = (TabLayout) ViewFinder.findChildViewById(rootView, id);
      if (mainTabLayout == null) {
        break missingId;
      }

      id = R.id.tips_linearLayout;
      LinearLayout tipsLinearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (tipsLinearLayout == null) {
        break missingId;
      }

      id = R.id.tips_textVIew;
      TextView tipsTextVIew = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (tipsTextVIew == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, fragmentFrameLayout, mainTabLayout,
          tipsLinearLayout, tipsTextVIew);
    }
    // Converts the failing ID to its resource name and throws a NullPointerException carrying it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
