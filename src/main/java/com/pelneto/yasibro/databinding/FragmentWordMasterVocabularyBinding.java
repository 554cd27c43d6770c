/*
 * Binds the fragment_word_master_vocabulary layout. inflate builds the view tree and hands its
 * root to bind, which looks up the two count labels by id. The labels are kept with the root
 * LinearLayout, so callers reach them as fields instead of searching the tree.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;

/**
 * Binding for fragment_word_master_vocabulary: the new-word count label and the mastered-word
 * count label of the word book.
 */
public final class FragmentWordMasterVocabularyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView allCountLabel;

  @NonNull
  public final TextView rejectCountLabel;

  private FragmentWordMasterVocabularyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView allCountLabel, @NonNull TextView rejectCountLabel) {
    this.rootView = rootView;
    this.allCountLabel = allCountLabel;
    this.rejectCountLabel = rejectCountLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordMasterVocabularyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not resolved against any container and the root
    // stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordMasterVocabularyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached and added by hand afterwards, so bind receives the layout's own
    // root and not the parent. Passing attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_word_master_vocabulary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordMasterVocabularyBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this labelled block with id still holding the id that failed.
    // For example, if rejectCountLabel is absent, id is R.id.rejectCountLabel and the exception
    // message names that resource.
    missingId: {
      id = R.id.allCountLabel;
      TextView allCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (allCountLabel == null) {
        break missingId;
      }

      id = R.id.rejectCountLabel;
      TextView rejectCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (rejectCountLabel == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root view throws
      // ClassCastException here.
      return new FragmentWordMasterVocabularyBinding((LinearLayout) rootView, allCountLabel,
          rejectCountLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
