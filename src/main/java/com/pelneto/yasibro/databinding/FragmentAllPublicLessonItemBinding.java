/*
 * Binds the fragment_all_public_lesson_item layout, a FrameLayout root containing an empty-state
 * TextView and a RecyclerView. Either inflate overload produces the root and calls bind. bind
 * returns a holder only if both children are found, and otherwise throws naming the missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the AI main item binding, this one has no refresh layout, so pull-to-refresh is not part
 * of this layout.
 */
public final class FragmentAllPublicLessonItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentAllPublicLessonItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllPublicLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPublicLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView below so that inflation and binding follow one path
    // regardless of attachToParent.
    View root = inflater.inflate(R.layout.fragment_all_public_lesson_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPublicLessonItemBinding bind(@NonNull View rootView) {
    int id;
    // empty_textView is checked before recycler_view; id records which one was being looked up
    // when a null caused the break.
    missingId: {
      id = R.id.empty_textView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both children are guaranteed non-null here, matching the @NonNull fields.
      return new FragmentAllPublicLessonItemBinding((FrameLayout) rootView, emptyTextView,
          recyclerView);
    }
    // The missing ID is resolved to its resource name so the exception names the view rather than
    // an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
