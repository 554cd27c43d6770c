/*
 * Binds the views of the activity_tweet_topic layout to typed final fields, so callers reach them
 * without their own ID lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind can also be called directly on a view that is already inflated. It
 * looks up fourteen required descendants by ID and only when all are found hands them, with the
 * root, to the private constructor. getRoot then returns that same root.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.AvatarHorizontalView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivityTweetTopicBinding implements ViewBinding {
  /**
   * The top view of the bound tree. bind casts its argument to ConstraintLayout only after every
   * child lookup succeeds, so a root of another type fails at that cast with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final AvatarHorizontalView avatarHorizontalView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final TextView leftTitleTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView subTitleTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final ImageView topImageView;

  @NonNull
  public final TextView viewCountTextView;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ActivityTweetTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull AvatarHorizontalView avatarHorizontalView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull CoordinatorLayout coordinatorLayout,
      @NonNull TextView emptyTextView, @NonNull TextView filterTextView,
      @NonNull TextView leftTitleTextView, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView subTitleTextView,
      @NonNull TextView titleTextView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ImageView topImageView, @NonNull TextView viewCountTextView) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.avatarHorizontalView = avatarHorizontalView;
    this.baseNavigationView = baseNavigationView;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyTextView = emptyTextView;
    this.filterTextView = filterTextView;
    this.leftTitleTextView = leftTitleTextView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.topImageView = topImageView;
    this.viewCountTextView = viewCountTextView;
  }

  /**
   * Returns the exact view that was given to bind. It has no parent unless inflate was asked to
   * attach it or the caller added it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no LayoutParams from a parent and stays detached
   * until the caller places it.
   */
  @NonNull
  public static ActivityTweetTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because it receives addView. With false,
   * parent may be null or serves only to supply layout parameters.
   */
  @NonNull
  public static ActivityTweetTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToRoot false makes LayoutInflater build LayoutParams from parent
    // but return the layout's own root, which bind needs. Attaching is then done separately below.
    View root = inflater.inflate(R.layout.activity_tweet_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent view, so a tree missing several
   * views reports only the earliest one in this sequence.
   */
  @NonNull
  public static ActivityTweetTopicBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to the shared error path with break. id
    // always holds the ID just tried, which is the one reported.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.avatarHorizontalView;
      AvatarHorizontalView avatarHorizontalView = (AvatarHorizontalView) ViewBindings.findChildViewById(rootView, id);
      if (avatarHorizontalView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.coordinatorLayout;
      CoordinatorLayout coordinatorLayout = (CoordinatorLayout) ViewBindings.findChildViewById(rootView, id);
      if (coordinatorLayout == null) {
        break missingId;
      }

      id = R.id.emptyTextView;
      TextView emptyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emptyTextView == null) {
        break missingId;
      }

      id = R.id.filterTextView;
      TextView filterTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.leftTitleTextView;
      TextView leftTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftTitleTextView == null) {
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

      id = R.id.subTitleTextView;
      TextView subTitleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topImageView;
      ImageView topImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (topImageView == null) {
        break missingId;
      }

      id = R.id.viewCountTextView;
      TextView viewCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (viewCountTextView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The root is stored as given, not
      // copied.
      return new ActivityTweetTopicBinding((ConstraintLayout) rootView, appBarLayout,
          avatarHorizontalView, baseNavigationView, coordinatorLayout, emptyTextView,
          filterTextView, leftTitleTextView, recyclerView, smartRefreshLayout, subTitleTextView,
          titleTextView, topConstraintLayout, topImageView, viewCountTextView);
    }
    // Turns the numeric ID into its resource name for the message; for example, a missing
    // emptyTextView gives a name ending in ":id/emptyTextView". The NullPointerException
    // propagates out of bind and therefore out of inflate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
