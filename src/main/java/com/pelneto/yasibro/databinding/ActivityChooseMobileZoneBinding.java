/*
 * Inflates or wraps the choose-mobile-zone layout and returns one object with typed references to
 * its root ConstraintLayout and nine child views. Both inflate overloads end in bind. bind looks
 * up each view by id in a fixed order and calls the private constructor only when all nine are
 * found. Every field is final and set once, so a binding keeps pointing at the tree it was built
 * from. Inflating again gives a separate tree and a separate binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.login.views.SideBar;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding, so code written against that interface can reach the root through
 * getRoot without knowing this concrete type.
 */
public final class ActivityChooseMobileZoneBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same view object that bind received, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView nothingTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchClearImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final TextView sideBarCenterTextView;

  @NonNull
  public final SideBar sidebar;

  /**
   * Private, so instances come only from bind, after each argument has been checked for null.
   */
  private ActivityChooseMobileZoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull TextView nothingTextView,
      @NonNull RecyclerView recyclerView, @NonNull ImageView searchClearImageView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLinearLayout, @NonNull TextView sideBarCenterTextView,
      @NonNull SideBar sidebar) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.nothingTextView = nothingTextView;
    this.recyclerView = recyclerView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.sideBarCenterTextView = sideBarCenterTextView;
    this.sidebar = sidebar;
  }

  /**
   * Returns the stored root rather than searching for it, so repeated calls give the same object.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no container to build layout params for the root from, and
   * the view is attached nowhere.
   */
  @NonNull
  public static ActivityChooseMobileZoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent as true requires a non-null parent, because parent.addView is called on
   * it directly.
   */
  @NonNull
  public static ActivityChooseMobileZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root gets layout params suited to that container, but passes false for
    // attaching, so only the next step decides whether the view is added.
    View root = inflater.inflate(R.layout.activity_choose_mobile_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree, but rootView must itself be a ConstraintLayout and each
   * required id must be found among its descendants.
   */
  @NonNull
  public static ActivityChooseMobileZoneBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so when one returns null the break leaves id holding
      // that view's id. For example, if searchEditText is absent, id is R.id.search_edit_text and
      // the later ids are never tried.
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.nothing_text_view;
      TextView nothingTextView = ViewBindings.findChildViewById(rootView, id);
      if (nothingTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_clear_image_view;
      ImageView searchClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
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

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityChooseMobileZoneBinding((ConstraintLayout) rootView, baseNavigationView,
          nothingTextView, recyclerView, searchClearImageView, searchEditText, searchImageView,
          searchLinearLayout, sideBarCenterTextView, sidebar);
    }
    // Turns the numeric id into its full resource name, of the form package:id/sidebar for
    // R.id.sidebar, so the message names the view. getResourceName throws
    // Resources.NotFoundException for an id these resources do not know.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view fails here at bind time, so no binding is ever built with a null in one of
    // its @NonNull fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
