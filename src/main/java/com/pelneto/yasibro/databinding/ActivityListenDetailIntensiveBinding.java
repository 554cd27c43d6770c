/*
 * Binds activity_listen_detail_intensive. Its ConstraintLayout root holds thirteen required views:
 * the navigation view, tab layout and ViewPager2, four FrameLayout containers, count-down,
 * progress, seek-time and help text views, a more image and a top ConstraintLayout. Both inflate
 * overloads end in bind. bind finds each view by id in field order and either returns a binding
 * with every field set or throws, naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityListenDetailIntensiveBinding implements ViewBinding {
  /**
   * The view bind received, kept as a ConstraintLayout because bind casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final FrameLayout bottomOperateContainerFrameLayout;

  @NonNull
  public final TextView helpTextView;

  @NonNull
  public final ImageView moreImageView;

  @NonNull
  public final FrameLayout paperCountDownFrameLayout;

  @NonNull
  public final TextView paperCountDownTextView;

  @NonNull
  public final FrameLayout paperWriteContainerFrameLayout;

  @NonNull
  public final TextView progressTextView;

  @NonNull
  public final TextView seekTimeTextView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final FrameLayout topModeContainerFrameLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, and called only from bind after all thirteen lookups succeed. Each argument is stored
   * once and never reassigned.
   */
  private ActivityListenDetailIntensiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull FrameLayout bottomOperateContainerFrameLayout, @NonNull TextView helpTextView,
      @NonNull ImageView moreImageView, @NonNull FrameLayout paperCountDownFrameLayout,
      @NonNull TextView paperCountDownTextView,
      @NonNull FrameLayout paperWriteContainerFrameLayout, @NonNull TextView progressTextView,
      @NonNull TextView seekTimeTextView, @NonNull HCPTabLayout tabLayout,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull FrameLayout topModeContainerFrameLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomOperateContainerFrameLayout = bottomOperateContainerFrameLayout;
    this.helpTextView = helpTextView;
    this.moreImageView = moreImageView;
    this.paperCountDownFrameLayout = paperCountDownFrameLayout;
    this.paperCountDownTextView = paperCountDownTextView;
    this.paperWriteContainerFrameLayout = paperWriteContainerFrameLayout;
    this.progressTextView = progressTextView;
    this.seekTimeTextView = seekTimeTextView;
    this.tabLayout = tabLayout;
    this.topConstraintLayout = topConstraintLayout;
    this.topModeContainerFrameLayout = topModeContainerFrameLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent form: the root is left unattached and gets no layout params from a parent.
   */
  @NonNull
  public static ActivityListenDetailIntensiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListenDetailIntensiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params. The false flag means the
    // inflater never attaches the view itself.
    View root = inflater.inflate(R.layout.activity_listen_detail_intensive, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListenDetailIntensiveBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The first lookup that returns null breaks out with id naming that view. If every view is
    // present, the method returns from inside the block.
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomOperateContainerFrameLayout;
      FrameLayout bottomOperateContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomOperateContainerFrameLayout == null) {
        break missingId;
      }

      // Ids mix naming styles (help_textView, more_imageView, seek_timeTextView beside camelCase
      // ones). Each R.id reference must match the layout's spelling exactly.
      id = R.id.help_textView;
      TextView helpTextView = ViewBindings.findChildViewById(rootView, id);
      if (helpTextView == null) {
        break missingId;
      }

      id = R.id.more_imageView;
      ImageView moreImageView = ViewBindings.findChildViewById(rootView, id);
      if (moreImageView == null) {
        break missingId;
      }

      id = R.id.paperCountDownFrameLayout;
      FrameLayout paperCountDownFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperCountDownFrameLayout == null) {
        break missingId;
      }

      id = R.id.paperCountDownTextView;
      TextView paperCountDownTextView = ViewBindings.findChildViewById(rootView, id);
      if (paperCountDownTextView == null) {
        break missingId;
      }

      id = R.id.paperWriteContainerFrameLayout;
      FrameLayout paperWriteContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (paperWriteContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.progress_textView;
      TextView progressTextView = ViewBindings.findChildViewById(rootView, id);
      if (progressTextView == null) {
        break missingId;
      }

      id = R.id.seek_timeTextView;
      TextView seekTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (seekTimeTextView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.topModeContainerFrameLayout;
      FrameLayout topModeContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (topModeContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException here, even if
      // every child was found.
      return new ActivityListenDetailIntensiveBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomOperateContainerFrameLayout, helpTextView, moreImageView,
          paperCountDownFrameLayout, paperCountDownTextView, paperWriteContainerFrameLayout,
          progressTextView, seekTimeTextView, tabLayout, topConstraintLayout,
          topModeContainerFrameLayout, viewPager);
    }
    // Converts the id left by the break into its full resource name, so the message shows the
    // layout's id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here keeps a binding from ever existing with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
