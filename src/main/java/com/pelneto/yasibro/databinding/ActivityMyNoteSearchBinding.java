/*
 * Connects the views of the activity_my_note_search layout to typed fields, so callers avoid
 * repeated ID lookups. Either inflate overload inflates the layout and passes its root to bind.
 * bind looks up eight views by ID and builds an instance only when all of them are present;
 * otherwise it throws. Every field is final and is assigned once in the private constructor, so a
 * binding always refers to the one view tree it was built from.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * A view binding class for the layout file {@code activity_my_note_search.xml}.
 * <p>
 * This is a generated class used by the view binding feature. It contains references for all views
 * in this layout with IDs.
 */
public final class ActivityMyNoteSearchBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so a root of
   * any other type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearchTextView;

  @NonNull
  public final ImageView searchClearImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  /**
   * Refresh container from the SmartRefreshLayout library. Like every public field here, it is
   * non-null, because bind refuses to build a binding when any lookup returns null.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  /**
   * Private, so bind is the only way to get an instance, and every reference it receives has
   * already been checked for null.
   */
  private ActivityMyNoteSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSearchTextView, @NonNull ImageView searchClearImageView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLinearLayout, @NonNull RecyclerView searchResultRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.cancelSearchTextView = cancelSearchTextView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNoteSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNoteSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build matching layout params. Attaching is
    // left false here and done by addView below, so the root is added at most once. When
    // attachToParent is true, parent must be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_my_note_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNoteSearchBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one breaks out and is reported by its ID.
    int id;
    // id is declared outside the labeled block so that, after any break, it still holds the ID
    // whose lookup failed. Lookups run in field order, so when several views are missing, only the
    // first of cancelSearchTextView through topLinearLayout is reported.
    missingId: {
      id = R.id.cancelSearchTextView;
      // findChildViewById searches beneath rootView. A view with this ID but a different class
      // throws a ClassCastException here instead of the missing-view error.
      TextView cancelSearchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTextView == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClearImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      ImageView searchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. A root that is not a ConstraintLayout also
      // fails here, after the lookups.
      return new ActivityMyNoteSearchBinding((ConstraintLayout) rootView, cancelSearchTextView,
          searchClearImageView, searchEditText, searchImageView, searchLinearLayout,
          searchResultRecyclerView, smartRefreshLayout, topLinearLayout);
    }
    // getResourceName gives the qualified name, of the form package:id/searchEditText when the
    // search field is missing, so the message names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that removes or renames one of these IDs therefore fails on the first bind
    // instead of leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
