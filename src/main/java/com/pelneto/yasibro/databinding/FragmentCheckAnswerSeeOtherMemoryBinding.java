/*
 * Gives typed access to the four views of the fragment_check_answer_see_other_memory layout, whose
 * root is a ConstraintLayout. inflate creates the tree and passes the root to bind. bind looks up
 * closeImageView, numberTextView, recyclerView and writeTextView in that order. It builds the
 * binding only if all four exist; otherwise it throws a NullPointerException naming the first
 * absent id.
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

import com.pelneto.yasibro.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentCheckAnswerSeeOtherMemoryBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final ImageView closeImageView;

  public final TextView numberTextView;

  public final RecyclerView recyclerView;

  public final TextView writeTextView;

  /**
   * Private; bind is the only caller, and it has confirmed that each view is non-null.
   */
  private FragmentCheckAnswerSeeOtherMemoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView numberTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView writeTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.numberTextView = numberTextView;
    this.recyclerView = recyclerView;
    this.writeTextView = writeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckAnswerSeeOtherMemoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckAnswerSeeOtherMemoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout's root, not the parent, comes back. A non-null
    // parent still lends its layout params, and a true attachToParent then adds the root to that
    // parent, which must not be null.
    View root = inflater.inflate(R.layout.fragment_check_answer_see_other_memory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckAnswerSeeOtherMemoryBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // If numberTextView is missing, closeImageView has already been found, but the break leaves id
    // at R.id.numberTextView. The error then names numberTextView, and recyclerView and
    // writeTextView are not looked up.
    missingId: {
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.writeTextView;
      TextView writeTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (writeTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException if the layout's top element
      // is of another class.
      return new FragmentCheckAnswerSeeOtherMemoryBinding((ConstraintLayout) rootView,
          closeImageView, numberTextView, recyclerView, writeTextView);
    }
    // getResourceName maps the recorded id back to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
