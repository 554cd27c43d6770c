/*
 * Binds the fragment_my_appraise layout, whose root is a FrameLayout, to three required child
 * views. inflate creates the tree, can attach it to a parent and then calls bind. bind finds the
 * three children by id in order and throws an exception naming the first missing one, so an
 * instance never holds a null field.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

public final class FragmentMyAppraiseBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView emptyTextView;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentMyAppraiseBinding(FrameLayout rootView,
      TextView emptyTextView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static FragmentMyAppraiseBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching and added to parent by hand, so bind gets the root
   * itself; attachToParent set to true needs a non-null parent.
   */
  public static FragmentMyAppraiseBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_appraise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a FrameLayout holding all three ids. A break from the labeled block leaves id
   * set to the lookup that failed: if recyclerView is absent, the message names recyclerView and
   * smartRefreshLayout is never looked up.
   */
  public static FragmentMyAppraiseBinding bind(View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewFinder.find(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewFinder.find(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewFinder.find(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The cast to FrameLayout happens only after all three lookups pass, so a root of another
      // type throws ClassCastException here.
      return new FragmentMyAppraiseBinding((FrameLayout) rootView, emptyTextView, recyclerView,
          smartRefreshLayout);
    }
    // This line is reached only by a break; the message carries the full resource name of the
    // missing id, and no partial binding is returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
