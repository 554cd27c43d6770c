/*
 * Binds the views of the activity_tweet_video_detail layout to typed final fields. Both inflate
 * overloads inflate that layout and pass its root to bind. bind looks up twenty-one required
 * descendants by ID in a fixed order and, only when every one is present, passes them with the
 * root to the private constructor. The first missing view ends the lookup with a
 * NullPointerException naming that view's resource. A root that is not a ConstraintLayout fails at
 * the final cast. getRoot returns the root the binding was built on.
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
import com.pelneto.yasibro.modules.comment.views.FakeCommentInputView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

@SuppressWarnings("all")
public final class ActivityTweetVideoDetailBinding implements ViewBinding {
  /**
   * Holds the view passed to bind, typed as ConstraintLayout. The cast that produces it runs only
   * after all child lookups succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is assigned once in the constructor from a lookup that bind has
   * checked, so none is null in a constructed binding.
   */
  @NonNull
  public final TextView authTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final FakeCommentInputView fakeCommentInputView;

  @NonNull
  public final ConstraintLayout parentConstraintLayout;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final ImageView playImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final StyledPlayerView styledPlayerView;

  @NonNull
  public final TextView subjectTextView;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final FrameLayout videoContentFrameLayout;

  @NonNull
  public final FrameLayout videoLandscapeFrameLayout;

  @NonNull
  public final FrameLayout videoPortraitFrameLayout;

  @NonNull
  public final TextView videoTimeTextView;

  /**
   * Only bind calls this, and only after all twenty-one views are found; the constructor performs
   * no checks of its own and just stores the references.
   */
  private ActivityTweetVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView authTextView, @NonNull BaseNavigationView baseNavigationView,
      @NonNull TextView contentTextView, @NonNull FakeCommentInputView fakeCommentInputView,
      @NonNull ConstraintLayout parentConstraintLayout, @NonNull ImageView picImageView,
      @NonNull ImageView playImageView, @NonNull RecyclerView recyclerView,
      @NonNull NestedScrollView scrollView, @NonNull ImageView shareImageView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull StyledPlayerView styledPlayerView,
      @NonNull TextView subjectTextView, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull FrameLayout videoContentFrameLayout,
      @NonNull FrameLayout videoLandscapeFrameLayout,
      @NonNull FrameLayout videoPortraitFrameLayout, @NonNull TextView videoTimeTextView) {
    this.rootView = rootView;
    this.authTextView = authTextView;
    this.baseNavigationView = baseNavigationView;
    this.contentTextView = contentTextView;
    this.fakeCommentInputView = fakeCommentInputView;
    this.parentConstraintLayout = parentConstraintLayout;
    this.picImageView = picImageView;
    this.playImageView = playImageView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.shareImageView = shareImageView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.styledPlayerView = styledPlayerView;
    this.subjectTextView = subjectTextView;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.videoContentFrameLayout = videoContentFrameLayout;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
    this.videoTimeTextView = videoTimeTextView;
  }

  /**
   * Returns the exact view handed to bind, letting the caller attach or display the whole tree.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent, so the root carries no container-derived
   * LayoutParams and stays detached.
   */
  @NonNull
  public static ActivityTweetVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null since it receives addView. If false, parent
   * may be null or only shapes the layout parameters.
   */
  @NonNull
  public static ActivityTweetVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout root rather than
    // parent; bind requires that root. Attaching, when requested, is done by the explicit addView
    // that follows.
    View root = inflater.inflate(R.layout.activity_tweet_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. Calling it again on the same root builds
   * a new binding that refers to the same view objects.
   */
  @NonNull
  public static ActivityTweetVideoDetailBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the shared error path. Because id is
    // reassigned before each lookup, it names the view that was missing when the break happens.
    missingId: {
      id = R.id.authTextView;
      // Each result is cast to the field's type, so a view present under this ID but of another
      // class throws ClassCastException here instead of the missing-view error.
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.fakeCommentInputView;
      FakeCommentInputView fakeCommentInputView = (FakeCommentInputView) ViewBindings.findChildViewById(rootView, id);
      if (fakeCommentInputView == null) {
        break missingId;
      }

      id = R.id.parentConstraintLayout;
      ConstraintLayout parentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (parentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.playImageView;
      ImageView playImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (playImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // This ID constant is read from com.yalantis.ucrop.R rather than the app's R class; the
      // lookup still searches this layout's tree.
      id = com.yalantis.ucrop.R.id.scrollView;
      NestedScrollView scrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.styledPlayerView;
      StyledPlayerView styledPlayerView = (StyledPlayerView) ViewBindings.findChildViewById(rootView, id);
      if (styledPlayerView == null) {
        break missingId;
      }

      id = R.id.subjectTextView;
      TextView subjectTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (subjectTextView == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userAvatarView;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.userNameView;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.videoContentFrameLayout;
      FrameLayout videoContentFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      FrameLayout videoPortraitFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoTimeTextView;
      TextView videoTimeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoTimeTextView == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The root is cast to ConstraintLayout
      // here, the last point where bind can fail.
      return new ActivityTweetVideoDetailBinding((ConstraintLayout) rootView, authTextView,
          baseNavigationView, contentTextView, fakeCommentInputView, parentConstraintLayout,
          picImageView, playImageView, recyclerView, scrollView, shareImageView, smartRefreshLayout,
          styledPlayerView, subjectTextView, timeTextView, titleTextView, userAvatarView,
          userNameView, videoContentFrameLayout, videoLandscapeFrameLayout,
          videoPortraitFrameLayout, videoTimeTextView);
    }
    // Resolves the failed ID to its resource name for the message; for example, a missing
    // styledPlayerView gives a name ending in ":id/styledPlayerView". The NullPointerException
    // propagates through bind and through either inflate overload.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
