/*
 * Binds the views of the fragment_wish_pool_edit layout to typed final fields, so callers reach
 * them without doing their own ID lookups. A caller either calls inflate, which builds the layout
 * and hands the new root to bind, or calls bind directly on a view tree it already has. bind looks
 * up the seventeen required child views in a fixed order. It passes them with the root to the
 * private constructor, or it throws at the first one that is absent, so it never returns a partly
 * filled object. Every field is final, so one instance stays tied to one view tree.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.google.android.flexbox.FlexboxLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentLorleVanEditBinding implements ViewBinding {
  /**
   * This is the top view of the inflated tree. It is private and exposed through getRoot, whose
   * return type is narrowed to FrameLayout so callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout beforeEditLinearLayout;

  @NonNull
  public final EditText contentEditText;

  @NonNull
  public final LinearLayout editLinearLayout;

  @NonNull
  public final TextView fulfilTextView;

  @NonNull
  public final FlexboxLayout picFlexboxLayout;

  @NonNull
  public final TextView relContentTextView;

  @NonNull
  public final View relLineView;

  @NonNull
  public final LinearLayout relLinearLayout;

  @NonNull
  public final FlexboxLayout relPicFlexboxLayout;

  @NonNull
  public final ImageView submitSuccessImageView;

  @NonNull
  public final LinearLayout submitSuccessLinearLayout;

  @NonNull
  public final TextView submitSuccessTextView;

  @NonNull
  public final TextView submitTextView;

  @NonNull
  public final FlexboxLayout tagFlexboxLayout;

  @NonNull
  public final TextView wishCountTextView;

  @NonNull
  public final TextView wishTextView;

  @NonNull
  public final TextView writeWishTextView;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * argument against null. The constructor itself only stores the references.
   */
  private FragmentLorleVanEditBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout beforeEditLinearLayout, @NonNull EditText contentEditText,
      @NonNull LinearLayout editLinearLayout, @NonNull TextView fulfilTextView,
      @NonNull FlexboxLayout picFlexboxLayout, @NonNull TextView relContentTextView,
      @NonNull View relLineView, @NonNull LinearLayout relLinearLayout,
      @NonNull FlexboxLayout relPicFlexboxLayout, @NonNull ImageView submitSuccessImageView,
      @NonNull LinearLayout submitSuccessLinearLayout, @NonNull TextView submitSuccessTextView,
      @NonNull TextView submitTextView, @NonNull FlexboxLayout tagFlexboxLayout,
      @NonNull TextView wishCountTextView, @NonNull TextView wishTextView,
      @NonNull TextView writeWishTextView) {
    this.rootView = rootView;
    this.beforeEditLinearLayout = beforeEditLinearLayout;
    this.contentEditText = contentEditText;
    this.editLinearLayout = editLinearLayout;
    this.fulfilTextView = fulfilTextView;
    this.picFlexboxLayout = picFlexboxLayout;
    this.relContentTextView = relContentTextView;
    this.relLineView = relLineView;
    this.relLinearLayout = relLinearLayout;
    this.relPicFlexboxLayout = relPicFlexboxLayout;
    this.submitSuccessImageView = submitSuccessImageView;
    this.submitSuccessLinearLayout = submitSuccessLinearLayout;
    this.submitSuccessTextView = submitSuccessTextView;
    this.submitTextView = submitTextView;
    this.tagFlexboxLayout = tagFlexboxLayout;
    this.wishCountTextView = wishCountTextView;
    this.wishTextView = wishTextView;
    this.writeWishTextView = writeWishTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * This form inflates without a parent, so the layout params declared on the XML root are not
   * resolved against any container. Use the three-argument form when a parent is known.
   */
  @NonNull
  public static FragmentLorleVanEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLorleVanEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attachToParent is true. The parent only supplies layout params,
    // and attaching happens separately below. With true, the inflater would return the parent
    // instead of the layout's own top view, and bind needs that top view.
    View root = inflater.inflate(R.layout.fragment_wish_pool_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLorleVanEditBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so after a break it still holds the ID of the first view
    // that was not found.
    int id;
    // This is a labeled block. Each failed lookup breaks out to the error path that follows it,
    // and only the final return leaves the method with a result.
    missingId: {
      id = R.id.beforeEditLinearLayout;
      // findChildViewById searches beneath rootView and returns null when no view carries the ID.
      // The typed assignment adds a cast, so a view of another class under this ID fails with a
      // ClassCastException instead.
      LinearLayout beforeEditLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (beforeEditLinearLayout == null) {
        break missingId;
      }

      id = R.id.contentEditText;
      EditText contentEditText = ViewBindings.findChildViewById(rootView, id);
      if (contentEditText == null) {
        break missingId;
      }

      id = R.id.editLinearLayout;
      LinearLayout editLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLinearLayout == null) {
        break missingId;
      }

      id = R.id.fulfilTextView;
      TextView fulfilTextView = ViewBindings.findChildViewById(rootView, id);
      if (fulfilTextView == null) {
        break missingId;
      }

      id = R.id.picFlexboxLayout;
      FlexboxLayout picFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (picFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.relContentTextView;
      TextView relContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (relContentTextView == null) {
        break missingId;
      }

      id = R.id.relLineView;
      // The field is typed as plain View, so any view class carrying this ID passes the lookup.
      View relLineView = ViewBindings.findChildViewById(rootView, id);
      if (relLineView == null) {
        break missingId;
      }

      id = R.id.relLinearLayout;
      LinearLayout relLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (relLinearLayout == null) {
        break missingId;
      }

      id = R.id.relPicFlexboxLayout;
      FlexboxLayout relPicFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (relPicFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.submitSuccessImageView;
      ImageView submitSuccessImageView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessImageView == null) {
        break missingId;
      }

      id = R.id.submitSuccessLinearLayout;
      LinearLayout submitSuccessLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessLinearLayout == null) {
        break missingId;
      }

      id = R.id.submitSuccessTextView;
      TextView submitSuccessTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitSuccessTextView == null) {
        break missingId;
      }

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.tagFlexboxLayout;
      FlexboxLayout tagFlexboxLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagFlexboxLayout == null) {
        break missingId;
      }

      id = R.id.wishCountTextView;
      TextView wishCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishCountTextView == null) {
        break missingId;
      }

      id = R.id.wishTextView;
      TextView wishTextView = ViewBindings.findChildViewById(rootView, id);
      if (wishTextView == null) {
        break missingId;
      }

      id = R.id.writeWishTextView;
      TextView writeWishTextView = ViewBindings.findChildViewById(rootView, id);
      if (writeWishTextView == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a FrameLayout. Any other root type fails
      // with a ClassCastException even when every child was found.
      return new FragmentLorleVanEditBinding((FrameLayout) rootView, beforeEditLinearLayout,
          contentEditText, editLinearLayout, fulfilTextView, picFlexboxLayout, relContentTextView,
          relLineView, relLinearLayout, relPicFlexboxLayout, submitSuccessImageView,
          submitSuccessLinearLayout, submitSuccessTextView, submitTextView, tagFlexboxLayout,
          wishCountTextView, wishTextView, writeWishTextView);
    }
    // This line is reached only after a break. getResourceName turns the numeric ID into its
    // package:type/entry name. For example, a missing contentEditText produces a message naming
    // the entry contentEditText instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers are not forced to handle it. A layout lacking any one
    // of these IDs fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
