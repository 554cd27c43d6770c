/*
 * Gives typed access to the root ConstraintLayout of R.layout.activity_choose_exam_location and
 * twenty-six of its child views through one object. Callers either inflate the layout with one of
 * the two inflate overloads or hand an existing tree to bind. Both paths end in bind, which finds
 * each view by id in a fixed sequence and calls the private constructor only after all twenty-six
 * are found. Field names and resource ids do not always match; for example, addWelneRaTextView is
 * read from R.id.add_exam_location_text_view. So the lookup in bind, not the field name, decides
 * which view a field holds.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field is final and points into the single tree rooted at rootView. Inflating again
 * makes a new tree and a new binding, while this object keeps its old references.
 */
public final class ActivityChooseWelneRaBinding implements ViewBinding {
  /**
   * Private and typed as ConstraintLayout. bind casts the view it was given to this type, and
   * getRoot hands that same object back.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addWelneRaTextView;

  @NonNull
  public final RecyclerView allRecyclerView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * The can-location and cannot-location containers are both required and held at once. This class
   * records no choice between them, so which one is visible is set elsewhere.
   */
  @NonNull
  public final RelativeLayout canLocationRelativeLayout;

  @NonNull
  public final LinearLayout cannotLocationLinearLayout;

  @NonNull
  public final TextView cannotLocationTextView;

  @NonNull
  public final LinearLayout chosenLinearLayout;

  @NonNull
  public final ImageView chosenLocationClearImageView;

  @NonNull
  public final TextView chosenLocationTextView;

  @NonNull
  public final LinearLayout hotCityLinearLayout;

  @NonNull
  public final RecyclerView hotCityRecyclerView;

  @NonNull
  public final RecyclerView hotSchoolRecyclerView;

  @NonNull
  public final RecyclerView locationRecyclerView;

  /**
   * Looked up by its own id like the others, so holding this container does not also give access
   * to its children; each child needed here has its own lookup.
   */
  @NonNull
  public final FrameLayout locationStateFrameLayout;

  @NonNull
  public final TextView locationTextView;

  @NonNull
  public final TextView noSchoolTextView;

  @NonNull
  public final ImageView reloadLocationImageView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final TextView sideBarCenterTextView;

  @NonNull
  public final SideBar sidebar;

  @NonNull
  public final FrameLayout tabFrameLayout;

  @NonNull
  public final HCPTabLayout tabLayout;
  public final TextView currentLocationTextView;

