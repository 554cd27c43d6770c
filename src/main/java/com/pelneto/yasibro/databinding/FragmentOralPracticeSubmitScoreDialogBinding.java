/*
 * Gives typed access to the seventeen child views of the
 * fragment_oral_practice_submit_score_dialog layout, whose root is a FrameLayout. It uses the same
 * field names, types and lookup order as FragmentOralPracticeCaiDialogBinding but reads from a
 * different layout resource. Either inflate overload inflates that resource and hands the root to
 * bind, and callers with a root inflated elsewhere call bind themselves. bind null-checks each
 * lookup before constructing the binding, so every public field of a returned instance refers to a
 * view that was present under the root.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.willy.ratingbar.ScaleRatingBar;

import androidx.viewbinding.ViewBindings;

public final class FragmentOralPracticeSubmitScoreDialogBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; its FrameLayout type is what the cast in bind produces.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView avatarImageView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView countTextView;

  @NonNull
  public final TextView fluencyCountTextView;

  @NonNull
  public final TextView fluencyFixTextView;

  /**
   * Each of the four ScaleRatingBar fields sits beside a count and a fix TextView sharing its
   * prefix. bind casts to ScaleRatingBar, so a different widget under the ID throws
   * ClassCastException, not the missing-view NullPointerException.
   */
  @NonNull
  public final ScaleRatingBar fluencyRatingBar;

  @NonNull
  public final TextView grammarCountTextView;

  @NonNull
  public final TextView grammarFixTextView;

  @NonNull
  public final ScaleRatingBar grammarRatingBar;

  @NonNull
  public final TextView pronounceCountTextView;

  @NonNull
  public final TextView pronounceFixTextView;

  @NonNull
  public final ScaleRatingBar pronounceRatingBar;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final TextView usernameTextView;

  @NonNull
  public final TextView wordCountTextView;

  @NonNull
  public final TextView wordFixTextView;

  @NonNull
  public final ScaleRatingBar wordRatingBar;

  private FragmentOralPracticeSubmitScoreDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView avatarImageView, @NonNull TextView cancelTextView,
      @NonNull TextView countTextView, @NonNull TextView fluencyCountTextView,
      @NonNull TextView fluencyFixTextView, @NonNull ScaleRatingBar fluencyRatingBar,
      @NonNull TextView grammarCountTextView, @NonNull TextView grammarFixTextView,
      @NonNull ScaleRatingBar grammarRatingBar, @NonNull TextView pronounceCountTextView,
      @NonNull TextView pronounceFixTextView, @NonNull ScaleRatingBar pronounceRatingBar,
      @NonNull TextView submitTextView, @NonNull TextView usernameTextView,
      @NonNull TextView wordCountTextView, @NonNull TextView wordFixTextView,
      @NonNull ScaleRatingBar wordRatingBar) {
    this.rootView = rootView;
    this.avatarImageView = avatarImageView;
    this.cancelTextView = cancelTextView;
    this.countTextView = countTextView;
    this.fluencyCountTextView = fluencyCountTextView;
    this.fluencyFixTextView = fluencyFixTextView;
    this.fluencyRatingBar = fluencyRatingBar;
    this.grammarCountTextView = grammarCountTextView;
    this.grammarFixTextView = grammarFixTextView;
    this.grammarRatingBar = grammarRatingBar;
    this.pronounceCountTextView = pronounceCountTextView;
    this.pronounceFixTextView = pronounceFixTextView;
    this.pronounceRatingBar = pronounceRatingBar;
    this.submitTextView = submitTextView;
    this.usernameTextView = usernameTextView;
    this.wordCountTextView = wordCountTextView;
    this.wordFixTextView = wordFixTextView;
    this.wordRatingBar = wordRatingBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Hands back the field itself, so it is the same tree the other fields were looked up in.
    return rootView;
  }

  @NonNull
  public static FragmentOralPracticeSubmitScoreDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPracticeSubmitScoreDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed with attachToRoot false so only its layout params are applied.
    // Adding happens in the explicit addView, and attachToParent true with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.fragment_oral_practice_submit_score_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Since bind comes after addView, a missing ID throws with the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOralPracticeSubmitScoreDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    // The labeled block stands in for early returns: any null breaks out to the code after the
    // block, while success returns from inside it.
    missingId: {
      // Lookups follow constructor-parameter order and end at the first null, so if
      // avatarImageView and wordRatingBar are both absent, only avatarImageView is named.
      id = R.id.avatarImageView;
      ImageView avatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImageView == null) {
        break missingId;
      }

      id = R.id.cancelTextView;
      TextView cancelTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.countTextView;
      TextView countTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      id = R.id.fluencyCountTextView;
      TextView fluencyCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fluencyCountTextView == null) {
        break missingId;
      }

      id = R.id.fluencyFixTextView;
      TextView fluencyFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fluencyFixTextView == null) {
        break missingId;
      }

      id = R.id.fluencyRatingBar;
      ScaleRatingBar fluencyRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (fluencyRatingBar == null) {
        break missingId;
      }

      id = R.id.grammarCountTextView;
      TextView grammarCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grammarCountTextView == null) {
        break missingId;
      }

      id = R.id.grammarFixTextView;
      TextView grammarFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (grammarFixTextView == null) {
        break missingId;
      }

      id = R.id.grammarRatingBar;
      ScaleRatingBar grammarRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (grammarRatingBar == null) {
        break missingId;
      }

      id = R.id.pronounceCountTextView;
      TextView pronounceCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceCountTextView == null) {
        break missingId;
      }

      id = R.id.pronounceFixTextView;
      TextView pronounceFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (pronounceFixTextView == null) {
        break missingId;
      }

      id = R.id.pronounceRatingBar;
      ScaleRatingBar pronounceRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (pronounceRatingBar == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.usernameTextView;
      TextView usernameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (usernameTextView == null) {
        break missingId;
      }

      id = R.id.wordCountTextView;
      TextView wordCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCountTextView == null) {
        break missingId;
      }

      id = R.id.wordFixTextView;
      TextView wordFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wordFixTextView == null) {
        break missingId;
      }

      id = R.id.wordRatingBar;
      ScaleRatingBar wordRatingBar = (ScaleRatingBar) ViewBindings.findChildViewById(rootView, id);
      if (wordRatingBar == null) {
        break missingId;
      }

      // All seventeen lookups have succeeded by here; the FrameLayout cast throws
      // ClassCastException if bind was called on a root of another type.
      return new FragmentOralPracticeSubmitScoreDialogBinding((FrameLayout) rootView, avatarImageView,
          cancelTextView, countTextView, fluencyCountTextView, fluencyFixTextView, fluencyRatingBar,
          grammarCountTextView, grammarFixTextView, grammarRatingBar, pronounceCountTextView,
          pronounceFixTextView, pronounceRatingBar, submitTextView, usernameTextView,
          wordCountTextView, wordFixTextView, wordRatingBar);
    }
    // id still holds the lookup that returned null, and getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
