/*
 * Binds the activity_write_search layout to a holder with one final field per required child view,
 * twelve in all. The inflate overloads create the layout and pass the root to bind. bind finds
 * each ID in a fixed order and either builds the holder or throws for the first ID not found. The
 * root must be a ConstraintLayout, and getRoot returns it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Constructed only by bind, so all twelve public fields are non-null once a caller has an
 * instance.
 */
public final class ActivityWriteSearchBinding implements ViewBinding {
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  public final android.widget.TextView cancelSearchTextView;

  public final android.widget.ImageView clearHistoryImageView;

  public final androidx.constraintlayout.widget.ConstraintLayout historyConstraintLayout;

  public final android.widget.TextView historyFixTextView;

  public final androidx.recyclerview.widget.RecyclerView historyRecyclerView;

  public final android.widget.ImageView searchClearImageView;

  /**
   * The lookup casts the view under R.id.searchEditText to EditText. A different widget there
   * makes bind throw ClassCastException instead of the missing-view exception.
   */
  public final android.widget.EditText searchEditText;

  public final android.widget.ImageView searchImageView;

  public final android.widget.LinearLayout searchLinearLayout;

  public final androidx.recyclerview.widget.RecyclerView searchResultRecyclerView;

  /**
   * The binding only holds the SmartRefreshLayout; no refresh or load-more listener is set here.
   */
  public final com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout;

  public final android.widget.LinearLayout topLinearLayout;

  /**
   * Private; parameters must stay in the order used by the call at the end of bind. The three
   * ImageViews, two RecyclerViews and two LinearLayouts could be swapped without a compile error.
   */
  private ActivityWriteSearchBinding(androidx.constraintlayout.widget.ConstraintLayout rootView,
      android.widget.TextView cancelSearchTextView,
      android.widget.ImageView clearHistoryImageView,
      androidx.constraintlayout.widget.ConstraintLayout historyConstraintLayout,
      android.widget.TextView historyFixTextView,
      androidx.recyclerview.widget.RecyclerView historyRecyclerView,
      android.widget.ImageView searchClearImageView, android.widget.EditText searchEditText,
      android.widget.ImageView searchImageView,
      android.widget.LinearLayout searchLinearLayout,
      androidx.recyclerview.widget.RecyclerView searchResultRecyclerView,
      com.scwang.smart.refresh.layout.SmartRefreshLayout smartRefreshLayout,
      android.widget.LinearLayout topLinearLayout) {
    this.rootView = rootView;
    this.cancelSearchTextView = cancelSearchTextView;
    this.clearHistoryImageView = clearHistoryImageView;
    this.historyConstraintLayout = historyConstraintLayout;
    this.historyFixTextView = historyFixTextView;
    this.historyRecyclerView = historyRecyclerView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topLinearLayout = topLinearLayout;
  }

  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityWriteSearchBinding inflate(LayoutInflater inflater) {
    // Passes a null parent with false, so the root's layout_ attributes are ignored and the null
    // parent is never touched by addView.
    return inflate(inflater, null, false);
  }

  public static ActivityWriteSearchBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is always the inflated layout rather than parent, which
    // is what bind needs.
    View root = inflater.inflate(R.layout.activity_write_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout; the cast happens only after all twelve lookups pass.
   */
  public static ActivityWriteSearchBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.cancelSearchTextView;
      TextView cancelSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTextView == null) {
        break missingId;
      }

      id = R.id.clearHistoryImageView;
      ImageView clearHistoryImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryImageView == null) {
        break missingId;
      }

      id = R.id.historyConstraintLayout;
      ConstraintLayout historyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.historyFixTextView;
      TextView historyFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (historyFixTextView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClearImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // ActivityWriteMainBinding also looks up R.id.search_image_view. Lookups are confined to the
      // root passed in, so each binding finds its own layout's view.
      id = R.id.search_image_view;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchResultRecyclerView;
      RecyclerView searchResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups found a view.
      return new ActivityWriteSearchBinding((ConstraintLayout) rootView, cancelSearchTextView,
          clearHistoryImageView, historyConstraintLayout, historyFixTextView, historyRecyclerView,
          searchClearImageView, searchEditText, searchImageView, searchLinearLayout,
          searchResultRecyclerView, smartRefreshLayout, topLinearLayout);
    }
    // The name reads like "com.pelneto.yasibro:id/searchEditText".
    String missingId = rootView.getResources().getResourceName(id);
    // If several IDs are missing, only the first in check order is named. With searchEditText and
    // topLinearLayout both absent, for example, the message names searchEditText.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
