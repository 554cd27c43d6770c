/*
 * Binds a dialog layout with a FrameLayout root holding a WebView, two TextViews and a
 * MaxHeightScrollView, exposing each as a final field. The inflate overloads inflate the layout
 * and pass its root to bind. bind resolves the four children in a fixed order and constructs the
 * binding only when every one is present. The first absent child stops the lookup and raises a
 * NullPointerException naming its ID, so an existing binding always has all four fields set.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.MaxHeightScrollView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOralBankDescDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final WebView contentTextView;

  @NonNull
  public final TextView getTextView;

  @NonNull
  public final MaxHeightScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  private FragmentOralBankDescDialogBinding(@NonNull FrameLayout rootView,
      @NonNull WebView contentTextView, @NonNull TextView getTextView,
      @NonNull MaxHeightScrollView nestedScrollView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.contentTextView = contentTextView;
    this.getTextView = getTextView;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralBankDescDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralBankDescDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given parent for layout parameters only. The root is attached manually when
    // attachToParent is true, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_oral_bank_desc_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOralBankDescDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view with ID contentTextView is cast to WebView. If it has another class, this throws
      // ClassCastException rather than taking the missing-view path.
      id = R.id.contentTextView;
      WebView contentTextView = (WebView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.getTextView;
      TextView getTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (getTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      // The lookup order is contentTextView, getTextView, nestedScrollView, titleTextView. id is
      // set before each step, so a break keeps the failing ID.
      MaxHeightScrollView nestedScrollView = (MaxHeightScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Called only after all four lookups succeeded. The root must be a FrameLayout for the cast
      // to pass.
      return new FragmentOralBankDescDialogBinding((FrameLayout) rootView, contentTextView,
          getTextView, nestedScrollView, titleTextView);
    }
    // Example: if the first three views are found but titleTextView is absent, id equals
    // R.id.titleTextView. The message is the fixed prefix followed by its package:id/titleTextView
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
