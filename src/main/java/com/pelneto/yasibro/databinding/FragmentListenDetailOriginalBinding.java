/*
 * Binds the fragment_listen_detail_original layout. inflate inflates it without attaching and
 * passes the root to bind. bind finds 11 child views by ID in a fixed order, casts the root to
 * ConstraintLayout and hands everything to a private constructor. Fields are final and set once,
 * so each binding reflects one inflated tree. The first ID that is not found stops the lookups and
 * raises a NullPointerException naming it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailOriginalBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind fills it by casting the inflated root to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeLanguageImageView;

  @NonNull
  public final ImageView changeTextSizeImageView;

  @NonNull
  public final FrameLayout emptyFrameLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView listenContentTextView;

  @NonNull
  public final RecyclerView originalRecyclerView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView textSizeBigTextView;

  /**
   * A ConstraintLayout found among the children and distinct from rootView, because
   * findChildViewById does not match the root itself.
   */
  @NonNull
  public final ConstraintLayout textSizeConstraintLayout;

  @NonNull
  public final TextView textSizeMiddleTextView;

  @NonNull
  public final TextView textSizeSmallTextView;

  /**
   * Only bind calls this, and only after every lookup has returned a non-null view.
   */
  private FragmentListenDetailOriginalBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeLanguageImageView, @NonNull ImageView changeTextSizeImageView,
      @NonNull FrameLayout emptyFrameLayout, @NonNull TextView emptyTextView,
      @NonNull TextView listenContentTextView, @NonNull RecyclerView originalRecyclerView,
      @NonNull TextView progressTextView, @NonNull TextView textSizeBigTextView,
      @NonNull ConstraintLayout textSizeConstraintLayout, @NonNull TextView textSizeMiddleTextView,
      @NonNull TextView textSizeSmallTextView) {
    this.rootView = rootView;
    this.changeLanguageImageView = changeLanguageImageView;
    this.changeTextSizeImageView = changeTextSizeImageView;
    this.emptyFrameLayout = emptyFrameLayout;
    this.emptyTextView = emptyTextView;
    this.listenContentTextView = listenContentTextView;
    this.originalRecyclerView = originalRecyclerView;
    this.progressTextView = progressTextView;
    this.textSizeBigTextView = textSizeBigTextView;
    this.textSizeConstraintLayout = textSizeConstraintLayout;
    this.textSizeMiddleTextView = textSizeMiddleTextView;
    this.textSizeSmallTextView = textSizeSmallTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListenDetailOriginalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach; the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailOriginalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the layout root, not the parent, comes back to
    // be bound; parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_listen_detail_original, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailOriginalBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Each null check breaks to the throw below and skips the return, so a binding is built only
    // when all 11 lookups succeed.
    missingId: {
      // IDs are tried in the order written; if emptyTextView and textSizeSmallTextView are both
      // absent, only emptyTextView is reported.
      id = R.id.changeLanguageImageView;
      ImageView changeLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageImageView == null) {
        break missingId;
      }

      id = R.id.changeTextSizeImageView;
      ImageView changeTextSizeImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextSizeImageView == null) {
        break missingId;
      }

      id = R.id.emptyFrameLayout;
      FrameLayout emptyFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyFrameLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.listenContentTextView;
      TextView listenContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (listenContentTextView == null) {
        break missingId;
      }

      id = R.id.original_recyclerView;
      // The original_recyclerView ID is also required by FragmentListenDetailListenBinding, so
      // both layouts must contain a view under this ID name.
      RecyclerView originalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (originalRecyclerView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.textSizeBigTextView;
      TextView textSizeBigTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeBigTextView == null) {
        break missingId;
      }

      id = R.id.textSizeConstraintLayout;
      ConstraintLayout textSizeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (textSizeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.textSizeMiddleTextView;
      TextView textSizeMiddleTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeMiddleTextView == null) {
        break missingId;
      }

      id = R.id.textSizeSmallTextView;
      TextView textSizeSmallTextView = ViewBindings.findChildViewById(rootView, id);
      if (textSizeSmallTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root passed to bind is not a ConstraintLayout.
      return new FragmentListenDetailOriginalBinding((ConstraintLayout) rootView,
          changeLanguageImageView, changeTextSizeImageView, emptyFrameLayout, emptyTextView,
          listenContentTextView, originalRecyclerView, progressTextView, textSizeBigTextView,
          textSizeConstraintLayout, textSizeMiddleTextView, textSizeSmallTextView);
    }
    // id holds the ID of the lookup that failed; getResourceName turns it into the full resource
    // name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
