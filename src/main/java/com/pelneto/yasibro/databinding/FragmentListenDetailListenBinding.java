/*
 * Binds the fragment_listen_detail_listen layout to typed fields. A static inflate inflates the
 * layout and hands its root to bind. bind looks up 23 child views by ID in a fixed order and
 * passes them, with the root cast to FrameLayout, to a private constructor. All fields are final
 * and set once, so a binding always refers to the views of one inflated tree. A missing ID stops
 * the lookups at the first failure and raises a NullPointerException naming that ID, so bind never
 * returns null or a partly filled binding.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;
import com.lihang.ShadowLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentListenDetailListenBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed only through getRoot; its FrameLayout type rests on the
   * cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final ImageView changeLanguageImageView;

  /**
   * listenRecyclerView and originalRecyclerView are two separate lists, found under the IDs
   * listen_recyclerView and original_recyclerView.
   */
  @NonNull
  public final RecyclerView listenRecyclerView;

  @NonNull
  public final FrameLayout originalFrameLayout;

  @NonNull
  public final RecyclerView originalRecyclerView;

  @NonNull
  public final TextView originalTextView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final ImageView playLastImageView;

  @NonNull
  public final ImageView playNextImageView;

  @NonNull
  public final TextView playTypeTextView;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView repeatTextView;

  @NonNull
  public final TextView seeAnswerTextView;

  @NonNull
  public final TextView spaceTextView;

  @NonNull
  public final TextView speedTextView;

  @NonNull
  public final FlexboxLayout wordsFlexboxLayout;

  @NonNull
  public final LinearLayout wordsLinearLayout;

  @NonNull
  public final TextView writeTextView;

  @NonNull
  public final TextView writeWordConfirmTextView;

  @NonNull
  public final EditText writeWordEditText;

  @NonNull
  public final ImageView writeWordLastImageView;

  @NonNull
  public final LinearLayout writeWordLinearLayout;

  @NonNull
  public final ImageView writeWordNextImageView;

  /**
   * Private, so bind is the only way to build an instance, and bind calls it only after all 23
   * lookups returned non-null views, as the NonNull parameters reflect.
   */
  private FragmentListenDetailListenBinding(@NonNull FrameLayout rootView,
      @NonNull ShadowLayout bottomShadowLayout, @NonNull ImageView changeLanguageImageView,
      @NonNull RecyclerView listenRecyclerView, @NonNull FrameLayout originalFrameLayout,
      @NonNull RecyclerView originalRecyclerView, @NonNull TextView originalTextView,
      @NonNull ImageView playImageView, @NonNull ImageView playLastImageView,
      @NonNull ImageView playNextImageView, @NonNull TextView playTypeTextView,
      @NonNull TextView progressTextView, @NonNull TextView repeatTextView,
      @NonNull TextView seeAnswerTextView, @NonNull TextView spaceTextView,
      @NonNull TextView speedTextView, @NonNull FlexboxLayout wordsFlexboxLayout,
      @NonNull LinearLayout wordsLinearLayout, @NonNull TextView writeTextView,
      @NonNull TextView writeWordConfirmTextView, @NonNull EditText writeWordEditText,
      @NonNull ImageView writeWordLastImageView, @NonNull LinearLayout writeWordLinearLayout,
      @NonNull ImageView writeWordNextImageView) {
    this.rootView = rootView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.changeLanguageImageView = changeLanguageImageView;
    this.listenRecyclerView = listenRecyclerView;
    this.originalFrameLayout = originalFrameLayout;
    this.originalRecyclerView = originalRecyclerView;
    this.originalTextView = originalTextView;
    this.playImageView = playImageView;
    this.playLastImageView = playLastImageView;
    this.playNextImageView = playNextImageView;
    this.playTypeTextView = playTypeTextView;
    this.progressTextView = progressTextView;
    this.repeatTextView = repeatTextView;
    this.seeAnswerTextView = seeAnswerTextView;
    this.spaceTextView = spaceTextView;
    this.speedTextView = speedTextView;
    this.wordsFlexboxLayout = wordsFlexboxLayout;
    this.wordsLinearLayout = wordsLinearLayout;
    this.writeTextView = writeTextView;
    this.writeWordConfirmTextView = writeWordConfirmTextView;
    this.writeWordEditText = writeWordEditText;
    this.writeWordLastImageView = writeWordLastImageView;
    this.writeWordLinearLayout = writeWordLinearLayout;
    this.writeWordNextImageView = writeWordNextImageView;
  }

  /**
   * Returns the root with its concrete FrameLayout type, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so LayoutInflater has no parent from which to build layout parameters
   * for the root; the caller attaches the returned root itself.
   */
  @NonNull
  public static FragmentListenDetailListenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListenDetailListenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attachToRoot, because with true LayoutInflater would return the
    // parent rather than the layout root; parent is still used to build the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.fragment_listen_detail_listen, parent, false);
    // Requires a non-null parent when attachToParent is true; with a null parent, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a required ID is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Accepts any root whose children hold every ID below, as long as the root itself is a
   * FrameLayout.
   */
  @NonNull
  public static FragmentListenDetailListenBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that the first missing view can be reported.
    int id;
    // Every failed check breaks out of this labeled block and skips the return, landing on the
    // throw after it; the only normal exit is the return at the end.
    missingId: {
      // The lookup order decides which ID is reported: if both listen_recyclerView and
      // writeWordEditText are absent, the first is hit at the third lookup and writeWordEditText
      // is never checked.
      id = R.id.bottom_shadow_layout;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no view matches. The generic result is cast to ShadowLayout on assignment, so a view
      // of another type under this ID throws ClassCastException here.
      ShadowLayout bottomShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
        break missingId;
      }

      id = R.id.changeLanguageImageView;
      ImageView changeLanguageImageView = ViewBindings.findChildViewById(rootView, id);
      if (changeLanguageImageView == null) {
        break missingId;
      }

      id = R.id.listen_recyclerView;
      RecyclerView listenRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listenRecyclerView == null) {
        break missingId;
      }

      id = R.id.originalFrameLayout;
      FrameLayout originalFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (originalFrameLayout == null) {
        break missingId;
      }

      id = R.id.original_recyclerView;
      RecyclerView originalRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (originalRecyclerView == null) {
        break missingId;
      }

      id = R.id.originalTextView;
      TextView originalTextView = ViewBindings.findChildViewById(rootView, id);
      if (originalTextView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.playLastImageView;
      ImageView playLastImageView = ViewBindings.findChildViewById(rootView, id);
      if (playLastImageView == null) {
        break missingId;
      }

      id = R.id.playNextImageView;
      ImageView playNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (playNextImageView == null) {
        break missingId;
      }

      id = R.id.playTypeTextView;
      TextView playTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (playTypeTextView == null) {
        break missingId;
      }

      id = R.id.progressTextView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.repeatTextView;
      TextView repeatTextView = ViewBindings.findChildViewById(rootView, id);
      if (repeatTextView == null) {
        break missingId;
      }

      id = R.id.seeAnswerTextView;
      TextView seeAnswerTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeAnswerTextView == null) {
        break missingId;
      }

      id = R.id.spaceTextView;
      TextView spaceTextView = ViewBindings.findChildViewById(rootView, id);
      if (spaceTextView == null) {
        break missingId;
      }

      id = R.id.speedTextView;
      TextView speedTextView = ViewBindings.findChildViewById(rootView, id);
      if (speedTextView == null) {
        break missingId;
      }

      // wordsFlexboxLayout and wordsLinearLayout are separate views under separate IDs, and each
      // is required, so a layout that provides only one of them still fails bind.
      id = R.id.wordsFlexboxLayout;
      FlexboxLayout wordsFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.wordsLinearLayout;
      LinearLayout wordsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wordsLinearLayout == null) {
        break missingId;
      }

      id = R.id.writeTextView;
      TextView writeTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeTextView == null) {
        break missingId;
      }

      id = R.id.writeWordConfirmTextView;
      TextView writeWordConfirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeWordConfirmTextView == null) {
        break missingId;
      }

      id = R.id.writeWordEditText;
      EditText writeWordEditText = ViewBindings.findChildViewById(rootView, id);
      if (writeWordEditText == null) {
        break missingId;
      }

      id = R.id.writeWordLastImageView;
      ImageView writeWordLastImageView = ViewBindings.findChildViewById(rootView, id);
      if (writeWordLastImageView == null) {
        break missingId;
      }

      id = R.id.writeWordLinearLayout;
      LinearLayout writeWordLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (writeWordLinearLayout == null) {
        break missingId;
      }

      id = R.id.writeWordNextImageView;
      ImageView writeWordNextImageView = ViewBindings.findChildViewById(rootView, id);
      if (writeWordNextImageView == null) {
        break missingId;
      }

      // Reached only when all 23 views were found; the cast throws ClassCastException if the root
      // is not a FrameLayout.
      return new FragmentListenDetailListenBinding((FrameLayout) rootView, bottomShadowLayout,
          changeLanguageImageView, listenRecyclerView, originalFrameLayout, originalRecyclerView,
          originalTextView, playImageView, playLastImageView, playNextImageView, playTypeTextView,
          progressTextView, repeatTextView, seeAnswerTextView, spaceTextView, speedTextView,
          wordsFlexboxLayout, wordsLinearLayout, writeTextView, writeWordConfirmTextView,
          writeWordEditText, writeWordLastImageView, writeWordLinearLayout, writeWordNextImageView);
    }
    // id still holds the ID of the lookup that broke out, and getResourceName expands it to its
    // full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
