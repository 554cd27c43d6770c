/*
 * Binds the fragment_choose_area_dialog layout, a FrameLayout root holding a dismiss image, an
 * HCPTabLayout and a ViewPager2, to typed fields. inflate produces the tree, and bind resolves the
 * three children in declaration order. Only a complete set yields an instance; the first child not
 * found aborts binding with a NullPointerException naming its id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentChooseAreaDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final ImageView dismissImageView;

  /**
   * Typed as the project's HCPTabLayout, so bind's cast requires that exact class or a subclass at
   * this id.
   */
  public final HCPTabLayout tabLayout;

  public final ViewPager2 viewPager;

  private FragmentChooseAreaDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dismissImageView, @NonNull HCPTabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.dismissImageView = dismissImageView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChooseAreaDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root; attaching, when requested, happens afterwards
    // through parent.addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_choose_area_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChooseAreaDialogBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // The id is assigned before each lookup so that a break carries the failing view's id. With
    // dismissImageView present but tabLayout absent, id ends as R.id.tabLayout and viewPager is
    // never looked up.
    missingId: {
      id = R.id.dismissImageView;
      ImageView dismissImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (dismissImageView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // A view at this id that is not an HCPTabLayout makes this cast throw ClassCastException
      // before the null check is reached.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewFinder.findChildView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentChooseAreaDialogBinding((FrameLayout) rootView, dismissImageView,
          tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
