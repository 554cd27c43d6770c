/*
 * Binds a layout whose FrameLayout root holds a TextView, a RecyclerView and a SmartRefreshLayout,
 * exposing each as a final field. The inflate overloads inflate the layout and pass the root to
 * bind. bind finds each child by ID and creates the binding only if all three are present.
 * Otherwise it throws a NullPointerException naming the first absent one, so callers never see a
 * partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentOneToOneMainItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentOneToOneMainItemBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOneToOneMainItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOneToOneMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters but is not attached by the inflater. The root is added
    // manually only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_one_to_one_main_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOneToOneMainItemBinding bind(@NonNull View rootView) {
    int id;
    // The order is emptyTextView, recyclerView, smartRefreshLayout. Because id is set before each
    // lookup, a break leaves the ID of the view that was missing.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Runs only when all three lookups succeeded. The inflated root must be a FrameLayout, or
      // the cast throws ClassCastException.
      return new FragmentOneToOneMainItemBinding((FrameLayout) rootView, emptyTextView, recyclerView,
          smartRefreshLayout);
    }
    // Example: if emptyTextView is absent, the lookup stops at once with id equal to
    // R.id.emptyTextView. The other two views are not searched, and the message names
    // package:id/emptyTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
