/*
 * Holds typed references to the three children of the main_custom_tab_item layout: a badge text, a
 * GifImageView from the pl.droidsonroids.gif library, and a label, all under a ConstraintLayout
 * root. Callers either inflate the layout through one of the inflate overloads or wrap an already
 * inflated view with bind. Both paths end in bind, which resolves all three views before the
 * private constructor runs, so a returned instance never holds a null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class MainCustomTabItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView redNumberTextView;

  @NonNull
  public final GifImageView tabImageView;

  @NonNull
  public final TextView tabTextView;

  private MainCustomTabItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView redNumberTextView, @NonNull GifImageView tabImageView,
      @NonNull TextView tabTextView) {
    this.rootView = rootView;
    this.redNumberTextView = redNumberTextView;
    this.tabImageView = tabImageView;
    this.tabTextView = tabTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainCustomTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainCustomTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot always false, so the call returns the new root instead of parent.
    // Parent, when given, only supplies layout params, and any attaching is done by hand below.
    View root = inflater.inflate(R.layout.main_custom_tab_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException. The one-argument overload never reaches that case because it passes
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainCustomTabItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the first view that
    // was not found. Lookups run in the listed order; for example, if both the badge and the label
    // are missing, only red_number_text_view is reported.
    missingId: {
      id = R.id.red_number_text_view;
      TextView redNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (redNumberTextView == null) {
        break missingId;
      }

      id = R.id.tab_image_view;
      GifImageView tabImageView = ViewBindings.findChildViewById(rootView, id);
      if (tabImageView == null) {
        break missingId;
      }

      id = R.id.tab_text_view;
      TextView tabTextView = ViewBindings.findChildViewById(rootView, id);
      if (tabTextView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a root of any other type throws
      // ClassCastException.
      return new MainCustomTabItemBinding((ConstraintLayout) rootView, redNumberTextView,
          tabImageView, tabTextView);
    }
    // Turns the failing id into its resource name, such as one ending in id/tab_image_view, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
