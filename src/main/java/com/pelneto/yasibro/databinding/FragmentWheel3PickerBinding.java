/*
 * Gives typed access to the fragment_wheel3_picker layout: a FrameLayout root with a title, cancel
 * and confirm texts and three WheelPicker views. Creation goes from inflate to bind to the private
 * constructor, and bind is the constructor's only caller. Every instance therefore holds six
 * non-null views, and a layout missing one makes bind throw instead.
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

public final class FragmentWheel3PickerBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as FrameLayout; the cast that produces it in bind is unchecked.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView cancelTextView;

  @NonNull
  public final TextView confirmTextView;

  /**
   * The three pickers are interchangeable by type, so only their ids decide which field gets which
   * view.
   */
  @NonNull
  public final WheelPicker picker1;

  @NonNull
  public final WheelPicker picker2;

  @NonNull
  public final WheelPicker picker3;

  @NonNull
  public final TextView titleTextView;

  private FragmentWheel3PickerBinding(@NonNull FrameLayout rootView,
      @NonNull TextView cancelTextView, @NonNull TextView confirmTextView,
      @NonNull WheelPicker picker1, @NonNull WheelPicker picker2, @NonNull WheelPicker picker3,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.cancelTextView = cancelTextView;
    this.confirmTextView = confirmTextView;
    this.picker1 = picker1;
    this.picker2 = picker2;
    this.picker3 = picker3;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWheel3PickerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout_ attributes on the root element are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWheel3PickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wheel3_picker, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; attaching after inflating keeps root
      // as the layout's own FrameLayout for bind.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWheel3PickerBinding bind(@NonNull View rootView) {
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

      id = R.id.picker2;
      WheelPicker picker2 = ViewBindings.findChildViewById(rootView, id);
      if (picker2 == null) {
        break missingId;
      }

      // picker3 is the fifth check, reported only when the cancel, confirm and first two picker
      // views all exist.
      id = R.id.picker3;
      WheelPicker picker3 = ViewBindings.findChildViewById(rootView, id);
      if (picker3 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new FragmentWheel3PickerBinding((FrameLayout) rootView, cancelTextView,
          confirmTextView, picker1, picker2, picker3, titleTextView);
    }
    // With titleTextView as the only missing child, all five earlier lookups pass, id ends as
    // R.id.titleTextView, and its resource name becomes the message suffix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
