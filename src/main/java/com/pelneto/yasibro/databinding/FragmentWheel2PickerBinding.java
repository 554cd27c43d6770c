/*
 * Binds the fragment_wheel2_picker layout, which carries a title, cancel and confirm texts and two
 * WheelPicker views under a FrameLayout root. inflate feeds its root into bind, and bind fetches
 * the five views in order and constructs the binding only when all are present; otherwise it
 * throws with the name of the first one missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.aigestudio.wheelpicker.WheelPicker;
import com.pelneto.yasibro.R;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentWheel2PickerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  /**
   * picker1 and picker2 share a type, so they are told apart only by their ids in the layout.
   */
  @NonNull
  public final WheelPicker picker1;

  @NonNull
  public final WheelPicker picker2;

  @NonNull
  public final TextView titleTextView;

  private FragmentWheel2PickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull WheelPicker picker1, @NonNull WheelPicker picker2,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheel2PickerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload, equivalent to passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheel2PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself, which bind
    // requires; attachment, if asked for, follows as a separate addView.
    View root = inflater.inflate(R.layout.fragment_wheel2_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheel2PickerBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cancelTextView;
      TextView cancelTextView = ViewBindings.findChildViewById(rootView, id);
      if (cancelTextView == null) {
        break missingId;
      }

      id = R.id.confirmTextView;
      TextView confirmTextView = ViewBindings.findChildViewById(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.picker1;
      WheelPicker picker1 = ViewBindings.findChildViewById(rootView, id);
      if (picker1 == null) {
        break missingId;
      }

      // If picker1 is found but picker2 is not, id is R.id.picker2 at the break, and that is the
      // name in the exception.
      id = R.id.picker2;
      WheelPicker picker2 = ViewBindings.findChildViewById(rootView, id);
      if (picker2 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView is cast unchecked, so a layout root other than FrameLayout fails here after every
      // lookup has succeeded.
      return new FragmentWheel2PickerBinding((FrameLayout) rootView, cancelTextView,
          confirmTextView, picker1, picker2, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
