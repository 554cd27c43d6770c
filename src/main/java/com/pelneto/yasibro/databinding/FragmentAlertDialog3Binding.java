/*
 * Binds the fragment_alert_dialog_3 layout: a FrameLayout root carrying a close ImageView plus
 * content, left, right and title TextViews. The inflate overloads create the view tree and
 * delegate to bind. bind looks up five children in a fixed order and constructs the holder only
 * when all of them are present. A missing child ends the labeled block early and produces an
 * exception naming that child's ID.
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

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Each public field mirrors one ID in the layout, so renaming or removing an ID there requires the
 * matching lookup in bind to change as well.
 */
public final class FragmentAlertDialog3Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView titleTextView;

  private FragmentAlertDialog3Binding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView contentTextView,
      @NonNull TextView leftTextView, @NonNull TextView rightTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentTextView = contentTextView;
    this.leftTextView = leftTextView;
    this.rightTextView = rightTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertDialog3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertDialog3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; when attachToParent is true, addView below inserts the
    // root at the end of parent's children.
    View root = inflater.inflate(R.layout.fragment_alert_dialog_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertDialog3Binding bind(@NonNull View rootView) {
    // The labeled block lets five sequential null checks share one error exit; id tracks the
    // lookup in progress, so if left_textView and right_textView were both absent, only
    // left_textView is reported because it is checked first.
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

      id = R.id.left_textView;
      TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.right_textView;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.title_textView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when all five lookups succeeded; the root is cast to FrameLayout to match the
      // getRoot return type.
      return new FragmentAlertDialog3Binding((FrameLayout) rootView, closeImageView, contentTextView,
          leftTextView, rightTextView, titleTextView);
    }
    // The lookup failure is reported as a NullPointerException carrying the resolved resource name
    // of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
