/*
 * Binds the video_progress_view layout: current and total time texts around a ProgressBar, under a
 * LinearLayoutCompat root. inflate inflates the layout and passes the root to bind. bind resolves
 * the three children in order and either returns a binding with all of them or throws, naming the
 * first ID not found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class VideoProgressViewBinding implements ViewBinding {
  /**
   * The root from bind, narrowed to LinearLayoutCompat; getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView currentTimeTextView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView totalTimeTextView;

  /**
   * Only bind calls this, once all three lookups are non-null.
   */
  private VideoProgressViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView currentTimeTextView, @NonNull ProgressBar progressBar,
      @NonNull TextView totalTimeTextView) {
    this.rootView = rootView;
    this.currentTimeTextView = currentTimeTextView;
    this.progressBar = progressBar;
    this.totalTimeTextView = totalTimeTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view comes back detached and the root's XML layout parameters are
    // not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, which bind then casts.
    View root = inflater.inflate(R.layout.video_progress_view, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoProgressViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks run in this order. If the current time text and the progress bar are both
      // missing, only currentTimeTextView is reported.
      TextView currentTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.currentTimeTextView);
      if (currentTimeTextView == null) {
        id = R.id.currentTimeTextView;
        break missingId;
      }

      ProgressBar progressBar = (ProgressBar) ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }

      TextView totalTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, R.id.totalTimeTextView);
      if (totalTimeTextView == null) {
        id = R.id.totalTimeTextView;
        break missingId;
      }

      // ClassCastException if the root view is not a LinearLayoutCompat.
      return new VideoProgressViewBinding((LinearLayoutCompat) rootView, currentTimeTextView,
          progressBar, totalTimeTextView);
    }
    // Converts the ID to its resource name for the message, and throws Resources.NotFoundException
    // if the ID is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
