/*
 * Binds the seventeen child views of R.layout.activity_oral_topic_search to typed, non-null fields
 * under a ConstraintLayout root. inflate inflates that layout and passes its root to bind, which
 * looks up each child by ID in a fixed order and passes them all to the private constructor. The
 * lookups include the library's SmartRefreshLayout, an EditText, a NestedScrollView and the app's
 * HCPTabLayout, so the layout's view classes at those IDs must match these types. Either every
 * field is set or bind throws. No state exists beyond the views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityOralTopicSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelSearchTextView;

  @NonNull
  public final ImageView clearHistoryImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final RecyclerView highFrequencyRecyclerView;

  @NonNull
  public final ConstraintLayout historyConstraintLayout;

  @NonNull
  public final TextView historyFixTextView;

  @NonNull
  public final RecyclerView historyRecyclerView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ImageView searchClearImageView;

  /**
   * Typed as EditText rather than TextView, so the layout must place an EditText or a subclass at
   * this ID.
   */
  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final RecyclerView searchResultRecyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayout topLinearLayout;

  @NonNull
  public final TextView topicFixTextView;

  /**
   * Only bind calls this. Three RecyclerViews, two LinearLayouts, three ImageViews and three
   * ConstraintLayouts (counting the root) are passed by position. Reordering parameters without
   * updating the call in bind would compile yet swap fields.
   */
  private ActivityOralTopicSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelSearchTextView, @NonNull ImageView clearHistoryImageView,
      @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull RecyclerView highFrequencyRecyclerView,
      @NonNull ConstraintLayout historyConstraintLayout, @NonNull TextView historyFixTextView,
      @NonNull RecyclerView historyRecyclerView, @NonNull NestedScrollView nestedScrollView,
      @NonNull ImageView searchClearImageView, @NonNull EditText searchEditText,
      @NonNull ImageView searchImageView, @NonNull LinearLayout searchLinearLayout,
      @NonNull RecyclerView searchResultRecyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull LinearLayout topLinearLayout, @NonNull TextView topicFixTextView) {
    this.rootView = rootView;
    this.cancelSearchTextView = cancelSearchTextView;
    this.clearHistoryImageView = clearHistoryImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.highFrequencyRecyclerView = highFrequencyRecyclerView;
    this.historyConstraintLayout = historyConstraintLayout;
    this.historyFixTextView = historyFixTextView;
    this.historyRecyclerView = historyRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchResultRecyclerView = searchResultRecyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
    this.topLinearLayout = topLinearLayout;
    this.topicFixTextView = topicFixTextView;
  }

  /**
   * Hands back the root stored by bind, the same instance on each call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent: the layout root's layout parameters go unresolved, and the view is left unattached
   * for the caller to place.
   */
  @NonNull
  public static ActivityOralTopicSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only informs layout parameters during inflation; attaching is a separate step below.
   * attachToParent true with a null parent throws NullPointerException at addView.
   */
  @NonNull
  public static ActivityOralTopicSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root. With true it would return
    // parent, and bind would take parent as the root.
    View root = inflater.inflate(R.layout.activity_oral_topic_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only views below rootView. A rootView that is not a ViewGroup fails at the first
   * lookup, reported as cancelSearchTextView.
   */
  @NonNull
  public static ActivityOralTopicSearchBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // On a failed lookup, the break skips the constructor with id still holding that ID. With the
    // order fixed, a layout missing both searchEditText and topicFixTextView reports
    // searchEditText.
    missingId: {
      id = R.id.cancelSearchTextView;
      TextView cancelSearchTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTextView == null) {
        break missingId;
      }

      id = R.id.clearHistoryImageView;
      ImageView clearHistoryImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (clearHistoryImageView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.highFrequencyRecyclerView;
      RecyclerView highFrequencyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (highFrequencyRecyclerView == null) {
        break missingId;
      }

      id = R.id.historyConstraintLayout;
      ConstraintLayout historyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (historyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.historyFixTextView;
      TextView historyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (historyFixTextView == null) {
        break missingId;
      }

      id = R.id.historyRecyclerView;
      RecyclerView historyRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.searchClearImageView;
      ImageView searchClearImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (searchClearImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      // A view at this ID that is a plain TextView, not an EditText, throws ClassCastException
      // here rather than the missing-view error.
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
      // The cast to SmartRefreshLayout fails with ClassCastException if the layout puts a
      // different container class at this ID.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topLinearLayout;
      LinearLayout topLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (topLinearLayout == null) {
        break missingId;
      }

      id = R.id.topicFixTextView;
      TextView topicFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicFixTextView == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups pass. The root cast comes last, so a root that is
      // not a ConstraintLayout throws ClassCastException here even though every ID is present.
      return new ActivityOralTopicSearchBinding((ConstraintLayout) rootView, cancelSearchTextView,
          clearHistoryImageView, contentConstraintLayout, highFrequencyRecyclerView,
          historyConstraintLayout, historyFixTextView, historyRecyclerView, nestedScrollView,
          searchClearImageView, searchEditText, searchImageView, searchLinearLayout,
          searchResultRecyclerView, smartRefreshLayout, tabLayout, topLinearLayout, topicFixTextView);
    }
    // getResourceName returns package:type/entry, for example
    // com.pelneto.yasibro:id/cancelSearchTextView, which the message appends after its fixed
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
