/*
 * Inflates R.layout.activity_fish_answer_comment and binds nine typed child views under its
 * ConstraintLayout root: an app bar layout, a refresh layout, a RecyclerView, a share ImageView, a
 * TextView, the navigation view, and three custom views from the comment and fish_answer modules.
 * inflate creates the tree and always defers to bind. bind resolves each ID in the order below and
 * stops with an exception at the first one absent. Callers read the views through the public final
 * fields and the root through getRoot.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.exam_circle.fish_answer.views.ZalbeLioCommentCell;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalbeLioCommentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final CommentHeaderView commentHeaderView;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FakeCommentInputView fakeCommentInputView;

  @NonNull
  public final ZalbeLioCommentCell zalbeLioCommentCell;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Only bind calls this, after every view has been found. The argument order must line up with
   * the return statement in bind.
   */
  private ActivityZalbeLioCommentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull CommentHeaderView commentHeaderView, @NonNull TextView emptyTextView,
      @NonNull FakeCommentInputView fakeCommentInputView,
      @NonNull ZalbeLioCommentCell zalbeLioCommentCell, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareImageView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.commentHeaderView = commentHeaderView;
    this.emptyTextView = emptyTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.zalbeLioCommentCell = zalbeLioCommentCell;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalbeLioCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached tree because no parent is supplied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalbeLioCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so the returned view is the layout root that bind casts, not
    // the parent. The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_fish_answer_comment, parent, false);
    // The caller's attach request is honoured here, after inflation. A caller that passes false
    // gets the root back unattached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalbeLioCommentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so on a break it identifies the view that failed, and
    // the code after the block can name it.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.commentHeaderView;
      CommentHeaderView commentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.fakeCommentInputView;
      FakeCommentInputView fakeCommentInputView = ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      // zalbeLioCommentCell is checked before recyclerView. If both are absent, the error names
      // R.id.zalbeLioCommentCell.
      id = R.id.zalbeLioCommentCell;
      ZalbeLioCommentCell zalbeLioCommentCell = ViewBindings.findChildViewById(rootView, id);
      if (zalbeLioCommentCell == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // All nine lookups succeeded. The cast requires the layout's root element to be a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityZalbeLioCommentBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, commentHeaderView, emptyTextView, fakeCommentInputView,
          zalbeLioCommentCell, recyclerView, shareImageView, smartRefreshLayout);
    }
    // For example, a missing shareImageView produces "Missing required view with ID: " followed by
    // the package name and :id/shareImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
