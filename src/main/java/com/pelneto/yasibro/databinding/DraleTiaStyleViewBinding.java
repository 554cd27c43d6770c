/*
 * Binds the views of the oral_answer_style_view layout to typed final fields, so callers reach
 * them without repeated lookups. Either inflate overload builds the view tree and hands its root
 * to bind. bind resolves fifteen child views by id and only then calls the private constructor, so
 * an instance exists only when every child was found. Because the fields are set once, a binding
 * stays tied to the one tree it was built from, and a new tree needs a new call to bind. Callers
 * may also call bind directly on a tree that already exists, provided its root is a FrameLayout.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pub.views.HCPWaterMarkView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class DraleTiaStyleViewBinding implements ViewBinding {

  /**
   * Outer FrameLayout of the tree; it is kept private and exposed through getRoot, which is the
   * view callers add to a parent or set as content.
   */
  private final FrameLayout rootView;

  public final FrameLayout contentFrameLayout;

  public final TextView fixTitleTextView;

  public final TextView followPracticeTextView;

  public final FrameLayout hasRightContentFrameLayout;

  public final TextView hasRightContentTextView;

  public final ConstraintLayout hasRightRoot;

  public final TextView listenTextView;

  public final FrameLayout noRightContentFrameLayout;

  public final TextView noRightContentTextView;

  public final ConstraintLayout noRightRoot;

  public final LinearLayoutCompat openVipRoot;

  public final TextView openVipTextView;

  public final FrameLayout style1FrameLayout;

  public final ConstraintLayout style2ConstraintLayout;

  /**
   * bind casts the found view to this app-specific class, so the layout must declare
   * HCPWaterMarkView or a subclass under the waterMarkView id.
   */
  public final HCPWaterMarkView waterMarkView;

  /**
   * Private, so outside this class instances come from bind, which has already null-checked every
   * argument before calling here.
   */
  private DraleTiaStyleViewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout contentFrameLayout, @NonNull TextView fixTitleTextView,
      @NonNull TextView followPracticeTextView, @NonNull FrameLayout hasRightContentFrameLayout,
      @NonNull TextView hasRightContentTextView, @NonNull ConstraintLayout hasRightRoot,
      @NonNull TextView listenTextView, @NonNull FrameLayout noRightContentFrameLayout,
      @NonNull TextView noRightContentTextView, @NonNull ConstraintLayout noRightRoot,
      @NonNull LinearLayoutCompat openVipRoot, @NonNull TextView openVipTextView,
      @NonNull FrameLayout style1FrameLayout, @NonNull ConstraintLayout style2ConstraintLayout,
      @NonNull HCPWaterMarkView waterMarkView) {
    this.rootView = rootView;
    this.contentFrameLayout = contentFrameLayout;
    this.fixTitleTextView = fixTitleTextView;
    this.followPracticeTextView = followPracticeTextView;
    this.hasRightContentFrameLayout = hasRightContentFrameLayout;
    this.hasRightContentTextView = hasRightContentTextView;
    this.hasRightRoot = hasRightRoot;
    this.listenTextView = listenTextView;
    this.noRightContentFrameLayout = noRightContentFrameLayout;
    this.noRightContentTextView = noRightContentTextView;
    this.noRightRoot = noRightRoot;
    this.openVipRoot = openVipRoot;
    this.openVipTextView = openVipTextView;
    this.style1FrameLayout = style1FrameLayout;
    this.style2ConstraintLayout = style2ConstraintLayout;
    this.waterMarkView = waterMarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same view object that bind received, not a copy or a wrapper.
    return rootView;
  }

  @NonNull
  public static DraleTiaStyleViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no LayoutParams from a parent; whoever later adds
    // it to a container supplies them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DraleTiaStyleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout's own root rather than the parent, which
    // bind needs. A non-null parent still lets the inflater give the root that parent's
    // LayoutParams.
    View root = inflater.inflate(R.layout.oral_answer_style_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DraleTiaStyleViewBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path,
    // with id still holding the view that was not found. For example, if listenTextView is absent,
    // the six earlier lookups succeed, id equals R.id.listenTextView, the remaining views are
    // never searched, and the message names that resource.
    missingId: {
      // id is assigned before each lookup so that, if the lookup returns null, it already names
      // the view being sought.
      id = R.id.contentFrameLayout;
      FrameLayout contentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.contentFrameLayout);
      if (contentFrameLayout == null) {
        break missingId;
      }

      id = R.id.fixTitleTextView;
      TextView fixTitleTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.fixTitleTextView);
      if (fixTitleTextView == null) {
        break missingId;
      }

      id = R.id.followPracticeTextView;
      TextView followPracticeTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.followPracticeTextView);
      if (followPracticeTextView == null) {
        break missingId;
      }

      id = R.id.hasRightContentFrameLayout;
      FrameLayout hasRightContentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.hasRightContentFrameLayout);
      if (hasRightContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.hasRightContentTextView;
      TextView hasRightContentTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.hasRightContentTextView);
      if (hasRightContentTextView == null) {
        break missingId;
      }

      id = R.id.hasRightRoot;
      ConstraintLayout hasRightRoot = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.hasRightRoot);
      if (hasRightRoot == null) {
        break missingId;
      }

      id = R.id.listenTextView;
      TextView listenTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.listenTextView);
      if (listenTextView == null) {
        break missingId;
      }

      id = R.id.noRightContentFrameLayout;
      FrameLayout noRightContentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.noRightContentFrameLayout);
      if (noRightContentFrameLayout == null) {
        break missingId;
      }

      id = R.id.noRightContentTextView;
      TextView noRightContentTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.noRightContentTextView);
      if (noRightContentTextView == null) {
        break missingId;
      }

      id = R.id.noRightRoot;
      ConstraintLayout noRightRoot = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.noRightRoot);
      if (noRightRoot == null) {
        break missingId;
      }

      id = R.id.openVipRoot;
      LinearLayoutCompat openVipRoot = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, R.id.openVipRoot);
      if (openVipRoot == null) {
        break missingId;
      }

      id = R.id.openVipTextView;
      TextView openVipTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.openVipTextView);
      if (openVipTextView == null) {
        break missingId;
      }

      id = R.id.style1FrameLayout;
      FrameLayout style1FrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.style1FrameLayout);
      if (style1FrameLayout == null) {
        break missingId;
      }

      id = R.id.style2ConstraintLayout;
      ConstraintLayout style2ConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.style2ConstraintLayout);
      if (style2ConstraintLayout == null) {
        break missingId;
      }

      id = R.id.waterMarkView;
      HCPWaterMarkView waterMarkView = (HCPWaterMarkView) ViewFinder.findChildViewById(rootView, R.id.waterMarkView);
      if (waterMarkView == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a FrameLayout. Any other root type fails
      // here with a ClassCastException, not with the missing-view error below.
      return new DraleTiaStyleViewBinding((FrameLayout) rootView, contentFrameLayout,
          fixTitleTextView, followPracticeTextView, hasRightContentFrameLayout,
          hasRightContentTextView, hasRightRoot, listenTextView, noRightContentFrameLayout,
          noRightContentTextView, noRightRoot, openVipRoot, openVipTextView, style1FrameLayout,
          style2ConstraintLayout, waterMarkView);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
