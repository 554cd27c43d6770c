/*
 * Binds the layout fragment_intensive_top_mode and exposes a background view, a content container,
 * and two RecyclerView and label pairs for play and time modes. inflate creates the view tree and
 * passes its root to bind; bind can also be used on its own with an existing root. bind resolves
 * the six children in declaration order, and if all are found it stores them through the private
 * constructor. A missing child stops the lookups and raises a NullPointerException carrying that
 * child's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntensiveTopModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any view class under this id is accepted without a cast.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final RecyclerView playModeRecyclerView;

  @NonNull
  public final TextView playModeTextView;

  @NonNull
  public final RecyclerView timeModeRecyclerView;

  @NonNull
  public final TextView timeModeTextView;

  /**
   * Only bind creates instances, and only after all six children have been found, so none of the
   * public fields is ever null.
   */
  private FragmentIntensiveTopModeBinding(@NonNull ConstraintLayout rootView,
      @NonNull View backView, @NonNull ConstraintLayout contentConstraintLayout,
      @NonNull RecyclerView playModeRecyclerView, @NonNull TextView playModeTextView,
      @NonNull RecyclerView timeModeRecyclerView, @NonNull TextView timeModeTextView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.playModeRecyclerView = playModeRecyclerView;
    this.playModeTextView = playModeTextView;
    this.timeModeRecyclerView = timeModeRecyclerView;
    this.timeModeTextView = timeModeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind was given as its root.
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveTopModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveTopModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, a non-null parent is used only for layout params; the view is not
    // added here.
    View root = inflater.inflate(R.layout.fragment_intensive_top_mode, parent, false);
    // Requires a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveTopModeBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup; id keeps the value that failed.
    // For example, if timeModeRecyclerView is missing, the four earlier lookups succeed and the
    // message names timeModeRecyclerView.
    missingId: {
      id = R.id.backView;
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      // The cast requires a ConstraintLayout under this id; another view type throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.playModeRecyclerView;
      RecyclerView playModeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (playModeRecyclerView == null) {
        break missingId;
      }

      id = R.id.playModeTextView;
      TextView playModeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (playModeTextView == null) {
        break missingId;
      }

      id = R.id.timeModeRecyclerView;
      RecyclerView timeModeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timeModeRecyclerView == null) {
        break missingId;
      }

      id = R.id.timeModeTextView;
      TextView timeModeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeModeTextView == null) {
        break missingId;
      }

      // The root is also cast to ConstraintLayout, so a root of another type fails here after all
      // lookups succeed.
      return new FragmentIntensiveTopModeBinding((ConstraintLayout) rootView, backView,
          contentConstraintLayout, playModeRecyclerView, playModeTextView, timeModeRecyclerView,
          timeModeTextView);
    }
    // Maps the failing numeric id to its resource name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
