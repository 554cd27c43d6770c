/*
 * Binds the nineteen identified views of the activity_payed_lesson_detail layout to public final
 * fields. Besides the root, these include two further ConstraintLayout containers, a RecyclerView,
 * a SmartRefreshLayout and an HCPTabLayout. The path is inflate, then bind, then the private
 * constructor. bind works all or nothing: it returns a binding only when every ID resolves, and
 * otherwise it throws and names the first one missing.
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
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivityPayedLessonDetailBinding implements ViewBinding {
  @NonNull
  public final TextView addGroupTextView;

  @NonNull
  public final TextView addWechatTextView;

  @NonNull
  public final TextView appraiseTextView;

  @NonNull
  public final TextView attentionServiceTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  /**
   * This view shares its type with the root and with topConstraintLayout. Its being a
   * ConstraintLayout is checked only through the cast in the lookup.
   */
  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  @NonNull
  public final TextView materialTextView;

  @NonNull
  public final ImageView pastTimeImageView;

  @NonNull
  public final ImageView picImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * This is androidx.legacy.widget.Space, not the framework android.widget.Space. A framework
   * Space under this ID would fail the cast in bind.
   */
  @NonNull
  public final Space space;

  /**
   * bind requires an HCPTabLayout, or a subclass of it, under R.id.tabLayout.
   */
  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final TextView timeTextView;

  @NonNull
  public final TextView titleTextView;

  /**
   * topBackBlackImageView and topBackImageView are separate IDs, and both must exist for bind to
   * succeed.
   */
  @NonNull
  public final ImageView topBackBlackImageView;

  @NonNull
  public final ImageView topBackImageView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  @NonNull
  public final TextView updateLessonCountTextView;

  /**
   * Root of the inflated layout. It is distinct from bottomConstraintLayout and
   * topConstraintLayout, which are children found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Only bind calls this, and only after all nineteen lookups have returned non-null views, which
   * keeps every field non-null.
   */
  private ActivityPayedLessonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addGroupTextView, @NonNull TextView addWechatTextView,
      @NonNull TextView appraiseTextView, @NonNull TextView attentionServiceTextView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull ConstraintLayout bottomConstraintLayout, @NonNull TextView materialTextView,
      @NonNull ImageView pastTimeImageView, @NonNull ImageView picImageView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull Space space, @NonNull HCPTabLayout tabLayout, @NonNull TextView timeTextView,
      @NonNull TextView titleTextView, @NonNull ImageView topBackBlackImageView,
      @NonNull ImageView topBackImageView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull TextView updateLessonCountTextView) {
    this.rootView = rootView;
    this.addGroupTextView = addGroupTextView;
    this.addWechatTextView = addWechatTextView;
    this.appraiseTextView = appraiseTextView;
    this.attentionServiceTextView = attentionServiceTextView;
    this.baseNavigationView = baseNavigationView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.materialTextView = materialTextView;
    this.pastTimeImageView = pastTimeImageView;
    this.picImageView = picImageView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.space = space;
    this.tabLayout = tabLayout;
    this.timeTextView = timeTextView;
    this.titleTextView = titleTextView;
    this.topBackBlackImageView = topBackBlackImageView;
    this.topBackImageView = topBackImageView;
    this.topConstraintLayout = topConstraintLayout;
    this.updateLessonCountTextView = updateLessonCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayedLessonDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are ignored until the caller adds the view
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayedLessonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root itself, which bind needs; a non-null
    // parent still supplies layout params for that root.
    View root = inflater.inflate(R.layout.activity_payed_lesson_detail, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayedLessonDetailBinding bind(@NonNull View rootView) {
    // After a break, this still holds the ID whose lookup returned null.
    int id;
    // The nineteen checks run in alphabetical order of ID name, and the first null breaks out of
    // this block. For example, if picImageView and tabLayout are both missing, the ninth check,
    // picImageView, breaks out and the message names it. tabLayout, the thirteenth, is never
    // tried.
    missingId: {
      id = R.id.addGroupTextView;
      // findChildViewById searches the descendants of rootView. A match of the wrong type raises a
      // ClassCastException here rather than producing null.
      TextView addGroupTextView = ViewBindings.findChildViewById(rootView, id);
      if (addGroupTextView == null) {
        break missingId;
      }

      id = R.id.addWechatTextView;
      TextView addWechatTextView = ViewBindings.findChildViewById(rootView, id);
      if (addWechatTextView == null) {
        break missingId;
      }

      id = R.id.appraiseTextView;
      TextView appraiseTextView = ViewBindings.findChildViewById(rootView, id);
      if (appraiseTextView == null) {
        break missingId;
      }

      id = R.id.attentionServiceTextView;
      TextView attentionServiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionServiceTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomConstraintLayout;
      ConstraintLayout bottomConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.materialTextView;
      TextView materialTextView = ViewBindings.findChildViewById(rootView, id);
      if (materialTextView == null) {
        break missingId;
      }

      id = R.id.pastTimeImageView;
      ImageView pastTimeImageView = ViewBindings.findChildViewById(rootView, id);
      if (pastTimeImageView == null) {
        break missingId;
      }

      id = R.id.picImageView;
      ImageView picImageView = ViewBindings.findChildViewById(rootView, id);
      if (picImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      HCPTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.timeTextView;
      TextView timeTextView = ViewBindings.findChildViewById(rootView, id);
      if (timeTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.topBackBlackImageView;
      ImageView topBackBlackImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackBlackImageView == null) {
        break missingId;
      }

      id = R.id.topBackImageView;
      ImageView topBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      id = R.id.topConstraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.updateLessonCountTextView;
      TextView updateLessonCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (updateLessonCountTextView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // even though every child was found.
      return new ActivityPayedLessonDetailBinding((ConstraintLayout) rootView, addGroupTextView,
          addWechatTextView, appraiseTextView, attentionServiceTextView, baseNavigationView,
          bottomConstraintLayout, materialTextView, pastTimeImageView, picImageView, recyclerView,
          smartRefreshLayout, space, tabLayout, timeTextView, titleTextView, topBackBlackImageView,
          topBackImageView, topConstraintLayout, updateLessonCountTextView);
    }
    // Resolves the numeric ID to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
