/*
 * Binds the guide dialog layout, fragment_intensive_guide_dialog, whose root is a FrameLayout, and
 * exposes four text views as fields. inflate inflates the layout and forwards the root to bind.
 * bind finds content1TextView, content2TextView, content3TextView and gotTextView in that order
 * and builds the binding only when all four exist. Otherwise it throws, naming the first id that
 * is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentIntensiveGuideDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView content1TextView;

  @NonNull
  public final TextView content2TextView;

  @NonNull
  public final TextView content3TextView;

  @NonNull
  public final TextView gotTextView;

  /**
   * Reached only from bind once every lookup is non-null; the fields then keep these references
   * for the life of the binding.
   */
  private FragmentIntensiveGuideDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView content1TextView, @NonNull TextView content2TextView,
      @NonNull TextView content3TextView, @NonNull TextView gotTextView) {
    this.rootView = rootView;
    this.content1TextView = content1TextView;
    this.content2TextView = content2TextView;
    this.content3TextView = content3TextView;
    this.gotTextView = gotTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // The root is a FrameLayout here, not a ConstraintLayout, and bind casts to that type.
    return rootView;
  }

  @NonNull
  public static FragmentIntensiveGuideDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntensiveGuideDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that addView below is the only way the view gets attached;
    // parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_intensive_guide_dialog, parent, false);
    // attachToParent set to true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntensiveGuideDialogBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block early, leaving id on the id that failed, so the code
    // after the block can report it.
    missingId: {
      id = R.id.content1TextView;
      TextView content1TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content1TextView == null) {
        break missingId;
      }

      id = R.id.content2TextView;
      TextView content2TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content2TextView == null) {
        break missingId;
      }

      id = R.id.content3TextView;
      TextView content3TextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (content3TextView == null) {
        break missingId;
      }

      id = R.id.gotTextView;
      TextView gotTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if bind is given a root of
      // another type.
      return new FragmentIntensiveGuideDialogBinding((FrameLayout) rootView, content1TextView,
          content2TextView, content3TextView, gotTextView);
    }
    // getResourceName turns the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
