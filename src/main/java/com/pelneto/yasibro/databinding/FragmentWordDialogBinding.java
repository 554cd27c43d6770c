/*
 * Binds the views of the fragment_word_dialog layout, whose top view is a ConstraintLayout, to
 * typed final fields. A caller either calls inflate, which builds the layout and passes the root
 * to bind, or calls bind on an existing tree. bind finds the twelve required children in a fixed
 * order: eight named views first, then four speaker image views. It then hands them to the private
 * constructor, or it throws at the first missing ID.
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

public final class FragmentWordDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView changeTextView;

  @NonNull
  public final ImageView clearImageView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView englishVoiceTextView;

  @NonNull
  public final TextView explainsTextView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView usaVoiceTextView;

  @NonNull
  public final TextView wordTextView;

  @NonNull
  public final ImageView speakerImageView1;

  @NonNull
  public final ImageView speakerImageView2;

  @NonNull
  public final ImageView speakerImageView3;

  @NonNull
  public final ImageView speakerImageView4;

  /**
   * The parameter order must match the argument order in bind's constructor call, where the four
   * speaker image views come last. Swapping two arguments of the same type would compile but wire
   * the wrong view to a field.
   */
  private FragmentWordDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView changeTextView, @NonNull ImageView clearImageView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView englishVoiceTextView,
      @NonNull TextView explainsTextView, @NonNull View lineView,
      @NonNull TextView usaVoiceTextView, @NonNull TextView wordTextView, @NonNull ImageView speakerImageView1, @NonNull ImageView speakerImageView2, @NonNull ImageView speakerImageView3, @NonNull ImageView speakerImageView4) {
    this.rootView = rootView;
    this.changeTextView = changeTextView;
    this.clearImageView = clearImageView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.englishVoiceTextView = englishVoiceTextView;
    this.explainsTextView = explainsTextView;
    this.lineView = lineView;
    this.usaVoiceTextView = usaVoiceTextView;
    this.wordTextView = wordTextView;
    this.speakerImageView1 = speakerImageView1;
    this.speakerImageView2 = speakerImageView2;
    this.speakerImageView3 = speakerImageView3;
    this.speakerImageView4 = speakerImageView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout's own top view, which bind needs. The optional
    // attach is done by hand below.
    View root = inflater.inflate(R.layout.fragment_word_dialog, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWordDialogBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup, so after a break it holds the first ID that was not
    // found.
    int id;
    // The exception path that follows this block is reached only through a break. A successful run
    // returns from inside the block.
    missingId: {
      id = R.id.changeTextView;
      TextView changeTextView = ViewBindings.findChildViewById(rootView, id);
      if (changeTextView == null) {
        break missingId;
      }

      id = R.id.clearImageView;
      ImageView clearImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearImageView == null) {
        break missingId;
      }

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

      id = R.id.lineView;
      // lineView is typed as View, so any view class carrying this ID satisfies the lookup.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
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

      id = R.id.speakerImageView1;
      // If the view under speakerImageView1 is not an ImageView, this cast throws a
      // ClassCastException rather than returning null.
      ImageView speakerImageView1 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerImageView1 == null) {
        break missingId;
      }

      id = R.id.speakerImageView2;
      ImageView speakerImageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerImageView2 == null) {
        break missingId;
      }

      id = R.id.speakerImageView3;
      ImageView speakerImageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerImageView3 == null) {
        break missingId;
      }

      id = R.id.speakerImageView4;
      ImageView speakerImageView4 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (speakerImageView4 == null) {
        break missingId;
      }

      // This line is reached only if all twelve views were found. The root cast fails with a
      // ClassCastException unless the layout's top view is a ConstraintLayout.
      return new FragmentWordDialogBinding((ConstraintLayout) rootView, changeTextView,
          clearImageView, contentConstraintLayout, englishVoiceTextView, explainsTextView,
          lineView, usaVoiceTextView, wordTextView, speakerImageView1, speakerImageView2, speakerImageView3, speakerImageView4);
    }
    // getResourceName converts the stored integer ID into its package:type/entry name. For
    // example, a missing speakerImageView3 is reported by that entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so a layout missing any one of the twelve IDs fails at bind time
    // without forcing callers to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
