/*
 * Gives typed access to the seventeen child views of the fragment_oral_practice_cai_dialog layout,
 * whose root is a FrameLayout. These are an avatar image, plain text views, and four
 * ScaleRatingBar widgets, each paired with a count and a fix text view under the fluency, grammar,
 * pronounce and word prefixes. Both inflate overloads funnel into bind, which looks up every ID in
 * a fixed order and builds an instance only once all seventeen are found. An instance holds
 * nothing but these final references, so reading a field never repeats a view lookup.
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

public final class FragmentOralPracticeCaiDialogBinding implements ViewBinding {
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
   * The four rating bars are com.willy.ratingbar ScaleRatingBar widgets. Because bind casts each
   * lookup to that class, an ID that points at another widget type fails with ClassCastException
   * instead of the missing-view error.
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

  private FragmentOralPracticeCaiDialogBinding(@NonNull FrameLayout rootView,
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
    // Returns the field itself, so changes made through it act on the same view tree that the
    // other fields point into.
    return rootView;
  }

  @NonNull
  public static FragmentOralPracticeCaiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPracticeCaiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attachToRoot false so the inflater can still derive the root's
    // layout params from it. Attaching is left to the addView below, which throws if
    // attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_oral_practice_cai_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so if an ID is missing, the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOralPracticeCaiDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in constructor-parameter order and stop at the first null. With several views
      // missing, only the earliest is reported, for example cancelTextView before submitTextView.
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

      // Reached only when all seventeen lookups succeeded; the FrameLayout cast throws
      // ClassCastException if bind was called directly with a root of another type.
      return new FragmentOralPracticeCaiDialogBinding((FrameLayout) rootView, avatarImageView,
          cancelTextView, countTextView, fluencyCountTextView, fluencyFixTextView, fluencyRatingBar,
          grammarCountTextView, grammarFixTextView, grammarRatingBar, pronounceCountTextView,
          pronounceFixTextView, pronounceRatingBar, submitTextView, usernameTextView,
          wordCountTextView, wordFixTextView, wordRatingBar);
    }
    // id still holds the ID whose lookup came back null, and getResourceName turns it into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
