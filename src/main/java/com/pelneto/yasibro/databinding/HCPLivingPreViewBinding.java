/*
 * Holds direct references to four views of the R.layout.h_c_p_living_pre_view tree. Both inflate
 * overloads inflate that layout and hand its root to bind. bind looks up each required child id in
 * a fixed order. It then either builds an instance through the private constructor or throws a
 * NullPointerException naming the first id not found. Every field is final, so a binding keeps
 * pointing at the views of the tree it was bound to.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HCPLivingPreViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final FrameLayout pptContainerFrameLayout;

  @NonNull
  public final ConstraintLayout videoContentConstraintLayout;

  @NonNull
  public final LinearLayoutCompat videoContentLinearLayout;

  private HCPLivingPreViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView hintTextView, @NonNull FrameLayout pptContainerFrameLayout,
      @NonNull ConstraintLayout videoContentConstraintLayout,
      @NonNull LinearLayoutCompat videoContentLinearLayout) {
    this.rootView = rootView;
    this.hintTextView = hintTextView;
    this.pptContainerFrameLayout = pptContainerFrameLayout;
    this.videoContentConstraintLayout = videoContentConstraintLayout;
    this.videoContentLinearLayout = videoContentLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCPLivingPreViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCPLivingPreViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the inflated root instead of parent; the root is attached separately
    // below. A true attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.h_c_p_living_pre_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HCPLivingPreViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block ends in the return; any break skips it and falls to the throw, with id
    // still holding the id that was not found.
    missingId: {
      id = R.id.hint_text_view;
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.ppt_container_frame_layout;
      FrameLayout pptContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pptContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_content_constraint_layout;
      ConstraintLayout videoContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.video_content_linear_layout;
      LinearLayoutCompat videoContentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (videoContentLinearLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new HCPLivingPreViewBinding((ConstraintLayout) rootView, hintTextView,
          pptContainerFrameLayout, videoContentConstraintLayout, videoContentLinearLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
