/*
 * Binds the activity_tweet_web layout to typed fields, so callers reach its fourteen child views
 * without repeated lookups. Both inflate overloads build the view tree and then call bind. A
 * caller can also pass an already inflated root to bind directly. bind looks up each child by its
 * R.id value in a fixed order and hands the results to the private constructor, so a finished
 * instance holds no null view. If any lookup comes back null, bind throws instead of returning a
 * partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.comment.views.CommentHeaderView;
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.modules.component.web.HCPWebView;
import com.pelneto.yasibro.modules.exam_circle.square.views.TweetWebRecommendLessonView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityTweetWebBinding implements ViewBinding {
  /**
   * Top-level view of the layout, kept private and exposed through getRoot. bind casts the root it
   * receives to ConstraintLayout, so a layout with a root of another type fails with a
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor. Each one refers to the view under
   * rootView that carries the R.id of the same name.
   */
  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout bigJumpFrameLayout;

  @NonNull
  public final ImageView bigJumpImageView;

  @NonNull
  public final CommentHeaderView commentHeaderView;

  @NonNull
  public final FrameLayout commentListFrameLayout;

  @NonNull
  public final TextView emptyTextView;

  @NonNull
  public final FakeCommentInputView fakeCommentInputView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView smallJumpImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TweetWebRecommendLessonView tweetWebRecommendLessonView;

  @NonNull
  public final HCPWebView webView;

  /**
   * The constructor is private, so bind is the only path that creates an instance. bind calls it
   * only after every lookup has returned a non-null view.
   */
  private ActivityTweetWebBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull FrameLayout bigJumpFrameLayout,
      @NonNull ImageView bigJumpImageView, @NonNull CommentHeaderView commentHeaderView,
      @NonNull FrameLayout commentListFrameLayout, @NonNull TextView emptyTextView,
      @NonNull FakeCommentInputView fakeCommentInputView, @NonNull ImageView moreImageView,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView recyclerView,
      @NonNull ImageView smallJumpImageView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TweetWebRecommendLessonView tweetWebRecommendLessonView,
      @NonNull HCPWebView webView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bigJumpFrameLayout = bigJumpFrameLayout;
    this.bigJumpImageView = bigJumpImageView;
    this.commentHeaderView = commentHeaderView;
    this.commentListFrameLayout = commentListFrameLayout;
    this.emptyTextView = emptyTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.moreImageView = moreImageView;
    this.nestedScrollView = nestedScrollView;
    this.recyclerView = recyclerView;
    this.smallJumpImageView = smallJumpImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tweetWebRecommendLessonView = tweetWebRecommendLessonView;
    this.webView = webView;
  }

  /**
   * Returns the root given to bind. It is typed as ConstraintLayout, narrowing the View return
   * type that ViewBinding declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays detached
   * until the caller attaches it.
   */
  @NonNull
  public static ActivityTweetWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTweetWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent but false lets the inflater build the root's layout params for that
    // parent's type. Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_tweet_web, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it. The
    // one-argument overload passes false, so it never reaches this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTweetWebBinding bind(@NonNull View rootView) {
    // Every view is required; the first missing one is reported by its resource name.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and landing on the
    // exception code below. At that point id still holds the failing ID. For example, if
    // emptyTextView is absent, the five lookups before it pass, id becomes R.id.emptyTextView, and
    // the remaining eight lookups never run.
    missingId: {
      id = R.id.baseNavigationView;
      // The result is cast to the local's declared type on assignment. If the layout gives this ID
      // to a view of another class, bind throws a ClassCastException instead of taking the
      // missing-ID path.
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bigJumpFrameLayout;
      FrameLayout bigJumpFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bigJumpFrameLayout == null) {
        break missingId;
      }

      id = R.id.bigJumpImageView;
      ImageView bigJumpImageView = ViewBindings.findChildViewById(rootView, id);
      if (bigJumpImageView == null) {
        break missingId;
      }

      id = R.id.commentHeaderView;
      CommentHeaderView commentHeaderView = ViewBindings.findChildViewById(rootView, id);
      if (commentHeaderView == null) {
        break missingId;
      }

      id = R.id.commentListFrameLayout;
      FrameLayout commentListFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentListFrameLayout == null) {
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

      id = R.id.moreImageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smallJumpImageView;
      ImageView smallJumpImageView = ViewBindings.findChildViewById(rootView, id);
      if (smallJumpImageView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tweetWebRecommendLessonView;
      TweetWebRecommendLessonView tweetWebRecommendLessonView = ViewBindings.findChildViewById(rootView, id);
      if (tweetWebRecommendLessonView == null) {
        break missingId;
      }

      id = R.id.webView;
      HCPWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ActivityTweetWebBinding((ConstraintLayout) rootView, baseNavigationView,
          bigJumpFrameLayout, bigJumpImageView, commentHeaderView, commentListFrameLayout,
          emptyTextView, fakeCommentInputView, moreImageView, nestedScrollView, recyclerView,
          smallJumpImageView, smartRefreshLayout, tweetWebRecommendLessonView, webView);
    }
    // Converts the numeric ID into its readable resource name for the message, in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a missing view fail when the layout is bound, rather than later where a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
