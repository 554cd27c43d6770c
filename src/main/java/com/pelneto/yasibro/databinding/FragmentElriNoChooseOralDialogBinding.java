/*
 * Gives typed access to a dialog layout with a ConstraintLayout root that holds two TextViews and
 * a RecyclerView, so callers need no findViewById calls. Both inflate overloads inflate the layout
 * and pass its root to bind. bind finds each child by id and builds the binding, or throws with
 * the resource name of the first id it cannot find. bind can also be called directly on a view
 * that was inflated elsewhere.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentElriNoChooseOralDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView rePracticeTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView topicTextView;

  private FragmentElriNoChooseOralDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView rePracticeTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView topicTextView) {
    this.rootView = rootView;
    this.rePracticeTextView = rePracticeTextView;
    this.recyclerView = recyclerView;
    this.topicTextView = topicTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElriNoChooseOralDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriNoChooseOralDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the view is added below instead, so parent only supplies
    // layout params. When attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.fragment_oral_review_choose_oral_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriNoChooseOralDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block lets any failed lookup skip the constructor call and jump to the error
    // path, with id still holding the id that failed.
    missingId: {
      id = R.id.rePracticeTextView;
      TextView rePracticeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rePracticeTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.topicTextView;
      TextView topicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (topicTextView == null) {
        break missingId;
      }

      // The cast assumes rootView is the layout's ConstraintLayout; any other root type throws
      // ClassCastException instead of the missing-view error.
      return new FragmentElriNoChooseOralDialogBinding((ConstraintLayout) rootView,
          rePracticeTextView, recyclerView, topicTextView);
    }
    // getResourceName turns the numeric id into its package:id/name form, so a missing
    // recyclerView is reported by name rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
