/*
 * Gives typed access to the views of the activity_forecast_detail layout, so callers read fields
 * instead of repeating id lookups. Both inflate methods build the view tree and end in bind. A
 * caller that already has an inflated root can call bind directly. bind looks up seven ids in a
 * fixed order and constructs the object only when all of them are found. The first absent id stops
 * the remaining lookups and is reported in a NullPointerException, and getRoot returns the same
 * root that bind received.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivityForecastDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, the one method the ViewBinding interface
   * requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView lastPageImageView;

  @NonNull
  public final ImageView nextPageImageView;

  @NonNull
  public final TextView positionTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView tipLabel;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private ActivityForecastDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView lastPageImageView,
      @NonNull ImageView nextPageImageView, @NonNull TextView positionTextView,
      @NonNull TextView titleTextView, @NonNull ViewPager2 viewPager, @NonNull TextView tipLabel) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.lastPageImageView = lastPageImageView;
    this.nextPageImageView = nextPageImageView;
    this.positionTextView = positionTextView;
    this.titleTextView = titleTextView;
    this.viewPager = viewPager;
    this.tipLabel = tipLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to resolve against, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed, so the inflater returns the layout root rather than the parent,
    // while a non-null parent still supplies layout params. Attaching is then done by addView, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_forecast_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForecastDetailBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.lastPageImageView;
      ImageView lastPageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lastPageImageView == null) {
        break missingId;
      }

      id = R.id.nextPageImageView;
      ImageView nextPageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nextPageImageView == null) {
        break missingId;
      }

      id = R.id.positionTextView;
      TextView positionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (positionTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.tipLabel;
      TextView tipLabel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tipLabel == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast requires the layout root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown.
      return new ActivityForecastDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          lastPageImageView, nextPageImageView, positionTextView, titleTextView, viewPager, tipLabel);
    }
    // Reached only through a break, so id holds the first failed lookup. For example, if only
    // tipLabel is absent, the six earlier lookups succeed and the message ends with tipLabel's
    // full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
