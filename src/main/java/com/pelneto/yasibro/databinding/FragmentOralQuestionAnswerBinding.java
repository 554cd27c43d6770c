/*
 * Gives typed access to seven child views of the fragment_oral_question_answer layout, whose root
 * is a FrameLayout, including a NestedScrollView and the app's own HCPWaterMarkView. Both inflate
 * overloads end in bind. bind resolves each ID in turn and either returns a fully populated
 * binding or throws a NullPointerException naming the first ID not found.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.HCPWaterMarkView;

import androidx.viewbinding.ViewBindings;

public final class FragmentOralQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final TextView contentTextView;

  @NonNull
  public final TextView followPracticeTextView;

  @NonNull
  public final TextView listenTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView titleTextView;

  /**
   * HCPWaterMarkView is an app class that bind casts to, so the layout must declare that class or
   * a subclass under this ID, or a ClassCastException is thrown.
   */
  @NonNull
  public final HCPWaterMarkView waterMarkView;

  /**
   * Private; only bind calls it, after checking every argument for null.
   */
  private FragmentOralQuestionAnswerBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeImageView, @NonNull TextView contentTextView,
      @NonNull TextView followPracticeTextView, @NonNull TextView listenTextView,
      @NonNull NestedScrollView nestedScrollView, @NonNull TextView titleTextView,
      @NonNull HCPWaterMarkView waterMarkView) {
    this.rootView = rootView;
    this.closeImageView = closeImageView;
    this.contentTextView = contentTextView;
    this.followPracticeTextView = followPracticeTextView;
    this.listenTextView = listenTextView;
    this.nestedScrollView = nestedScrollView;
    this.titleTextView = titleTextView;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOralQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOralQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params come from it
    // without attaching. The addView below attaches, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_oral_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind follows addView, so a missing ID throws after the root has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentOralQuestionAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups go in constructor-parameter order and stop at the first null: if closeImageView is
      // found and contentTextView is not, contentTextView is the one reported.
      id = R.id.closeImageView;
      ImageView closeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.contentTextView;
      TextView contentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.followPracticeTextView;
      TextView followPracticeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (followPracticeTextView == null) {
        break missingId;
      }

      id = R.id.listenTextView;
      TextView listenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (listenTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.waterMarkView;
      HCPWaterMarkView waterMarkView = (HCPWaterMarkView) ViewBindings.findChildViewById(rootView, id);
      if (waterMarkView == null) {
        break missingId;
      }

      // The FrameLayout cast throws ClassCastException if bind was called directly on a root of
      // another type.
      return new FragmentOralQuestionAnswerBinding((FrameLayout) rootView, closeImageView,
          contentTextView, followPracticeTextView, listenTextView, nestedScrollView, titleTextView,
          waterMarkView);
    }
    // id holds the last ID tried, which is the one that came back null, and getResourceName gives
    // its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
