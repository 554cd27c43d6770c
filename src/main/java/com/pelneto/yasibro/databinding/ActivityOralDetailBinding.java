/*
 * Holds the views of the activity_oral_detail layout: a navigation bar, a ViewPager2, a
 * NestedScrollableHost, a ShadowLayout, two image views and two text views. Either inflate
 * overload builds the view tree and passes it to bind. bind resolves the eight children by id and
 * builds the holder only when every one is present; otherwise it throws with the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pub.views.NestedScrollableHost;
import com.lihang.ShadowLayout;

public final class ActivityOralDetailBinding implements ViewBinding {
  /**
   * Backs getRoot. bind casts the tree's root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * ShadowLayout from the com.lihang library, found under R.id.bottomShadowLayout by the same
   * generic lookup as the other children, so a different view type at that id throws
   * ClassCastException.
   */
  @NonNull
  public final ShadowLayout bottomShadowLayout;

  @NonNull
  public final ImageView collectImageView;

  @NonNull
  public final TextView lastQuestionTextView;

  /**
   * NestedScrollableHost comes from the pub.views package; the holder stores it without touching
   * its scroll handling.
   */
  @NonNull
  public final NestedScrollableHost nestedScrollableHost;

  @NonNull
  public final TextView nextQuestionTextView;

  @NonNull
  public final ImageView oralRecordImageView;

  /**
   * Found by R.id.viewPager2, while ActivityOneToOneMainBinding looks up its ViewPager2 under
   * R.id.viewPager, so the two layouts use different ids.
   */
  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityOralDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ShadowLayout bottomShadowLayout,
      @NonNull ImageView collectImageView, @NonNull TextView lastQuestionTextView,
      @NonNull NestedScrollableHost nestedScrollableHost, @NonNull TextView nextQuestionTextView,
      @NonNull ImageView oralRecordImageView, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.bottomShadowLayout = bottomShadowLayout;
    this.collectImageView = collectImageView;
    this.lastQuestionTextView = lastQuestionTextView;
    this.nestedScrollableHost = nestedScrollableHost;
    this.nextQuestionTextView = nextQuestionTextView;
    this.oralRecordImageView = oralRecordImageView;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOralDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false mean the root is returned detached with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOralDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns this layout's root. The addView below attaches it,
    // and a true attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_oral_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOralDetailBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's resource id.
    int id;
    missingId: {
      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomShadowLayout;
      ShadowLayout bottomShadowLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomShadowLayout == null) {
        break missingId;
      }

      id = R.id.collectImageView;
      ImageView collectImageView = ViewBindings.findChildViewById(rootView, id);
      if (collectImageView == null) {
        break missingId;
      }

      id = R.id.lastQuestionTextView;
      TextView lastQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (lastQuestionTextView == null) {
        break missingId;
      }

      id = R.id.nestedScrollableHost;
      NestedScrollableHost nestedScrollableHost = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollableHost == null) {
        break missingId;
      }

      id = R.id.nextQuestionTextView;
      TextView nextQuestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (nextQuestionTextView == null) {
        break missingId;
      }

      id = R.id.oralRecordImageView;
      ImageView oralRecordImageView = ViewBindings.findChildViewById(rootView, id);
      if (oralRecordImageView == null) {
        break missingId;
      }

      // Last lookup. A tree missing only viewPager2 passes seven checks and exits with id set to
      // R.id.viewPager2.
      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // The root cast runs only after all eight children are found.
      return new ActivityOralDetailBinding((ConstraintLayout) rootView, baseNavigationView,
          bottomShadowLayout, collectImageView, lastQuestionTextView, nestedScrollableHost,
          nextQuestionTextView, oralRecordImageView, viewPager2);
    }
    // Converts the failing id to package:id/name text, so the message for that case ends in
    // id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
