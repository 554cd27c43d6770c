/*
 * Binds the views of fragment_listen_detail_intensive to typed fields on a ConstraintLayout root.
 * inflate creates the tree and hands its root to bind. bind finds nine required children by ID in
 * a set order and builds the binding only when all of them exist; otherwise it throws, naming the
 * first ID that was not found. The root and each child are cast to the field types, so the layout
 * must declare classes that match.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailIntensiveBinding implements ViewBinding {
  /**
   * This is the view bind received, cast to ConstraintLayout; getRoot returns this very object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView changeLanguageImageView;

  @NonNull
  public final ImageView changeTextSizeImageView;

  @NonNull
  public final RecyclerView listenRecyclerView;

  /**
   * The field is declared as ConstraintLayout, and that declared type, not the name, decides the
   * cast in bind. The element with this ID must therefore be a ConstraintLayout or a subclass of
   * it.
   */
  @NonNull
  public final ConstraintLayout originalFrameLayout;

  @NonNull
  public final RecyclerView originalRecyclerView;

  @NonNull
  public final TextView textSizeBigTextView;

  @NonNull
  public final ConstraintLayout textSizeConstraintLayout;

  @NonNull
  public final TextView textSizeMiddleTextView;

  @NonNull
  public final TextView textSizeSmallTextView;

  /**
   * Only bind can reach this constructor, and it passes views only after each of them was found.
   */
  private FragmentListenDetailIntensiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView changeLanguageImageView, @NonNull ImageView changeTextSizeImageView,
      @NonNull RecyclerView listenRecyclerView, @NonNull ConstraintLayout originalFrameLayout,
      @NonNull RecyclerView originalRecyclerView, @NonNull TextView textSizeBigTextView,
      @NonNull ConstraintLayout textSizeConstraintLayout, @NonNull TextView textSizeMiddleTextView,
      @NonNull TextView textSizeSmallTextView) {
    this.rootView = rootView;
    this.changeLanguageImageView = changeLanguageImageView;
    this.changeTextSizeImageView = changeTextSizeImageView;
    this.listenRecyclerView = listenRecyclerView;
    this.originalFrameLayout = originalFrameLayout;
    this.originalRecyclerView = originalRecyclerView;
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
  public static FragmentListenDetailIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is always this layout's own root and not
    // the parent. The parent, when present, still supplies the root's layout params.
    View root = inflater.inflate(R.layout.fragment_listen_detail_intensive, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListenDetailIntensiveBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // If two of these views were absent, for example changeTextSizeImageView and
    // textSizeSmallTextView, the checks stop at changeTextSizeImageView, and only that ID is
    // reported.
    missingId: {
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

      id = R.id.listenRecyclerView;
      // The search covers every descendant of rootView, not only its direct children. A view found
      // with the wrong class throws ClassCastException when it is assigned.
      RecyclerView listenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listenRecyclerView == null) {
        break missingId;
      }

      id = R.id.originalFrameLayout;
      ConstraintLayout originalFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalFrameLayout == null) {
        break missingId;
      }

      id = R.id.originalRecyclerView;
      RecyclerView originalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (originalRecyclerView == null) {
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

      // This requires rootView to be a ConstraintLayout; a root of another class throws
      // ClassCastException at this point.
      return new FragmentListenDetailIntensiveBinding((ConstraintLayout) rootView,
          changeLanguageImageView, changeTextSizeImageView, listenRecyclerView, originalFrameLayout,
          originalRecyclerView, textSizeBigTextView, textSizeConstraintLayout,
          textSizeMiddleTextView, textSizeSmallTextView);
    }
    // Runs only after a break. The ID is turned into its resource name, in package:type/name form,
    // so the error shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
