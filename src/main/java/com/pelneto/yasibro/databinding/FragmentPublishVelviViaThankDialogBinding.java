/*
 * Binds a dialog layout rooted at a FrameLayout to five required children: a plain View, three
 * TextViews and an ImageView. inflate creates the tree and calls bind. bind searches for each id
 * in the order backView, contentTextView, gotTextView, titleTextView, topImageView and passes all
 * five to the private constructor, or throws a NullPointerException naming the first id it could
 * not find.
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

public final class FragmentPublishVelviViaThankDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View backView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView gotTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView topImageView;

  private FragmentPublishVelviViaThankDialogBinding(@NonNull FrameLayout rootView,
      @NonNull View backView, @NonNull TextView contentTextView, @NonNull TextView gotTextView,
      @NonNull TextView titleTextView, @NonNull ImageView topImageView) {
    this.rootView = rootView;
    this.backView = backView;
    this.contentTextView = contentTextView;
    this.gotTextView = gotTextView;
    this.titleTextView = titleTextView;
    this.topImageView = topImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishVelviViaThankDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishVelviViaThankDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than parent, so bind
    // receives the dialog root whether or not it is attached.
    View root = inflater.inflate(R.layout.fragment_publish_oral_memory_thank_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishVelviViaThankDialogBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.backView;
      // The lookup uses the declared View type, so any view class carrying this id satisfies it.
      View backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.gotTextView;
      TextView gotTextView = ViewBindings.findChildViewById(rootView, id);
      if (gotTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      return new FragmentPublishVelviViaThankDialogBinding((FrameLayout) rootView, backView,
          contentTextView, gotTextView, titleTextView, topImageView);
    }
    // Uses the id of the failed lookup; for example, if only titleTextView is absent, backView
    // through gotTextView were found and the message names titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
