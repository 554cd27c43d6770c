/*
 * Holds the views of the activity_one_to_one_main layout: a navigation bar, a tab layout, a
 * ViewPager2, two nested ConstraintLayouts, two LinearLayoutCompat groups and five text views.
 * Either inflate overload builds the view tree and passes it to bind. bind resolves the twelve
 * children by id in field-name order and constructs the holder only when all are present;
 * otherwise it throws with the first absent id. Every public field is final and non-null once a
 * holder exists.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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

public final class ActivityOneToOneMainBinding implements ViewBinding {
  /**
   * Value of getRoot. It shares the ConstraintLayout type with contentConstraintLayout and
   * unBindTeacherConstraintLayout, but those are distinct children found by id, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView bindTeacherTextView;

  /**
   * Nested ConstraintLayout, separate from the root. The same generic lookup fills it, so its id
   * must name a ConstraintLayout or the assignment throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView goAppointmentBottomTextView;

  @NonNull
  public final TextView goAppointmentTextView;

  /**
   * One of two LinearLayoutCompat groups, hasAppointment and noAppointment, each bound to its own
   * id.
   */
  @NonNull
  public final LinearLayoutCompat hasAppointmentLinearLayout;

  @NonNull
  public final TextView leftCountTextView;

  @NonNull
  public final LinearLayoutCompat noAppointmentLinearLayout;

  @NonNull
  public final TextView planTextView;

  /**
   * HCPTabLayout comes from the common views package; this holder only stores it.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout unBindTeacherConstraintLayout;

  /**
   * ViewPager2 child. This holder does not connect it to tabLayout.
   */
  @NonNull
  public final ViewPager2 viewPager;

  private ActivityOneToOneMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView bindTeacherTextView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull TextView goAppointmentBottomTextView, @NonNull TextView goAppointmentTextView,
      @NonNull LinearLayoutCompat hasAppointmentLinearLayout, @NonNull TextView leftCountTextView,
      @NonNull LinearLayoutCompat noAppointmentLinearLayout, @NonNull TextView planTextView,
      @NonNull HCPTabLayout tabLayout,
      @NonNull ConstraintLayout unBindTeacherConstraintLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bindTeacherTextView = bindTeacherTextView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.goAppointmentBottomTextView = goAppointmentBottomTextView;
    this.goAppointmentTextView = goAppointmentTextView;
    this.hasAppointmentLinearLayout = hasAppointmentLinearLayout;
    this.leftCountTextView = leftCountTextView;
    this.noAppointmentLinearLayout = noAppointmentLinearLayout;
    this.planTextView = planTextView;
    this.tabLayout = tabLayout;
    this.unBindTeacherConstraintLayout = unBindTeacherConstraintLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneToOneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is created detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneToOneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the call returns this layout's root. The addView below attaches it
    // when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_one_to_one_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneToOneMainBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      // Second lookup, reached only when baseNavigationView was found, since each failed check
      // leaves the block before the next one runs.
      id = R.id.bindTeacherTextView;
      TextView bindTeacherTextView = ViewBindings.findChildViewById(rootView, id);
      if (bindTeacherTextView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.goAppointmentBottomTextView;
      TextView goAppointmentBottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (goAppointmentBottomTextView == null) {
        break missingId;
      }

      id = R.id.goAppointmentTextView;
      TextView goAppointmentTextView = ViewBindings.findChildViewById(rootView, id);
      if (goAppointmentTextView == null) {
        break missingId;
      }

      id = R.id.hasAppointmentLinearLayout;
      // The lookup's generic return type is inferred from the variable, so changing the declared
      // type here changes what the found view is cast to.
      LinearLayoutCompat hasAppointmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hasAppointmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.leftCountTextView;
      TextView leftCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (leftCountTextView == null) {
        break missingId;
      }

      id = R.id.noAppointmentLinearLayout;
      LinearLayoutCompat noAppointmentLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (noAppointmentLinearLayout == null) {
        break missingId;
      }

      id = R.id.planTextView;
      TextView planTextView = ViewBindings.findChildViewById(rootView, id);
      if (planTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.unBindTeacherConstraintLayout;
      ConstraintLayout unBindTeacherConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (unBindTeacherConstraintLayout == null) {
        break missingId;
      }

      // Twelfth and last lookup. A tree missing only viewPager passes eleven checks and leaves
      // with id equal to R.id.viewPager.
      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root cast runs only here, after all twelve lookups succeed.
      return new ActivityOneToOneMainBinding((ConstraintLayout) rootView, baseNavigationView,
          bindTeacherTextView, contentConstraintLayout, goAppointmentBottomTextView,
          goAppointmentTextView, hasAppointmentLinearLayout, leftCountTextView,
          noAppointmentLinearLayout, planTextView, tabLayout, unBindTeacherConstraintLayout,
          viewPager);
    }
    // Maps the failing id to its package:id/name text, so in the case above the message ends in
    // id/viewPager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
