/*
 * Binds the activity_special_topic_detail layout: a ConstraintLayout root holding nine required
 * views, among them an app bar, a CommentHeaderView, a FakeCommentInputView, a share image, a
 * refresh layout with a RecyclerView, and a SynoLorCell. Callers either use inflate, which
 * forwards the new root to bind, or pass an already inflated root to bind directly. bind checks
 * the nine ids one after another and throws a NullPointerException naming the first absent one.
 * When all are present it returns a holder of the root and the nine views in final fields.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.exam_circle.special_topic.views.SynoLorCell;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class ActivitySynoLorDetailBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppBarLayout appBarLayout;

  public final BaseNavigationView baseNavigationView;

  public final CommentHeaderView commentHeaderView;

  public final TextView emptyTextView;

  public final FakeCommentInputView fakeCommentInputView;

  public final RecyclerView recyclerView;

  public final ImageView shareImageView;

  public final SmartRefreshLayout smartRefreshLayout;

  public final SynoLorCell synoLorCell;

  /**
   * Reachable only through bind, which has already checked every view argument for null.
   */
  private ActivitySynoLorDetailBinding(ConstraintLayout rootView,
      AppBarLayout appBarLayout, BaseNavigationView baseNavigationView,
      CommentHeaderView commentHeaderView, TextView emptyTextView,
      FakeCommentInputView fakeCommentInputView, RecyclerView recyclerView,
      ImageView shareImageView, SmartRefreshLayout smartRefreshLayout,
      SynoLorCell synoLorCell) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.commentHeaderView = commentHeaderView;
    this.emptyTextView = emptyTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.synoLorCell = synoLorCell;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivitySynoLorDetailBinding inflate(LayoutInflater inflater) {
    // No parent is given, so the tree is left detached and the root's layout attributes get no
    // parent to form LayoutParams.
    return inflate(inflater, null, false);
  }

  public static ActivitySynoLorDetailBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the layout's own root, which bind needs.
    // Attaching with true would return parent instead.
    View root = inflater.inflate(R.layout.activity_special_topic_detail, parent, false);
    // A null parent with attachToParent true fails here at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivitySynoLorDetailBinding bind(View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // Success returns from inside this labeled block. Any break skips to the error code after it
    // with id still set.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.commentHeaderView;
      CommentHeaderView commentHeaderView = (CommentHeaderView) ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderView == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.fakeCommentInputView;
      FakeCommentInputView fakeCommentInputView = (FakeCommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // This is the last check. If only SynoLorCell is missing, the eight earlier lookups pass and
      // id is left as R.id.synoLorCell for the message.
      id = R.id.synoLorCell;
      SynoLorCell synoLorCell = (SynoLorCell) ViewBindings.findChildViewById(rootView, id);
      if (synoLorCell == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind receives a root that is not a
      // ConstraintLayout.
      return new ActivitySynoLorDetailBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, commentHeaderView, emptyTextView, fakeCommentInputView, recyclerView,
          shareImageView, smartRefreshLayout, synoLorCell);
    }
    // getResourceName maps the numeric id to a name of the form package:id/entry, so the message
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
