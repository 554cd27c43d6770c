/*
 * Binds the seventeen required child views of one inflated screen layout to typed final fields,
 * reached through the root that getRoot returns. Inflation always detaches first and attaches
 * afterwards, then hands the top view to bind. bind resolves each id in declaration order and
 * builds the binding only if every lookup returns non-null. On the first failed lookup it throws a
 * NullPointerException naming that id, so no partly bound instance ever escapes.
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
import androidx.viewpager2.widget.ViewPager2;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.HCPTabLayout;

import views.ViewFinder;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityDradeZoMainBinding implements ViewBinding {

  /**
   * Top view of the bound layout, obtained by casting the view passed to bind. A root of any other
   * class passes all seventeen lookups and then fails with a ClassCastException at construction.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final ImageView helpImageView;

  @NonNull
  public final LinearLayoutCompat hitLinearLayout;

  @NonNull
  public final TextView hitTextView;

  @NonNull
  public final ConstraintLayout needVipConstraintLayout;

  @NonNull
  public final ConstraintLayout openVipConstraintLayout;

  @NonNull
  public final TextView openVipTextView;

  @NonNull
  public final TextView partChangeTextView;

  @NonNull
  public final TextView recordTextView;

  @NonNull
  public final TextView renewTextView;

  @NonNull
  public final HCPTabLayout tabLayout;

  @NonNull
  public final TextView timeHintTextView;

  @NonNull
  public final ImageView titleImageView;

  @NonNull
  public final ImageView topBackImageView;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final TextView descTextView;

  @NonNull
  public final TextView hitQuestionTextView;

  /**
   * Private and called only by bind after all seventeen null checks pass, so every public field is
   * non-null and never reassigned for the binding's lifetime; a new view tree needs a new bind
   * call.
   */
  private ActivityDradeZoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull ImageView helpImageView,
      @NonNull LinearLayoutCompat hitLinearLayout, @NonNull TextView hitTextView,
      @NonNull ConstraintLayout needVipConstraintLayout,
      @NonNull ConstraintLayout openVipConstraintLayout, @NonNull TextView openVipTextView,
      @NonNull TextView partChangeTextView, @NonNull TextView recordTextView,
      @NonNull TextView renewTextView, @NonNull HCPTabLayout tabLayout,
      @NonNull TextView timeHintTextView, @NonNull ImageView titleImageView,
      @NonNull ImageView topBackImageView, @NonNull ViewPager2 viewPager, @NonNull TextView descTextView, @NonNull TextView hitQuestionTextView) {
    this.rootView = rootView;
    this.baseNavigationView = baseNavigationView;
    this.helpImageView = helpImageView;
    this.hitLinearLayout = hitLinearLayout;
    this.hitTextView = hitTextView;
    this.needVipConstraintLayout = needVipConstraintLayout;
    this.openVipConstraintLayout = openVipConstraintLayout;
    this.openVipTextView = openVipTextView;
    this.partChangeTextView = partChangeTextView;
    this.recordTextView = recordTextView;
    this.renewTextView = renewTextView;
    this.tabLayout = tabLayout;
    this.timeHintTextView = timeHintTextView;
    this.titleImageView = titleImageView;
    this.topBackImageView = topBackImageView;
    this.viewPager = viewPager;
    this.descTextView = descTextView;
    this.hitQuestionTextView = hitQuestionTextView;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout so callers get the concrete root
   * without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller then adds the returned root wherever it
   * belongs.
   */
  @NonNull
  public static ActivityDradeZoMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDradeZoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own top view rather than parent, which
    // bind needs, while parent still supplies layout params for the root. attachToParent true
    // requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_ji_jing_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first null. For example, if view_pager is absent,
   * id holds R.id.view_pager when the break happens, and descTextView and hitQuestionTextView are
   * never searched. The exception then reports view_pager even if those two are missing as well.
   * Each found view is cast to its field type, so a view of the wrong class with a matching id
   * fails with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static ActivityDradeZoMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.base_navigation_view;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildView(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.help_image_view;
      ImageView helpImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (helpImageView == null) {
        break missingId;
      }

      id = R.id.hit_linear_layout;
      LinearLayoutCompat hitLinearLayout = (LinearLayoutCompat) ViewFinder.findChildView(rootView, id);
      if (hitLinearLayout == null) {
        break missingId;
      }

      id = R.id.hit_text_view;
      TextView hitTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (hitTextView == null) {
        break missingId;
      }

      id = R.id.need_vip_constraint_layout;
      ConstraintLayout needVipConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (needVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_constraint_layout;
      ConstraintLayout openVipConstraintLayout = (ConstraintLayout) ViewFinder.findChildView(rootView, id);
      if (openVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_text_view;
      TextView openVipTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (openVipTextView == null) {
        break missingId;
      }

      id = R.id.part_change_text_view;
      TextView partChangeTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (partChangeTextView == null) {
        break missingId;
      }

      id = R.id.record_text_view;
      TextView recordTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (recordTextView == null) {
        break missingId;
      }

      id = R.id.renew_text_view;
      TextView renewTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (renewTextView == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      HCPTabLayout tabLayout = (HCPTabLayout) ViewFinder.findChildView(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.time_hint_text_view;
      TextView timeHintTextView = (TextView) ViewFinder.findChildView(rootView, id);
      if (timeHintTextView == null) {
        break missingId;
      }

      id = R.id.title_image_view;
      ImageView titleImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (titleImageView == null) {
        break missingId;
      }

      id = R.id.top_back_image_view;
      ImageView topBackImageView = (ImageView) ViewFinder.findChildView(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewFinder.findChildView(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // These two lookups use the androidx ViewBindings.findChildViewById helper rather than
      // ViewFinder. The null check and break are unchanged, so a miss here is reported the same
      // way.
      id = R.id.descTextView;
      TextView descTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (descTextView == null) {
        break missingId;
      }

      id = R.id.hitQuestionTextView;
      TextView hitQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hitQuestionTextView == null) {
        break missingId;
      }

      // Only reachable when all seventeen views were found. Argument order must match the
      // constructor, since several parameters share a type and a swap would compile but bind the
      // wrong view.
      return new ActivityDradeZoMainBinding((ConstraintLayout) rootView, baseNavigationView,
          helpImageView, hitLinearLayout, hitTextView, needVipConstraintLayout,
          openVipConstraintLayout, openVipTextView, partChangeTextView, recordTextView,
          renewTextView, tabLayout, timeHintTextView, titleImageView, topBackImageView, viewPager, descTextView, hitQuestionTextView);
    }
    // The block is left only by break, so id is the lookup that failed; its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
