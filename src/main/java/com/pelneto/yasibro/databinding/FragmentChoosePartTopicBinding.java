/*
 * Exposes the fragment_choose_part_topic layout as typed fields: a confirm TextView, a
 * RecyclerView and a title TextView under a FrameLayout root. inflate creates the tree and hands
 * its root to bind, which looks up the three children in order. A binding is returned only when
 * all three exist; otherwise bind throws a NullPointerException naming the first missing id.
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

public final class FragmentChoosePartTopicBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView confirmTextView;

  public final RecyclerView recyclerView;

  public final TextView titleTextView;

  /**
   * Private; only bind constructs instances, after confirming each view is non-null.
   */
  private FragmentChoosePartTopicBinding(@NonNull FrameLayout rootView,
      @NonNull TextView confirmTextView, @NonNull RecyclerView recyclerView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.confirmTextView = confirmTextView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChoosePartTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChoosePartTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's own root so that bind searches it. A supplied
    // parent contributes layout params, and attachToParent true adds the root to that parent
    // afterwards, failing with NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.fragment_choose_part_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChoosePartTopicBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // With confirmTextView found but recyclerView missing, the break leaves id equal to
    // R.id.recyclerView, and titleTextView is never looked up.
    missingId: {
      id = R.id.confirmTextView;
      TextView confirmTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (confirmTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // All three lookups succeeded; the root cast throws ClassCastException unless the top
      // element is a FrameLayout.
      return new FragmentChoosePartTopicBinding((FrameLayout) rootView, confirmTextView,
          recyclerView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
