/*
 * Binds the fragment_living_score_dialog layout, a FrameLayout holding a ScaleRatingBar, an
 * EditText and several text views, into one object with a final field for each view. bind looks
 * the six children up in a fixed order and stops at the first one that is absent, throwing an
 * exception that carries that id's resource name; only a complete set reaches the constructor.
 * inflate wraps LayoutInflater and then defers to bind, so both entry points run the same checks.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.willy.ratingbar.ScaleRatingBar;

public final class FragmentLivingScoreDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView hitTextView;

  @NonNull
  public final ScaleRatingBar simpleRatingBar;

  @NonNull
  public final TextView titleTextView;

  private FragmentLivingScoreDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull EditText editText, @NonNull TextView hitTextView,
      @NonNull ScaleRatingBar simpleRatingBar, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.editText = editText;
    this.hitTextView = hitTextView;
    this.simpleRatingBar = simpleRatingBar;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivingScoreDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivingScoreDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so parent only shapes the layout params and attaching is left to
    // the caller's flag below.
    View root = inflater.inflate(R.layout.fragment_living_score_dialog, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLivingScoreDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order: cancelTextView, confirmTextView, editText, hitTextView,
    // simpleRatingBar, titleTextView. If editText is absent, for example, id still equals
    // R.id.editText when control leaves the block, so the error names editText and the later views
    // are never searched.
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.hitTextView;
      TextView hitTextView = ViewBindings.findChildViewById(rootView, id);
      if (hitTextView == null) {
        break missingId;
      }

      id = R.id.simpleRatingBar;
      ScaleRatingBar simpleRatingBar = ViewBindings.findChildViewById(rootView, id);
      if (simpleRatingBar == null) {
        break missingId;
      }

      // The title id comes from the com.baijiayun.livecore R class, not this app's R; the search
      // still runs in this layout's tree.
      id = com.baijiayun.livecore.R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; another root type throws ClassCastException.
      return new FragmentLivingScoreDialogBinding((FrameLayout) rootView, cancelTextView,
          confirmTextView, editText, hitTextView, simpleRatingBar, titleTextView);
    }
    // Turns the failing numeric id into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
