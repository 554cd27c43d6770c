/*
 * Binds the activity_check_write_answer layout, exposing fourteen child views under a LinearLayout
 * root as final, non-null fields. Its fields, lookup order and error handling match
 * ActivityCheckAnswerBinding; only the inflated layout differs, so both layouts must define the
 * same ids with compatible view types. inflate builds the tree and calls bind, which finds each
 * child by id and creates the binding only when none is missing. The first missing id is reported
 * through a NullPointerException, and getRoot returns the root all fields live under.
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

import androidx.viewbinding.ViewBindings;

public final class ActivityCheckWriteAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView cancelSearchTextView;

  @NonNull
  public final ImageView hintImageView;

  @NonNull
  public final LinearLayout hintLinearLayout;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView hintWriteOrSeeTextView;

  @NonNull
  public final LinearLayout hotSearchLinearLayout;

  /**
   * The three RecyclerView fields receive no adapter or layout manager in this class; those must
   * be set by whoever uses the binding.
   */
  @NonNull
  public final RecyclerView hotSearchRecyclerView;

  @NonNull
  public final RecyclerView dradeZoRecyclerView;

  @NonNull
  public final ImageView searchClearImageView;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final LinearLayout searchLinearLayout;

  @NonNull
  public final RecyclerView searchWordsRecyclerView;

  /**
   * Set from the view handed to bind, cast to LinearLayout, and exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private and called from bind alone, once every view is found, so an instance never holds a
   * null view through the shown code.
   */
  private ActivityCheckWriteAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView cancelSearchTextView,
      @NonNull ImageView hintImageView, @NonNull LinearLayout hintLinearLayout,
      @NonNull TextView hintTextView, @NonNull TextView hintWriteOrSeeTextView,
      @NonNull LinearLayout hotSearchLinearLayout, @NonNull RecyclerView hotSearchRecyclerView,
      @NonNull RecyclerView dradeZoRecyclerView, @NonNull ImageView searchClearImageView,
      @NonNull EditText searchEditText, @NonNull ImageView searchImageView,
      @NonNull LinearLayout searchLinearLayout, @NonNull RecyclerView searchWordsRecyclerView) {
    this.rootView = rootView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.cancelSearchTextView = cancelSearchTextView;
    this.hintImageView = hintImageView;
    this.hintLinearLayout = hintLinearLayout;
    this.hintTextView = hintTextView;
    this.hintWriteOrSeeTextView = hintWriteOrSeeTextView;
    this.hotSearchLinearLayout = hotSearchLinearLayout;
    this.hotSearchRecyclerView = hotSearchRecyclerView;
    this.dradeZoRecyclerView = dradeZoRecyclerView;
    this.searchClearImageView = searchClearImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchLinearLayout = searchLinearLayout;
    this.searchWordsRecyclerView = searchWordsRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCheckWriteAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckWriteAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only to create layout params and always false for
    // attaching, so the addView below is the single point where the root joins a parent.
    View root = inflater.inflate(R.layout.activity_check_write_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckWriteAnswerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // The order fixes which id is blamed: a layout missing both hintTextView and searchEditText
    // reports hintTextView, since its check comes first.
    missingId: {
      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.cancelSearchTextView;
      TextView cancelSearchTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelSearchTextView == null) {
        break missingId;
      }

      id = R.id.hintImageView;
      ImageView hintImageView = ViewBindings.findChildViewById(rootView, id);
      if (hintImageView == null) {
        break missingId;
      }

      id = R.id.hintLinearLayout;
      LinearLayout hintLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLinearLayout == null) {
        break missingId;
      }

      id = R.id.hintTextView;
      TextView hintTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.hintWriteOrSeeTextView;
      TextView hintWriteOrSeeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hintWriteOrSeeTextView == null) {
        break missingId;
      }

      id = R.id.hotSearchLinearLayout;
      LinearLayout hotSearchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchLinearLayout == null) {
        break missingId;
      }

      id = R.id.hotSearchRecyclerView;
      RecyclerView hotSearchRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRecyclerView == null) {
        break missingId;
      }

      id = R.id.dradeZoRecyclerView;
      RecyclerView dradeZoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dradeZoRecyclerView == null) {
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

      id = R.id.searchImageView;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.searchLinearLayout;
      LinearLayout searchLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLinearLayout == null) {
        break missingId;
      }

      id = R.id.searchWordsRecyclerView;
      RecyclerView searchWordsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (searchWordsRecyclerView == null) {
        break missingId;
      }

      // Reached only with all fourteen views in hand; a root that is not a LinearLayout makes this
      // cast throw ClassCastException.
      return new ActivityCheckWriteAnswerBinding((LinearLayout) rootView,
          bottomConstraintLayout, cancelSearchTextView, hintImageView, hintLinearLayout, hintTextView,
          hintWriteOrSeeTextView, hotSearchLinearLayout, hotSearchRecyclerView, dradeZoRecyclerView,
          searchClearImageView, searchEditText, searchImageView, searchLinearLayout,
          searchWordsRecyclerView);
    }
    // Example: if searchEditText alone is missing, ten checks pass, the eleventh breaks with id
    // set to R.id.searchEditText, and the thrown message ends with a name of the form
    // package:id/searchEditText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
