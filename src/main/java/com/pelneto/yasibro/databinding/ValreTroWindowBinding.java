/*
 * Binds the audio_seek_popup_window layout: a FrameLayout root holding an
 * AudioSeekWaveProgressView, a ConstraintLayout and a progress text view. The inflate overloads
 * inflate that layout unattached, attach it by hand if asked, then call bind. bind looks up
 * audio_seek_wave_progress_view, content_constraint_layout and progress_text_view in order and
 * returns a binding only if all three exist. Otherwise it throws a NullPointerException naming the
 * first id not found.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.practice.oral.veiws.audio_seek_popup_window.AudioSeekWaveProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ValreTroWindowBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as the app's AudioSeekWaveProgressView, so the view under this id in the layout must be
   * that class or a subclass of it, or the cast in bind fails.
   */
  @NonNull
  public final AudioSeekWaveProgressView audioSeekWaveProgressView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView progressTextView;

  private ValreTroWindowBinding(@NonNull FrameLayout rootView,
      @NonNull AudioSeekWaveProgressView audioSeekWaveProgressView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView progressTextView) {
    this.rootView = rootView;
    this.audioSeekWaveProgressView = audioSeekWaveProgressView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.progressTextView = progressTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreTroWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout inflated here is audio_seek_popup_window, so this class binds that layout's views.
   * attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ValreTroWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.audio_seek_popup_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ValreTroWindowBinding bind(@NonNull View rootView) {
    // The id of each lookup is kept so a missing view can be named in the exception.
    int id;
    // The first failed lookup breaks out with id naming that view, and later lookups are skipped.
    missingId: {
      id = R.id.audio_seek_wave_progress_view;
      AudioSeekWaveProgressView audioSeekWaveProgressView = (AudioSeekWaveProgressView) ViewBindings.findChildViewById(rootView, id);
      if (audioSeekWaveProgressView == null) {
        break missingId;
      }

      id = R.id.content_constraint_layout;
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.progress_text_view;
      TextView progressTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      // Needs a FrameLayout root for this cast; all three children are non-null when control gets
      // here.
      return new ValreTroWindowBinding((FrameLayout) rootView, audioSeekWaveProgressView,
          contentConstraintLayout, progressTextView);
    }
    // Only reachable through a break, so id is always the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
