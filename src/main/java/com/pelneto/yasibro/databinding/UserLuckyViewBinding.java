/*
 * Binds the user_lucky_view layout, whose FrameLayout root holds one required TextView. The
 * inflate overloads create the tree and defer to bind, which looks up luckyTextView and builds the
 * binding only once it is found. If that id is absent, bind throws with its resource name, so a
 * returned binding always has both fields set.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class UserLuckyViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView luckyTextView;

  private UserLuckyViewBinding(@NonNull FrameLayout rootView, @NonNull TextView luckyTextView) {
    this.rootView = rootView;
    this.luckyTextView = luckyTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserLuckyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserLuckyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return this root instead of the parent;
    // the parent, when given, only sets layout params, and attaching below needs it to be
    // non-null.
    View root = inflater.inflate(R.layout.user_lucky_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserLuckyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // With a single child, this is the only id the exception can ever name.
      id = R.id.luckyTextView;
      TextView luckyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      // The root cast needs the layout's top view to be a FrameLayout, and the child cast above
      // needs a TextView.
      return new UserLuckyViewBinding((FrameLayout) rootView, luckyTextView);
    }
    // Builds the package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
