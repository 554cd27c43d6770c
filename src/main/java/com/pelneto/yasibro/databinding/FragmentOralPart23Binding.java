/*
 * Binds the LinearLayout root of the fragment_oral_part23 layout to four required children: an
 * empty-state text, a list, a SmartRefreshLayout and an HCPTabLayout. The inflate overloads
 * inflate and optionally attach the layout, then call bind. bind builds the binding only when
 * every child is found, and otherwise throws with the first missing ID.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentOralPart23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  /**
   * Only bind constructs instances, and only with views it has found.
   */
  private FragmentOralPart23Binding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull HCPTabLayout tabLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralPart23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralPart23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only supplies LayoutParams; attaching with a null parent would throw
    // in addView below.
    View root = inflater.inflate(R.layout.fragment_oral_part23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOralPart23Binding bind(@NonNull View rootView) {
    // Holds the ID being searched, so that after a break it identifies the missing view.
    int id;
    missingId: {
      // Checked in this order; if emptyTextView and tabLayout are both missing, the message names
      // emptyTextView.
      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // The generic lookup result is cast to HCPTabLayout on assignment, so another view class
      // under this ID fails here.
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws after every child was found.
      return new FragmentOralPart23Binding((LinearLayout) rootView, emptyTextView, recyclerView,
          smartRefreshLayout, tabLayout);
    }
    // Gives the package:id/name form of the failing ID for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
