/*
 * Binds the fragment_write_small layout, rooted in a ConstraintLayout, to eleven required views.
 * These match FragmentWriteBigBinding's fields without its three advert views. inflate creates the
 * tree and hands its root to bind. bind checks each id in declaration order and either returns a
 * binding with every field set or throws a NullPointerException naming the first missing id.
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
 * Created only through bind, because the constructor is private, so each field is guaranteed
 * non-null.
 */
public final class FragmentWriteSmallBinding implements ViewBinding {
  /**
   * Its ConstraintLayout type relies on the cast in bind, so the layout's root element must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Only copies the resolved view references into fields. The binding stays tied to the one tree
   * those views belong to.
   */
  private FragmentWriteSmallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowAllImageView, @NonNull ImageView arrowImageView,
      @NonNull LinearLayoutCompat emptyLinearLayout, @NonNull TextView emptyTextView,
      @NonNull ImageView openVipImageView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView tabAllRecyclerView,
      @NonNull ShadowLayout tabAllShadowLayout, @NonNull HCPTabLayout tabLayout,
      @NonNull LinearLayout tabLinearLayout) {
    this.rootView = rootView;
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
  public static FragmentWriteSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not turned into LayoutParams at
    // inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWriteSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root that bind needs. With true,
    // it would return the parent.
    View root = inflater.inflate(R.layout.fragment_write_small, parent, false);
    // Attaching here requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWriteSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this labeled block jumps straight to the throw below. Completing every check
    // reaches the return inside it.
    missingId: {
      // Example: if arrowAllImageView and arrowImageView resolve but emptyLinearLayout does not,
      // the break leaves id at R.id.emptyLinearLayout, and the remaining eight lookups are
      // skipped.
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
      // The view with this id must be a LinearLayoutCompat or a subclass. Another LinearLayout
      // type would throw ClassCastException despite being found.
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
      // The cast ties this id to the app's own HCPTabLayout class.
      HCPTabLayout tabLayout = (HCPTabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLinearLayout;
      LinearLayout tabLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLinearLayout == null) {
        break missingId;
      }

      // Runs only when all eleven views were found. The root cast still fails if the layout root
      // is not a ConstraintLayout.
      return new FragmentWriteSmallBinding((ConstraintLayout) rootView, arrowAllImageView,
          arrowImageView, emptyLinearLayout, emptyTextView, openVipImageView, recyclerView,
          smartRefreshLayout, tabAllRecyclerView, tabAllShadowLayout, tabLayout, tabLinearLayout);
    }
    // id holds the id whose lookup just returned null, and getResourceName turns it into its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
