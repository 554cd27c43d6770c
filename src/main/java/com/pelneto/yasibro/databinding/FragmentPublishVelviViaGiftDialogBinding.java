/*
 * Binds a dialog layout with two required views, a text view and an image view, to typed fields.
 * inflate builds the tree from the layout resource and delegates to bind. bind finds both views
 * under the root, casts the root to FrameLayout and constructs the binding; if either view is
 * absent, it throws a NullPointerException naming the first absent id.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class FragmentPublishVelviViaGiftDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView gotTextView;

  @NonNull
  public final ImageView topImageView;

  private FragmentPublishVelviViaGiftDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView gotTextView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.gotTextView = gotTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelviViaGiftDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent, so the tree is inflated on its own and left unattached for the caller
    // to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVelviViaGiftDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_publish_oral_memory_gift_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVelviViaGiftDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gotTextView;
      TextView gotTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new FragmentPublishVelviViaGiftDialogBinding((FrameLayout) rootView, gotTextView,
          topImageView);
    }
    // If gotTextView is missing, id is still R.id.gotTextView and topImageView is never looked up,
    // so only the first absent view is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
