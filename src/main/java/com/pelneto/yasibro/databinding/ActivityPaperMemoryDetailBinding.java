/*
 * Binds the views of the activity_paper_memory_detail layout to typed public fields so callers can
 * reach them without their own lookups. Callers use one of the two inflate methods, which inflate
 * the layout and pass its root to bind, or they call bind directly on a view they already hold.
 * The constructor is private, so bind is the only way to get an instance. bind looks up eleven
 * child IDs and builds the object only when every one is found; otherwise it throws and names the
 * first ID that is missing.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.exam_circle.memory.views.SameCityMemoryCell;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityPaperMemoryDetailBinding implements ViewBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final CommentHeaderView commentHeaderView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FakeCommentInputView fakeCommentInputView;

  @NonNull
  public final FrameLayout memoryDetailFrameLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SameCityMemoryCell sameCityMemoryCell;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Root of the inflated layout. bind casts the passed view to ConstraintLayout, so this field is
   * only ever that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPaperMemoryDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull CommentHeaderView commentHeaderView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView emptyTextView, @NonNull FakeCommentInputView fakeCommentInputView,
      @NonNull FrameLayout memoryDetailFrameLayout, @NonNull RecyclerView recyclerView,
      @NonNull SameCityMemoryCell sameCityMemoryCell, @NonNull ImageView shareImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.commentHeaderView = commentHeaderView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyTextView = emptyTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.memoryDetailFrameLayout = memoryDetailFrameLayout;
    this.recyclerView = recyclerView;
    this.sameCityMemoryCell = sameCityMemoryCell;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaperMemoryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes until the caller
    // places the view somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaperMemoryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent, while a
    // non-null parent still supplies layout params for the root. Attaching is then done by hand,
    // so bind receives the layout root in both cases.
    View root = inflater.inflate(R.layout.activity_paper_memory_detail, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaperMemoryDetailBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it identifies the view that was not
    // found.
    int id;
    // Each lookup breaks out of this labeled block on null. IDs are tried in alphabetical order of
    // their names, so when several are missing only the first is reported. For example, if both
    // emptyTextView and recyclerView are absent, the checks stop at emptyTextView and the message
    // names it.
    missingId: {
      id = R.id.appBarLayout;
      // findChildViewById searches the descendants of rootView. If it finds a match whose type is
      // not AppBarLayout, this assignment fails with a ClassCastException instead of returning
      // null.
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

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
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

      id = R.id.memoryDetailFrameLayout;
      FrameLayout memoryDetailFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (memoryDetailFrameLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sameCityMemoryCell;
      SameCityMemoryCell sameCityMemoryCell = ViewBindings.findChildViewById(rootView, id);
      if (sameCityMemoryCell == null) {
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

      // Reached only when all eleven lookups succeeded. The cast requires the layout root itself
      // to be a ConstraintLayout.
      return new ActivityPaperMemoryDetailBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, commentHeaderView, coordinatorLayout, emptyTextView,
          fakeCommentInputView, memoryDetailFrameLayout, recyclerView, sameCityMemoryCell,
          shareImageView, smartRefreshLayout);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name, which the
    // exception message uses.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than by returning null, so no caller ever
    // receives a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
