/*
 * Wraps the fragment_alert_dialog_2 layout: a FrameLayout root with a close ImageView, title and
 * content TextViews, and a MaxHeightScrollView from the app's own views package. Callers either
 * inflate through an overload or pass an already inflated root to bind. Both paths run the same
 * lookups, in the order close, content, scroll view, title, and the first one that finds nothing
 * stops construction with an exception naming that ID.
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

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.MaxHeightScrollView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Instances come only from bind, since the constructor is private, so no holder can exist with an
 * unresolved field.
 */
public final class FragmentAlertDialog2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final MaxHeightScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  private FragmentAlertDialog2Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView contentTextView,
      @NonNull MaxHeightScrollView nestedScrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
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
  public static FragmentAlertDialog2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialog2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here and done by hand afterwards, so the same bind path runs
    // whether or not the root ends up in parent.
    View root = inflater.inflate(R.layout.fragment_alert_dialog_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialog2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.close_imageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.content_textView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      // The view with ID nested_scrollView must be a MaxHeightScrollView; a plain ScrollView under
      // that ID would pass the null check's lookup but fail this cast with ClassCastException.
      id = R.id.nested_scrollView;
      MaxHeightScrollView nestedScrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentAlertDialog2Binding((FrameLayout) rootView, closeImageView, contentTextView,
          nestedScrollView, titleTextView);
    }
    // getResourceName turns the numeric ID left in id into its package:type/entry form, so the
    // message reads like "…:id/title_textView" instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
