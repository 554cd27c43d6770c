/*
 * Holds typed references to four required child views of one inflated layout, including a
 * CheckAnswerFakeCommentInputView alongside a RecyclerView and a SmartRefreshLayout. Either
 * inflate overload creates the tree detached and passes its top view to bind. bind resolves each
 * id in order and builds the binding only when every view is found; the first missing id is
 * reported through a NullPointerException.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CheckAnswerFakeCommentInputView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class ActivityDradeZoWriteDetailBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final CheckAnswerFakeCommentInputView fakeCommentInputView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind is its only caller and has null-checked every argument, so the public fields can
   * be read without null checks.
   */
  private ActivityDradeZoWriteDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull CheckAnswerFakeCommentInputView fakeCommentInputView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDradeZoWriteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false keeps inflate returning the layout's root rather than parent, so bind searches
   * the right tree. Attachment happens afterwards via addView, which needs a non-null parent when
   * attachToParent is true.
   */
  @NonNull
  public static ActivityDradeZoWriteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_ji_jing_write_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If fake_comment_input_view is absent, id holds R.id.fake_comment_input_view at the break, and
   * the recycler_view and smart_refresh_layout lookups never run. A view with a matching id but
   * another class fails its cast with a ClassCastException instead.
   */
  @NonNull
  public static ActivityDradeZoWriteDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildView(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.fake_comment_input_view;
      CheckAnswerFakeCommentInputView fakeCommentInputView = (CheckAnswerFakeCommentInputView) ViewFinder.findChildView(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityDradeZoWriteDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          fakeCommentInputView, recyclerView, smartRefreshLayout);
    }
    // Only reached via break, so id names the failed lookup in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
