/*
 * Holds the ConstraintLayout root of activity_result and its six required children: two
 * ImageViews, three TextViews and a BaseNavigationView. inflate builds the tree and passes the
 * root to bind. bind checks each ID in turn and either builds the instance through the private
 * constructor or throws, naming the first ID it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

public final class ActivityResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is final and set once in the constructor, so the references stay fixed for
   * the life of the instance.
   */
  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView bottomTextView;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final ImageView textImageView;

  @NonNull
  public final TextView titleTextView;

  private ActivityResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backImageView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView bottomTextView, @NonNull TextView descTextView,
      @NonNull ImageView textImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.baseNavigationView = baseNavigationView;
    this.bottomTextView = bottomTextView;
    this.descTextView = descTextView;
    this.textImageView = textImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps the returned view the layout root, which is what bind
    // expects. The manual addView then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityResultBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If backImageView and titleTextView are both missing, the break happens at backImageView, the
    // first one checked, so only it is named.
    missingId: {
      id = R.id.backImageView;
      ImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomTextView;
      TextView bottomTextView = ViewBindings.findChildViewById(rootView, id);
      if (bottomTextView == null) {
        break missingId;
      }

      id = R.id.descTextView;
      TextView descTextView = ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.textImageView;
      ImageView textImageView = ViewBindings.findChildViewById(rootView, id);
      if (textImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All six children exist here; the cast throws ClassCastException if the root view is not a
      // ConstraintLayout.
      return new ActivityResultBinding((ConstraintLayout) rootView, backImageView, baseNavigationView,
          bottomTextView, descTextView, textImageView, titleTextView);
    }
    // Builds the message from the ID's full resource name, so a missing titleTextView is reported
    // by a name ending in id/titleTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
