/*
 * Binds the layout fragment_intensive_write_show_word and exposes a RecyclerView, two text views
 * and a ConstraintLayout Group as fields. inflate inflates the layout and passes its root to bind.
 * bind resolves the four children in a fixed order and builds the binding only when all of them
 * are found. If one is missing, it throws a NullPointerException naming the first missing id.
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
import androidx.constraintlayout.widget.Group;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntensiveWriteShowWordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView seeAnswerTextView;

  @NonNull
  public final TextView translateTextView;

  /**
   * A ConstraintLayout Group is a helper that refers to other views in the same ConstraintLayout.
   * It is itself a child view, so bind finds it by id like the others.
   */
  @NonNull
  public final Group mainGroup;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null.
   */
  private FragmentIntensiveWriteShowWordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView seeAnswerTextView,
      @NonNull TextView translateTextView, @NonNull Group mainGroup) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.seeAnswerTextView = seeAnswerTextView;
    this.translateTextView = translateTextView;
    this.mainGroup = mainGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveWriteShowWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveWriteShowWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only supplies layout params and attaching depends on
    // the branch below.
    View root = inflater.inflate(R.layout.fragment_intensive_write_show_word, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveWriteShowWordBinding bind(@NonNull View rootView) {
    int id;
    // Failed lookups break out with id still set to the id that failed. For example, if only
    // mainGroup is missing, the three earlier lookups succeed and the message names mainGroup.
    missingId: {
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

      id = R.id.mainGroup;
      // The cast requires a Group under this id; another view type throws ClassCastException
      // before the null check is reached.
      Group mainGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (mainGroup == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another type throws
      // ClassCastException here.
      return new FragmentIntensiveWriteShowWordBinding((ConstraintLayout) rootView, recyclerView,
          seeAnswerTextView, translateTextView, mainGroup);
    }
    // The message carries the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
