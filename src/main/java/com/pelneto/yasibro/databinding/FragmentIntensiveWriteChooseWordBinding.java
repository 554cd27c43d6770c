/*
 * Binds the layout fragment_intensive_write_choose_word, which holds two RecyclerViews and two
 * text views. inflate inflates the layout, attaches it only when asked, and passes the root to
 * bind. bind finds chooseRecyclerView, recyclerView, seeAnswerTextView and translateTextView in
 * that order and constructs the binding only if none is null. Otherwise it throws a
 * NullPointerException with the name of the first missing id.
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

public final class FragmentIntensiveWriteChooseWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A second RecyclerView, kept separate from recyclerView under its own id; both must exist in
   * the layout.
   */
  @NonNull
  public final RecyclerView chooseRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeAnswerTextView;

  @NonNull
  public final TextView translateTextView;

  /**
   * Called only from bind after all four lookups returned non-null views.
   */
  private FragmentIntensiveWriteChooseWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView chooseRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView seeAnswerTextView, @NonNull TextView translateTextView) {
    this.rootView = rootView;
    this.chooseRecyclerView = chooseRecyclerView;
    this.recyclerView = recyclerView;
    this.seeAnswerTextView = seeAnswerTextView;
    this.translateTextView = translateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveWriteChooseWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveWriteChooseWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only supplies layout params; attaching is left to the
    // branch below.
    View root = inflater.inflate(R.layout.fragment_intensive_write_choose_word, parent, false);
    // parent must not be null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveWriteChooseWordBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks here with id on the id that failed. For example, if only
    // translateTextView is absent, three lookups succeed and the message names translateTextView.
    missingId: {
      id = R.id.chooseRecyclerView;
      RecyclerView chooseRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (chooseRecyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.seeAnswerTextView;
      TextView seeAnswerTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeAnswerTextView == null) {
        break missingId;
      }

      id = R.id.translateTextView;
      TextView translateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (translateTextView == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a root of another type.
      return new FragmentIntensiveWriteChooseWordBinding((ConstraintLayout) rootView,
          chooseRecyclerView, recyclerView, seeAnswerTextView, translateTextView);
    }
    // The exception reports the resource name of the failing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
