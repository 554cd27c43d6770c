/*
 * Binds the fragment_alert_dialog_4 layout: a FrameLayout root with bottom, content and title
 * TextViews and a MaxHeightScrollView. Creation always goes through bind, whether the caller
 * inflates here or supplies an existing root. bind requires all four IDs to resolve beneath the
 * root. It fills the final fields through the private constructor, so a bound instance never
 * exposes a null view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.MaxHeightScrollView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Unlike the close-icon dialog layouts, this holder has no ImageView; its only action view is
 * bottomTextView.
 */
public final class FragmentAlertDialog4Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final MaxHeightScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  private FragmentAlertDialog4Binding(@NonNull FrameLayout rootView,
      @NonNull TextView bottomTextView, @NonNull TextView contentTextView,
      @NonNull MaxHeightScrollView nestedScrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.bottomTextView = bottomTextView;
    this.contentTextView = contentTextView;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialog4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialog4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the root's layout parameters be generated for that
    // parent type even though it is not yet added.
    View root = inflater.inflate(R.layout.fragment_alert_dialog_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialog4Binding bind(@NonNull View rootView) {
    // Lookups run bottom, content, scroll view, title; id is updated before each one so the
    // exception below can identify whichever lookup returned null.
    int id;
    missingId: {
      id = R.id.bottom_textView;
      TextView bottomTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.nested_scrollView;
      // The cast assumes the view with ID nested_scrollView is the app's MaxHeightScrollView; a
      // different class there raises ClassCastException instead of the missing-view exception.
      MaxHeightScrollView nestedScrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentAlertDialog4Binding((FrameLayout) rootView, bottomTextView, contentTextView,
          nestedScrollView, titleTextView);
    }
    // Only reached through a break, when id holds the failed lookup's ID; getResourceName resolves
    // it for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