  /**
   * Private, so a binding is built only through bind. Several neighbouring parameters share a
   * type, such as the three RecyclerViews from hotCityRecyclerView to locationRecyclerView.
   * Swapping two of them would still compile but would store views in the wrong fields.
   */
  private ActivityChooseWelneRaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addWelneRaTextView, @NonNull RecyclerView allRecyclerView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull RelativeLayout canLocationRelativeLayout,
      @NonNull LinearLayout cannotLocationLinearLayout, @NonNull TextView cannotLocationTextView,
      @NonNull LinearLayout chosenLinearLayout, @NonNull ImageView chosenLocationClearImageView,
      @NonNull TextView chosenLocationTextView, @NonNull LinearLayout hotCityLinearLayout,
      @NonNull RecyclerView hotCityRecyclerView, @NonNull RecyclerView hotSchoolRecyclerView,
      @NonNull RecyclerView locationRecyclerView, @NonNull FrameLayout locationStateFrameLayout,
      @NonNull TextView locationTextView, @NonNull TextView noSchoolTextView,
      @NonNull ImageView reloadLocationImageView, @NonNull NestedScrollView scrollView,
      @NonNull ImageView searchImageView, @NonNull LinearLayout searchLinearLayout,
      @NonNull TextView searchTextView, @NonNull TextView sideBarCenterTextView,
      @NonNull SideBar sidebar, @NonNull FrameLayout tabFrameLayout,
      @NonNull HCPTabLayout tabLayout, TextView currentLocationTextView) {
    this.rootView = rootView;
    this.addWelneRaTextView = addWelneRaTextView;
    this.allRecyclerView = allRecyclerView;
    this.baseNavigationView = baseNavigationView;
    this.canLocationRelativeLayout = canLocationRelativeLayout;
    this.cannotLocationLinearLayout = cannotLocationLinearLayout;
    this.cannotLocationTextView = cannotLocationTextView;
    this.chosenLinearLayout = chosenLinearLayout;
    this.chosenLocationClearImageView = chosenLocationClearImageView;
    this.chosenLocationTextView = chosenLocationTextView;
    this.hotCityLinearLayout = hotCityLinearLayout;
    this.hotCityRecyclerView = hotCityRecyclerView;
    this.hotSchoolRecyclerView = hotSchoolRecyclerView;
    this.locationRecyclerView = locationRecyclerView;
    this.locationStateFrameLayout = locationStateFrameLayout;
    this.locationTextView = locationTextView;
    this.noSchoolTextView = noSchoolTextView;
    this.reloadLocationImageView = reloadLocationImageView;
    this.scrollView = scrollView;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchTextView = searchTextView;
    this.sideBarCenterTextView = sideBarCenterTextView;
    this.sidebar = sidebar;
    this.tabFrameLayout = tabFrameLayout;
    this.tabLayout = tabLayout;
    this.currentLocationTextView = currentLocationTextView;
  }

  /**
   * Returns the stored root, the same object bind cast to ConstraintLayout, not a fresh lookup.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the inflater builds no layout params for the root from a container, and
   * the root is attached nowhere.
   */
  @NonNull
  public static ActivityChooseWelneRaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true needs a non-null parent, since parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ActivityChooseWelneRaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params for the root. It is always told not to
    // attach, so the single addView below is the only place the root joins parent.
    View root = inflater.inflate(R.layout.activity_choose_exam_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout whose descendants contain all twenty-six ids. Otherwise
   * this throws ClassCastException or NullPointerException rather than returning.
   */
  @NonNull
  public static ActivityChooseWelneRaBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Any failed lookup breaks out to the error path below the block. Success can only leave
    // through the return at its end, so the error code runs only after a break.
    missingId: {
      // Lookups run in this order and stop at the first null. For example, if
      // reloadLocationImageView is absent, the first sixteen succeed, id is left as
      // R.id.reload_location_image_view, and the nine later ids are never checked.
      id = R.id.add_exam_location_text_view;
      // findChildViewById searches the descendants of rootView. If an id occurs on more than one
      // of them, only the first match found is bound.
      TextView addWelneRaTextView = ViewBindings.findChildViewById(rootView, id);
      if (addWelneRaTextView == null) {
        break missingId;
      }

      id = R.id.all_recycler_view;
      RecyclerView allRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (allRecyclerView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.can_location_relative_layout;
      RelativeLayout canLocationRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (canLocationRelativeLayout == null) {
        break missingId;
      }

      id = R.id.cannot_location_linear_layout;
      LinearLayout cannotLocationLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (cannotLocationLinearLayout == null) {
        break missingId;
      }

      id = R.id.cannot_location_text_view;
      TextView cannotLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (cannotLocationTextView == null) {
        break missingId;
      }

      id = R.id.chosen_linear_layout;
      LinearLayout chosenLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (chosenLinearLayout == null) {
        break missingId;
      }

      id = R.id.chosen_location_clear_image_view;
      ImageView chosenLocationClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (chosenLocationClearImageView == null) {
        break missingId;
      }

      id = R.id.chosen_location_text_view;
      TextView chosenLocationTextView = ViewBindings.findChildViewById(rootView, id);
      if (chosenLocationTextView == null) {
        break missingId;
      }

      id = R.id.hot_city_linear_layout;
      LinearLayout hotCityLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotCityLinearLayout == null) {
        break missingId;
      }

      id = R.id.hot_city_recycler_view;
      RecyclerView hotCityRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotCityRecyclerView == null) {
        break missingId;
      }

      id = R.id.hot_school_recycler_view;
      RecyclerView hotSchoolRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotSchoolRecyclerView == null) {
        break missingId;
      }

      id = R.id.location_recycler_view;
      RecyclerView locationRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (locationRecyclerView == null) {
        break missingId;
      }

      id = R.id.location_state_frame_layout;
      FrameLayout locationStateFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (locationStateFrameLayout == null) {
        break missingId;
      }

      id = R.id.location_text_view;
      TextView locationTextView = ViewBindings.findChildViewById(rootView, id);
      if (locationTextView == null) {
        break missingId;
      }

      id = R.id.no_school_text_view;
      TextView noSchoolTextView = ViewBindings.findChildViewById(rootView, id);
      if (noSchoolTextView == null) {
        break missingId;
      }

      id = R.id.reload_location_image_view;
      ImageView reloadLocationImageView = ViewBindings.findChildViewById(rootView, id);
      if (reloadLocationImageView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.search_linear_layout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.search_text_view;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.sideBarCenterTextView;
      TextView sideBarCenterTextView = ViewBindings.findChildViewById(rootView, id);
      if (sideBarCenterTextView == null) {
        break missingId;
      }

      id = R.id.sidebar;
      SideBar sidebar = ViewBindings.findChildViewById(rootView, id);
      if (sidebar == null) {
        break missingId;
      }

      id = R.id.tab_frame_layout;
      FrameLayout tabFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabFrameLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.currentLocationTextView;
      // The explicit cast changes nothing at run time: a view with this id that is not a TextView
      // throws ClassCastException here, as the other lookups would at their assignments.
      TextView currentLocationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (currentLocationTextView == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views. The cast of rootView still throws
      // ClassCastException if the root is not a ConstraintLayout, even with every child present.
      return new ActivityChooseWelneRaBinding((ConstraintLayout) rootView, addWelneRaTextView,
          allRecyclerView, baseNavigationView, canLocationRelativeLayout,
          cannotLocationLinearLayout, cannotLocationTextView, chosenLinearLayout,
          chosenLocationClearImageView, chosenLocationTextView, hotCityLinearLayout,
          hotCityRecyclerView, hotSchoolRecyclerView, locationRecyclerView,
          locationStateFrameLayout, locationTextView, noSchoolTextView, reloadLocationImageView,
          scrollView, searchImageView, searchLinearLayout, searchTextView, sideBarCenterTextView,
          sidebar, tabFrameLayout, tabLayout, currentLocationTextView);
    }
    // Converts the numeric id left by the break into its full resource name, of the form
    // package:id/entry, so the message names the missing view. An id unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a caller never receives a binding with a missing required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
