/*
 * Binds the views of the fragment_word_component_dialog layout, whose top view is a
 * ConstraintLayout, to typed final fields. inflate builds the layout and hands its root to bind.
 * bind looks up seven required children one by one and returns a filled instance, or it throws
 * naming the first ID it could not find.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentWordComponentDialogBinding implements ViewBinding {
  /**
   * This field is returned by getRoot with the narrowed ConstraintLayout type. bind casts the
   * incoming root to ConstraintLayout before storing it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView englishVoiceTextView;

  @NonNull
  public final TextView explainsTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView usaVoiceTextView;

  @NonNull
  public final TextView wordTextView;

  private FragmentWordComponentDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView englishVoiceTextView,
      @NonNull TextView explainsTextView, @NonNull View lineView,
      @NonNull ImageView stateImageView, @NonNull TextView usaVoiceTextView,
      @NonNull TextView wordTextView) {
    this.rootView = rootView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.englishVoiceTextView = englishVoiceTextView;
    this.explainsTextView = explainsTextView;
    this.lineView = lineView;
    this.stateImageView = stateImageView;
    this.usaVoiceTextView = usaVoiceTextView;
    this.wordTextView = wordTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordComponentDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the XML root are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordComponentDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated top view instead of the parent. Attaching, when
    // requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_word_component_dialog, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordComponentDialogBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID here first, so the error path can report exactly which view was
    // missing.
    int id;
    missingId: {
      id = R.id.contentConstraintLayout;
      ConstraintLayout contentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.englishVoiceTextView;
      TextView englishVoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (englishVoiceTextView == null) {
        break missingId;
      }

      id = R.id.explainsTextView;
      TextView explainsTextView = ViewBindings.findChildViewById(rootView, id);
      if (explainsTextView == null) {
        break missingId;
      }

      // lineView is typed as plain View, so any view class under this ID is accepted.
      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.stateImageView;
      // If the view under stateImageView is not an ImageView, the typed assignment fails with a
      // ClassCastException rather than a null check.
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.usaVoiceTextView;
      TextView usaVoiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (usaVoiceTextView == null) {
        break missingId;
      }

      id = R.id.wordTextView;
      TextView wordTextView = ViewBindings.findChildViewById(rootView, id);
      if (wordTextView == null) {
        break missingId;
      }

      // This line is reached only after all seven lookups succeed. The cast requires the layout's
      // top view to be a ConstraintLayout.
      return new FragmentWordComponentDialogBinding((ConstraintLayout) rootView,
          contentConstraintLayout, englishVoiceTextView, explainsTextView, lineView, stateImageView,
          usaVoiceTextView, wordTextView);
    }
    // getResourceName maps the integer left in id to its package:type/entry name, so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
