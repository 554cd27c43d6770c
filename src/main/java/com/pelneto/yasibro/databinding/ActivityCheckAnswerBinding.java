/*
 * Binds the activity_check_answer layout, giving callers fourteen typed, non-null handles to its
 * children, three of them RecyclerViews. The inflate overloads create the tree and delegate to
 * bind. bind resolves each child by id against the given root and returns a binding only if all of
 * them exist. Otherwise it throws a NullPointerException naming the first id it could not resolve.
 * The fields are final and set once in the private constructor, and getRoot hands back the
 * LinearLayout that owns them all.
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

public final class ActivityCheckAnswerBinding implements ViewBinding {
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
   * Like the other RecyclerView fields, it is only located here; no adapter or layout manager is
   * attached, so the caller must supply both before it shows items.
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
   * Holds the root passed to bind after a cast to LinearLayout; reachable only via getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only bind calls this, and only after every lookup found its view, so no field is ever assigned
   * null through the shown code.
   */
  private ActivityCheckAnswerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params from it, while false leaves attaching
    // to the step below rather than to the inflater.
    View root = inflater.inflate(R.layout.activity_check_answer, parent, false);
    // The parent's type is not checked here, so a caller that asks to attach must pass a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckAnswerBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // Because checks run in this fixed order, when several views are missing the error reports
    // only the earliest one, for example bottomConstraintLayout before searchEditText.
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

      // Reached only after all fourteen views were found; if the given root is not a LinearLayout,
      // this cast fails with ClassCastException instead of the missing-view error.
      return new ActivityCheckAnswerBinding((LinearLayout) rootView, bottomConstraintLayout,
          cancelSearchTextView, hintImageView, hintLinearLayout, hintTextView, hintWriteOrSeeTextView,
          hotSearchLinearLayout, hotSearchRecyclerView, dradeZoRecyclerView, searchClearImageView,
          searchEditText, searchImageView, searchLinearLayout, searchWordsRecyclerView);
    }
    // Example: a layout without hotSearchRecyclerView passes the first seven checks, breaks at the
    // eighth with id equal to R.id.hotSearchRecyclerView, and getResourceName turns that into a
    // name of the form package:id/hotSearchRecyclerView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
