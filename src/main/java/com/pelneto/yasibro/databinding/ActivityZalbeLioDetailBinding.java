/*
 * Inflates R.layout.activity_fish_answer_detail and binds twelve typed child views under its
 * ConstraintLayout root. These include two RecyclerViews, a QFolderTextView, user avatar and name
 * views, a share ImageView, two TextViews, a nested ConstraintLayout, an app bar and a refresh
 * layout. Both inflate overloads end in bind. bind looks up the IDs one by one in declaration
 * order, then passes all of them to the private constructor, or throws naming the first ID not
 * found. The binding holds only final references and does no work after construction.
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
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pub.views.expand_text_view.QFolderTextView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityZalbeLioDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot. bind obtains it by casting the view passed in.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView countTextView;

  /**
   * One of two RecyclerViews in this binding. Each is looked up by its own ID, so sharing a type
   * does not let them be swapped.
   */
  @NonNull
  public final RecyclerView questionPicsRecyclerView;

  @NonNull
  public final QFolderTextView questionTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView submitTextView;

  /**
   * A ConstraintLayout nested inside the root, not the root itself. It has its own ID.
   */
  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  /**
   * Called only from bind with already-checked views. The parameter order must match bind's return
   * statement.
   */
  private ActivityZalbeLioDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView countTextView, @NonNull RecyclerView questionPicsRecyclerView,
      @NonNull QFolderTextView questionTextView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView shareImageView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView submitTextView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull UserAvatarView userAvatarView, @NonNull UserNameView userNameView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.baseNavigationView = baseNavigationView;
    this.countTextView = countTextView;
    this.questionPicsRecyclerView = questionPicsRecyclerView;
    this.questionTextView = questionTextView;
    this.recyclerView = recyclerView;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.submitTextView = submitTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZalbeLioDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, giving a detached tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZalbeLioDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false because inflating with true would return the parent, and bind
    // expects the layout root. The parent still supplies layout params for the root.
    View root = inflater.inflate(R.layout.activity_fish_answer_detail, parent, false);
    // Attaching is done by hand after inflation, so the returned binding's root is the same view
    // in both cases.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZalbeLioDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The labelled block exits early on the first null lookup. id keeps that lookup's ID for the
    // message built after the block.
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

      id = R.id.countTextView;
      TextView countTextView = ViewBindings.findChildViewById(rootView, id);
      if (countTextView == null) {
        break missingId;
      }

      // The picture list is resolved before the second RecyclerView, so it is reported first if
      // both are missing.
      id = R.id.questionPicsRecyclerView;
      RecyclerView questionPicsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionPicsRecyclerView == null) {
        break missingId;
      }

      id = R.id.questionTextView;
      QFolderTextView questionTextView = ViewBindings.findChildViewById(rootView, id);
      if (questionTextView == null) {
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

      id = R.id.submitTextView;
      TextView submitTextView = ViewBindings.findChildViewById(rootView, id);
      if (submitTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // The two user views are checked last. A missing userAvatarView is reported only if every
      // earlier view was present.
      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      // Every lookup succeeded. Casting the root to ConstraintLayout throws ClassCastException if
      // the layout's root element has another type.
      return new ActivityZalbeLioDetailBinding((ConstraintLayout) rootView, appBarLayout,
          baseNavigationView, countTextView, questionPicsRecyclerView, questionTextView,
          recyclerView, shareImageView, smartRefreshLayout, submitTextView, topConstraintLayout,
          userAvatarView, userNameView);
    }
    // For example, with userNameView absent, the resource name ends in :id/userNameView and is
    // appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
