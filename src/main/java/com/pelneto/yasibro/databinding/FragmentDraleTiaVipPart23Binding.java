/*
 * Binds a layout with a LinearLayout root containing a RecyclerView, a SmartRefreshLayout and an
 * HCPTabLayout, and exposes each through a final public field. The inflate overloads inflate the
 * layout, optionally attach it, and delegate to bind. bind finds the three children one by one and
 * builds the binding only if none is missing. The first missing child stops the process with a
 * NullPointerException that names it.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentDraleTiaVipPart23Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  private FragmentDraleTiaVipPart23Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull HCPTabLayout tabLayout) {
    this.rootView = rootView;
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
  public static FragmentDraleTiaVipPart23Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDraleTiaVipPart23Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets parent provide layout parameters while the
    // returned view stays the layout root. It is attached below only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_drale_tia_vip_part23, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDraleTiaVipPart23Binding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is overwritten with the ID about to be searched. A null result then
    // breaks out with id still naming that view.
    missingId: {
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

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The constructor is only reached here, after all three lookups returned views. The root
      // must be a LinearLayout for the cast to pass.
      return new FragmentDraleTiaVipPart23Binding((LinearLayout) rootView, recyclerView,
          smartRefreshLayout, tabLayout);
    }
    // Example: with recyclerView present and smartRefreshLayout absent, id is
    // R.id.smartRefreshLayout. tabLayout is never looked up, and the message ends with the
    // package:id/smartRefreshLayout name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
