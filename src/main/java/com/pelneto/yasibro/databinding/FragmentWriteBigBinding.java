/*
 * Binds the fragment_write_big layout, rooted in a ConstraintLayout, to fourteen required views:
 * advert, empty-state, tab and list widgets, including the custom HCPTabLayout, ShadowLayout and
 * SmartRefreshLayout. These are the eleven views of FragmentWriteSmallBinding plus three advert
 * views, so the two classes share field names but need separate layouts. inflate creates the tree
 * and delegates to bind. bind resolves each id in declaration order and either returns a complete
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.lihang.ShadowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Instances exist only through bind, since the constructor is private. An instance therefore never
 * has a null field.
 */
public final class FragmentWriteBigBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the layout root to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView advertCloseImageView;

  @NonNull
  public final ConstraintLayout advertConstraintLayout;

  @NonNull
  public final ImageView advertImageView;

  @NonNull
  public final ImageView arrowAllImageView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final LinearLayoutCompat emptyLinearLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final ImageView openVipImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tabAllRecyclerView;

  @NonNull
  public final ShadowLayout tabAllShadowLayout;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final LinearLayout tabLinearLayout;

  /**
   * Stores references to views already inside the root's tree. A binding is tied to that one
   * inflated instance, and binding a second tree needs a new object.
   */
  private FragmentWriteBigBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView advertCloseImageView, @NonNull ConstraintLayout advertConstraintLayout,
      @NonNull ImageView advertImageView, @NonNull ImageView arrowAllImageView,
      @NonNull ImageView arrowImageView, @NonNull LinearLayoutCompat emptyLinearLayout,
      @NonNull TextView emptyTextView, @NonNull ImageView openVipImageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tabAllRecyclerView, @NonNull ShadowLayout tabAllShadowLayout,
      @NonNull HCPTabLayout tabLayout, @NonNull LinearLayout tabLinearLayout) {
    this.rootView = rootView;
    this.advertCloseImageView = advertCloseImageView;
    this.advertConstraintLayout = advertConstraintLayout;
    this.advertImageView = advertImageView;
    this.arrowAllImageView = arrowAllImageView;
    this.arrowImageView = arrowImageView;
    this.emptyLinearLayout = emptyLinearLayout;
    this.emptyTextView = emptyTextView;
    this.openVipImageView = openVipImageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabAllRecyclerView = tabAllRecyclerView;
    this.tabAllShadowLayout = tabAllShadowLayout;
    this.tabLayout = tabLayout;
    this.tabLinearLayout = tabLinearLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWriteBigBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unresolved until it is attached
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns the layout root rather than
    // the parent. The parent is used only to generate suitable LayoutParams.
    View root = inflater.inflate(R.layout.fragment_write_big, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so attaching has no effect on the lookups, which search only
    // beneath the root.
    return bind(root);
  }

  @NonNull
  public static FragmentWriteBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed check leaves the block and falls through to the throw, and the return at the
    // block's end is the only success path.
    missingId: {
      // The lookup order decides which id is reported. With a layout lacking both arrowImageView
      // and tabLayout, the check for arrowImageView fails first, so the error names arrowImageView
      // even though tabLayout is missing too.
      id = R.id.advertCloseImageView;
      ImageView advertCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertCloseImageView == null) {
        break missingId;
      }

      id = R.id.advertConstraintLayout;
      ConstraintLayout advertConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (advertConstraintLayout == null) {
        break missingId;
      }

      id = R.id.advertImageView;
      ImageView advertImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      id = R.id.arrowAllImageView;
      ImageView arrowAllImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowAllImageView == null) {
        break missingId;
      }

      id = R.id.arrowImageView;
      ImageView arrowImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.emptyLinearLayout;
      // The cast requires the view with this id to be a LinearLayoutCompat or a subclass. A plain
      // LinearLayout with the same id passes the null check but throws ClassCastException here.
      LinearLayoutCompat emptyLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (emptyLinearLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.openVipImageView;
      ImageView openVipImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (openVipImageView == null) {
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

      id = R.id.tabAllRecyclerView;
      RecyclerView tabAllRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (tabAllRecyclerView == null) {
        break missingId;
      }

      id = R.id.tabAllShadowLayout;
      ShadowLayout tabAllShadowLayout = (ShadowLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabAllShadowLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      // HCPTabLayout is declared in this app's own views package, so the layout must use that
      // class for this id.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root must itself be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentWriteBigBinding((ConstraintLayout) rootView, advertCloseImageView,
          advertConstraintLayout, advertImageView, arrowAllImageView, arrowImageView,
          emptyLinearLayout, emptyTextView, openVipImageView, recyclerView, smartRefreshLayout,
          tabAllRecyclerView, tabAllShadowLayout, tabLayout, tabLinearLayout);
    }
    // Converts the id recorded before the failing lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
