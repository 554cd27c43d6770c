/*
 * Gives typed access to the fragment_comment_list_dialog layout: an empty-state TextView, a
 * FakeCommentInputView, a count TextView, a RecyclerView and a SmartRefreshLayout under a
 * FrameLayout root. Both inflate overloads produce the tree and pass its root to bind. bind
 * resolves the five children in declaration order and returns a binding only when all are present.
 * The first absent child ends bind with a NullPointerException naming that child's resource.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;

public final class FragmentCommentListDialogBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final TextView emptyTextView;

  public final FakeCommentInputView fakeCommentInputView;

  public final TextView numberTextView;

  public final RecyclerView recyclerView;

  /**
   * Typed as SmartRefreshLayout from the scwang refresh library, so the view at this id must be
   * that class or a subclass.
   */
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private; bind passes all five views only after each lookup is non-null.
   */
  private FragmentCommentListDialogBinding(@NonNull FrameLayout rootView,
      @NonNull TextView emptyTextView, @NonNull FakeCommentInputView fakeCommentInputView,
      @NonNull TextView numberTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.emptyTextView = emptyTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.numberTextView = numberTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the dialog's own root for bind. A non-null parent only provides layout
    // params; when attachToParent is true, the root is added to it afterwards, which throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_comment_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentListDialogBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block with its id for the error message.
    int id;
    // Order is emptyTextView, fakeCommentInputView, numberTextView, recyclerView,
    // smartRefreshLayout. If smartRefreshLayout alone is missing, four lookups succeed first, and
    // the break leaves id as R.id.smartRefreshLayout.
    missingId: {
      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.fakeCommentInputView;
      // A view at this id of a class other than FakeCommentInputView makes the cast throw
      // ClassCastException before the null check.
      FakeCommentInputView fakeCommentInputView = (FakeCommentInputView) ViewFinder.findChildView(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      id = R.id.numberTextView;
      TextView numberTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (numberTextView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildView(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildView(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only with all five views found. The root cast fails with ClassCastException unless
      // the top element is a FrameLayout.
      return new FragmentCommentListDialogBinding((FrameLayout) rootView, emptyTextView,
          fakeCommentInputView, numberTextView, recyclerView, smartRefreshLayout);
    }
    // Turns the recorded id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
