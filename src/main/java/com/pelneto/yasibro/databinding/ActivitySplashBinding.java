/*
 * Gives typed access to the views of the activity_splash layout. inflate builds the layout and
 * hands its root to bind, which looks up five child views by id and either wraps them with the
 * root in a new binding or throws, naming the first id it could not find. The root must be a
 * FrameLayout, because bind casts it to one. Callers read the public final view fields once the
 * binding exists.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySplashBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which narrows the ViewBinding return type from View to
   * FrameLayout.
   */
  private final FrameLayout rootView;

  public final ImageView adImageView;

  public final ConstraintLayout advertConstraintLayout;

  public final ConstraintLayout normalConstraintLayout;

  public final FrameLayout seeDetailFrameLayout;

  public final TextView timeLeftTextView;

  private ActivitySplashBinding(FrameLayout rootView, ImageView adImageView,
      ConstraintLayout advertConstraintLayout,
      ConstraintLayout normalConstraintLayout,
      FrameLayout seeDetailFrameLayout, TextView timeLeftTextView) {
    this.rootView = rootView;
    this.adImageView = adImageView;
    this.advertConstraintLayout = advertConstraintLayout;
    this.normalConstraintLayout = normalConstraintLayout;
    this.seeDetailFrameLayout = seeDetailFrameLayout;
    this.timeLeftTextView = timeLeftTextView;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent from which to build
    // LayoutParams, and nothing is attached.
    return inflate(inflater, null, false);
  }

  public static ActivitySplashBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, because LayoutInflater would
    // otherwise return parent rather than the layout root, and bind needs the root. The parent
    // still supplies LayoutParams. Passing attachToParent true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySplashBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // break leaves this labeled block only when a lookup returns null. Success returns from inside
    // the block, so the code after it runs only for a missing view.
    missingId: {
      id = R.id.adImageView;
      ImageView adImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adImageView == null) {
        break missingId;
      }

      id = R.id.advertConstraintLayout;
      ConstraintLayout advertConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (advertConstraintLayout == null) {
        break missingId;
      }

      id = R.id.normalConstraintLayout;
      ConstraintLayout normalConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (normalConstraintLayout == null) {
        break missingId;
      }

      id = R.id.seeDetailFrameLayout;
      FrameLayout seeDetailFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (seeDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.timeLeftTextView;
      TextView timeLeftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeLeftTextView == null) {
        break missingId;
      }

      return new ActivitySplashBinding((FrameLayout) rootView, adImageView, advertConstraintLayout,
          normalConstraintLayout, seeDetailFrameLayout, timeLeftTextView);
    }
    // id still holds the lookup that failed. For example, a missing timeLeftTextView gives a
    // message ending in a resource name of the form package:id/timeLeftTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
