/*
 * Gives typed access to eleven named views inside a report screen layout with a ConstraintLayout
 * root. These include a SmartRefreshLayout and a RecyclerView next to the buy, left-times and
 * service text views. Both inflate overloads inflate the layout and pass the root to bind. bind
 * checks every child id in alphabetical order and builds the binding only when all are present.
 * Otherwise it throws, naming the first id that is missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class FragmentElriNoReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView buyTextView;

  @NonNull
  public final ConstraintLayout hasBuyConstraintLayout;

  @NonNull
  public final TextView leftTextView;

  @NonNull
  public final ConstraintLayout leftTimesConstraintLayout;

  @NonNull
  public final TextView leftTimesTextView;

  /**
   * This container is a LinearLayout, unlike the ConstraintLayout containers next to it, so code
   * that changes its layout params must use the LinearLayout type.
   */
  @NonNull
  public final LinearLayout notBuyLinearLayout;

  @NonNull
  public final ImageView publishImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final TextView seeServiceTextView;

  /**
   * Typed as the third-party SmartRefreshLayout class, so the layout must declare that exact
   * widget under this id, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, and reached only from bind once all eleven views are found, so no field here is ever
   * null.
   */
  private FragmentElriNoReportBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView buyTextView, @NonNull ConstraintLayout hasBuyConstraintLayout,
      @NonNull TextView leftTextView, @NonNull ConstraintLayout leftTimesConstraintLayout,
      @NonNull TextView leftTimesTextView, @NonNull LinearLayout notBuyLinearLayout,
      @NonNull ImageView publishImageView, @NonNull RecyclerView recyclerView,
      @NonNull TextView rightTextView, @NonNull TextView seeServiceTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.buyTextView = buyTextView;
    this.hasBuyConstraintLayout = hasBuyConstraintLayout;
    this.leftTextView = leftTextView;
    this.leftTimesConstraintLayout = leftTimesConstraintLayout;
    this.leftTimesTextView = leftTimesTextView;
    this.notBuyLinearLayout = notBuyLinearLayout;
    this.publishImageView = publishImageView;
    this.recyclerView = recyclerView;
    this.rightTextView = rightTextView;
    this.seeServiceTextView = seeServiceTextView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  /**
   * Returns the ConstraintLayout root that every field's view lies under.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentElriNoReportBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root is left detached and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentElriNoReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation; it is added afterwards only when asked. When
    // attachToParent is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.fragment_oral_review_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentElriNoReportBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its id.
    int id;
    // The labeled block works as a single exit for every failed lookup, so the error path below is
    // shared and keeps the id of whichever view was missing.
    missingId: {
      id = R.id.buyTextView;
      // A null result means no descendant of rootView has this id. Casting null does not throw, so
      // the null check after it does the real test.
      TextView buyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buyTextView == null) {
        break missingId;
      }

      id = R.id.hasBuyConstraintLayout;
      ConstraintLayout hasBuyConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (hasBuyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftTextView;
      TextView leftTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTextView == null) {
        break missingId;
      }

      id = R.id.leftTimesConstraintLayout;
      ConstraintLayout leftTimesConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (leftTimesConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftTimesTextView;
      TextView leftTimesTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTimesTextView == null) {
        break missingId;
      }

      id = R.id.notBuyLinearLayout;
      LinearLayout notBuyLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (notBuyLinearLayout == null) {
        break missingId;
      }

      id = R.id.publishImageView;
      ImageView publishImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (publishImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      id = R.id.seeServiceTextView;
      TextView seeServiceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeServiceTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // When a view exists under this id but is not a SmartRefreshLayout, the cast throws
      // ClassCastException before the null check is reached.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new FragmentElriNoReportBinding((ConstraintLayout) rootView, buyTextView,
          hasBuyConstraintLayout, leftTextView, leftTimesConstraintLayout, leftTimesTextView,
          notBuyLinearLayout, publishImageView, recyclerView, rightTextView, seeServiceTextView,
          smartRefreshLayout);
    }
    // For example, if publishImageView is missing, id still holds R.id.publishImageView, and
    // getResourceName turns it into package:id/publishImageView for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
