/*
 * Binds the app_refresh_footer layout, whose ConstraintLayout root holds a no-more-data TextView,
 * an ImageView and a state TextView. inflate builds the tree and hands it to bind. bind resolves
 * the three children by id in order and wraps them with the root in an immutable holder. A missing
 * child ends binding with a NullPointerException whose message carries the resource name of that
 * child's id, so layout and binding must change together.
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

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

public final class AppRefreshFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView noMoreDataTextView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final TextView stateTextView;

  private AppRefreshFooterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView noMoreDataTextView, @NonNull ImageView picImageView,
      @NonNull TextView stateTextView) {
    this.rootView = rootView;
    this.noMoreDataTextView = noMoreDataTextView;
    this.picImageView = picImageView;
    this.stateTextView = stateTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent here means the footer's own layout params from XML are not applied until it is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppRefreshFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_refresh_footer, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps the returned root the footer's ConstraintLayout; with
      // attachToParent true and a null parent, this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppRefreshFooterBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress; a break out of the block leaves it at the failing id,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.noMoreDataTextView;
      TextView noMoreDataTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (noMoreDataTextView == null) {
        break missingId;
      }

      id = R.id.pic_image_view;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.stateTextView;
      TextView stateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (stateTextView == null) {
        break missingId;
      }

      // Reached only after all three views were found, which keeps the @NonNull contract on the
      // fields.
      return new AppRefreshFooterBinding((ConstraintLayout) rootView, noMoreDataTextView,
          picImageView, stateTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
