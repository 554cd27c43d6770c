/*
 * Wraps an inflated activity_read_detail layout: a ConstraintLayout root plus seven required
 * children, among them two further ConstraintLayouts, a BaseNavigationView, an HCPTabLayout and a
 * ViewPager2. Construction goes through inflate, then bind, then the private constructor. bind
 * builds an instance only if all seven lookups succeed, and otherwise throws with the name of the
 * first one missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

public final class ActivityReadDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout
   * rather than plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayoutCompat dradeZoProHintLinearLayout;

  @NonNull
  public final ConstraintLayout needVipConstraintLayout;

  @NonNull
  public final ImageView openVipBackImageView;

  @NonNull
  public final ConstraintLayout openVipConstraintLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Only reached from bind, so each parameter is non-null here; the fields are final and never
   * reassigned afterwards.
   */
  private ActivityReadDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull LinearLayoutCompat dradeZoProHintLinearLayout,
      @NonNull ConstraintLayout needVipConstraintLayout,
      @NonNull ImageView openVipBackImageView,
      @NonNull ConstraintLayout openVipConstraintLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.dradeZoProHintLinearLayout = dradeZoProHintLinearLayout;
    this.needVipConstraintLayout = needVipConstraintLayout;
    this.openVipBackImageView = openVipBackImageView;
    this.openVipConstraintLayout = openVipConstraintLayout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attachment; the returned root has no layout params from a
    // container until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here and done by hand below, so bind receives the layout root
    // rather than parent. If attachToParent is true and parent is null, the call fails at addView.
    View root = inflater.inflate(R.layout.activity_read_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReadDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // id is assigned before each lookup so that, after any break, it names the view that failed.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.dradeZoProHintLinearLayout;
      // findChildViewById takes its return type from this variable, so a view with this ID but of
      // another class fails here with ClassCastException, not with the missing-view exception
      // below.
      LinearLayoutCompat dradeZoProHintLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dradeZoProHintLinearLayout == null) {
        break missingId;
      }

      id = R.id.needVipConstraintLayout;
      ConstraintLayout needVipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (needVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.openVipBackImageView;
      ImageView openVipBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (openVipBackImageView == null) {
        break missingId;
      }

      id = R.id.openVipConstraintLayout;
      ConstraintLayout openVipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityReadDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          dradeZoProHintLinearLayout, needVipConstraintLayout, openVipBackImageView,
          openVipConstraintLayout, tabLayout, viewPager);
    }
    // getResourceName turns the numeric ID into its full name; with only tabLayout absent, the
    // message ends in a name of the form package:id/tabLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
