/*
 * Provides typed fields for the fragment_choose_coupon_dialog layout: a confirm text, an
 * empty-state text, a RecyclerView and a title text inside a FrameLayout root. inflate builds the
 * tree, and bind fetches the four children in a fixed order, constructing the binding only when
 * all are present. A missing child ends bind with a NullPointerException whose message holds that
 * child's resource name.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseCouponDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView confirmTextView;

  public final TextView emptyTextView;

  public final RecyclerView recyclerView;

  public final TextView titleFixTextView;

  /**
   * Private constructor; instances come only from bind after every view has been found.
   */
  private FragmentChooseCouponDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmTextView, @NonNull TextView emptyTextView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleFixTextView) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.titleFixTextView = titleFixTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseCouponDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the dialog's root rather than the parent. A
    // non-null parent supplies layout params, and attachToParent true then calls addView on it;
    // with a null parent that call throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_choose_coupon_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseCouponDialogBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // id is overwritten before each lookup and read only after a break. If recyclerView is absent,
    // confirmTextView and emptyTextView were already found, id holds R.id.recyclerView, and
    // titleFixTextView is skipped.
    missingId: {
      id = R.id.confirmTextView;
      TextView confirmTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleFixTextView;
      TextView titleFixTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleFixTextView == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. The root cast throws ClassCastException unless
      // the layout root is a FrameLayout.
      return new FragmentChooseCouponDialogBinding((FrameLayout) rootView, confirmTextView,
          emptyTextView, recyclerView, titleFixTextView);
    }
    // Converts the failed id into its full resource name, in package:type/entry form, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
