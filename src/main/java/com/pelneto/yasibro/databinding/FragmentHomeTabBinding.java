/*
 * Binds the home tab layout, fragment_home_tab, and exposes thirteen of its child views as final
 * typed fields next to the ConstraintLayout root. inflate inflates the layout, attaches it to
 * parent only on request, and passes the root to bind. bind resolves the children one by one in
 * the order they are declared and passes them to the private constructor, which stores them
 * unchanged. If any lookup returns null, no instance is built and a NullPointerException names the
 * first missing id.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.load_view.LoadView;
import com.pelneto.yasibro.modules.lesson.main.views.LessonLiveAlertView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeTabBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as a plain View, so bind returns the lookup result without a cast and accepts any
   * view type under this id.
   */
  @NonNull
  public final View colorBackView;

  @NonNull
  public final ConstraintLayout contentConstraintLayout;

  @NonNull
  public final TextView leftDaysTextView;

  @NonNull
  public final LessonLiveAlertView lessonLiveAlertView;

  @NonNull
  public final LoadView loadView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayoutCompat scoreAndLeftDaysLinearLayout;

  @NonNull
  public final TextView scoreTextView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final ConstraintLayout topFrameLayout;

  /**
   * This field and userLevelOtherLottieAnimationView are two separate Lottie views with their own
   * ids. Both must be present in the layout for bind to succeed.
   */
  @NonNull
  public final LottieAnimationView userLevel1LottieAnimationView;

  @NonNull
  public final ImageView userLevelImageView;

  @NonNull
  public final LottieAnimationView userLevelOtherLottieAnimationView;

  private FragmentHomeTabBinding(@NonNull ConstraintLayout rootView, @NonNull View colorBackView,
      @NonNull ConstraintLayout contentConstraintLayout, @NonNull TextView leftDaysTextView,
      @NonNull LessonLiveAlertView lessonLiveAlertView, @NonNull LoadView loadView,
      @NonNull RecyclerView recyclerView,
      @NonNull LinearLayoutCompat scoreAndLeftDaysLinearLayout, @NonNull TextView scoreTextView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull ConstraintLayout topFrameLayout,
      @NonNull LottieAnimationView userLevel1LottieAnimationView,
      @NonNull ImageView userLevelImageView,
      @NonNull LottieAnimationView userLevelOtherLottieAnimationView) {
    this.rootView = rootView;
    this.colorBackView = colorBackView;
    this.contentConstraintLayout = contentConstraintLayout;
    this.leftDaysTextView = leftDaysTextView;
    this.lessonLiveAlertView = lessonLiveAlertView;
    this.loadView = loadView;
    this.recyclerView = recyclerView;
    this.scoreAndLeftDaysLinearLayout = scoreAndLeftDaysLinearLayout;
    this.scoreTextView = scoreTextView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topFrameLayout = topFrameLayout;
    this.userLevel1LottieAnimationView = userLevel1LottieAnimationView;
    this.userLevelImageView = userLevelImageView;
    this.userLevelOtherLottieAnimationView = userLevelOtherLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root view that bind received, typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a non-null parent only supplies layout params, and adding
    // happens through the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_home_tab, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTabBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order and stop at the first null. For example, if both loadView
    // and scoreTextView are absent, loadView is checked first, so the exception names loadView.
    missingId: {
      id = R.id.colorBackView;
      View colorBackView = ViewBindings.findChildViewById(rootView, id);
      if (colorBackView == null) {
        break missingId;
      }

      id = R.id.contentConstraintLayout;
      // contentConstraintLayout and topFrameLayout are both cast to ConstraintLayout, so a layout
      // that gives either id to another view type throws ClassCastException rather than reaching
      // the null check.
      ConstraintLayout contentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (contentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.leftDaysTextView;
      TextView leftDaysTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (leftDaysTextView == null) {
        break missingId;
      }

      id = R.id.lessonLiveAlertView;
      // These casts to the app's own view classes need the layout to declare exactly those classes
      // (or subclasses) under these ids.
      LessonLiveAlertView lessonLiveAlertView = (LessonLiveAlertView) ViewBindings.findChildViewById(rootView, id);
      if (lessonLiveAlertView == null) {
        break missingId;
      }

      id = R.id.loadView;
      LoadView loadView = (LoadView) ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scoreAndLeftDaysLinearLayout;
      LinearLayoutCompat scoreAndLeftDaysLinearLayout =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (scoreAndLeftDaysLinearLayout == null) {
        break missingId;
      }

      id = R.id.scoreTextView;
      TextView scoreTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (scoreTextView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      // SmartRefreshLayout comes from a third-party refresh library; the cast works the same way
      // as for the platform views.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topFrameLayout;
      ConstraintLayout topFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topFrameLayout == null) {
        break missingId;
      }

      id = R.id.userLevel1LottieAnimationView;
      LottieAnimationView userLevel1LottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (userLevel1LottieAnimationView == null) {
        break missingId;
      }

      id = R.id.userLevelImageView;
      ImageView userLevelImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (userLevelImageView == null) {
        break missingId;
      }

      id = R.id.userLevelOtherLottieAnimationView;
      LottieAnimationView userLevelOtherLottieAnimationView =
          (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (userLevelOtherLottieAnimationView == null) {
        break missingId;
      }

      // The root itself is cast to ConstraintLayout, so calling bind on a root of another type
      // fails here even when all thirteen children were found.
      return new FragmentHomeTabBinding((ConstraintLayout) rootView, colorBackView,
          contentConstraintLayout, leftDaysTextView, lessonLiveAlertView, loadView, recyclerView,
          scoreAndLeftDaysLinearLayout, scoreTextView, smartRefreshLayout, topFrameLayout,
          userLevel1LottieAnimationView, userLevelImageView, userLevelOtherLottieAnimationView);
    }
    // The id still holds the last id that was looked up, which is the one that came back null;
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
