/*
 * Binds the views of the activity_my_vip layout to typed final fields, so callers reach each child
 * through one object instead of repeated id lookups. Either inflate overload inflates the layout
 * and passes its root to bind. bind looks up every required child by id in a fixed order, and only
 * then calls the private constructor with all of them. If any lookup returns null, bind stops at
 * that view and throws a NullPointerException naming its resource id, so a binding object never
 * exists with a null field. The root itself must be a ConstraintLayout, because bind casts it to
 * one and getRoot returns that same view.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;
import com.pelneto.yasibro.pub.views.marqueerecyclerview.MarqueeRecyclerView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

/**
 * Holds one reference per required child of the layout. Every field is final and set once by the
 * private constructor, so the views a binding exposes cannot be swapped after bind returns.
 */
public final class ActivityMyVipBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, so its static type stays ConstraintLayout, matching
   * the cast done in bind.
   */
  private final ConstraintLayout rootView;

  /**
   * Each public field is non-null once bind has returned, so callers can use them without null
   * checks. Its declared type is the class that bind casts the found view to.
   */
  public final ImageView advertImageView;

  public final FrameLayout aliPayFrameLayout;

  public final TextView aliPayTextView;

  public final BaseNavigationView baseNavigationView;

  public final ConstraintLayout bottomPayConstraintLayout;

  public final TextView buySuccessRightHintTextView;

  public final CardView cardView;

  public final ConstraintLayout commonQuestionConstraintLayout;

  public final TextView commonQuestionFixTextView;

  public final RecyclerView commonQuestionRecyclerView;

  public final ConstraintLayout discountConstraintLayout;

  public final TextView discountFixTextView;

  public final TextView discountTextView;

  public final ConstraintLayout helpCenterConstraintLayout;

  public final TextView helpCenterFixTextView;

  /**
   * Typed as the project's MarqueeRecyclerView rather than RecyclerView, so the layout must
   * declare that class or a subclass under marquee_recycler_view, or bind fails.
   */
  public final MarqueeRecyclerView marqueeRecyclerView;

  public final NestedScrollView nestedScrollView;

  public final TextView nowOpenTextView;

  public final ConstraintLayout openVipConstraintLayout;

  public final TextView openVipHintTextView;

  public final TextView openVipPrivacyTextView;

  public final TextView openVipRecordNavTextView;

  public final ConstraintLayout payConstraintLayout;

  public final TextView payHelpCourseTextView;

  public final TextView payHelpQuestionTextView;

  public final TextView payHelpUnPayTextView;

  public final TextView payHintTextView;

  public final TextView payTypeTextView;

  public final TextView priceTextView;

  public final RecyclerView productRecyclerView;

  public final TextView realPayFixTextView;

  public final TextView repayCardTextView;

  public final TextView repayTextView;

  public final TextView rightExplainTextView;

  public final RecyclerView rightRecyclerView;

  /**
   * Typed as plain View, the only field without a narrower class, so bind accepts any view class
   * under the space_view id.
   */
  public final View spaceView;

  public final UserAvatarView userAvatarView;

  public final UserNameView userNameView;

  public final ConstraintLayout userVipConstraintLayout;

  public final ConstraintLayout vipHelperCloseConstraintLayout;

  public final ImageView vipHelperCloseImageView;

  public final ImageView vipHelperImageView;

  public final TextView vipRightTextView;

  public final ImageView vipStateImageView;

  public final TextView vipStateTextView;

  public final FrameLayout wechatPayFrameLayout;

  public final TextView wechatPayTextView;

  public final ImageView ysgVipImageView;

  /**
   * Only bind calls this constructor, and only after every lookup returned non-null, so each
   * argument is a view found under rootView.
   */
  private ActivityMyVipBinding(ConstraintLayout rootView,
      ImageView advertImageView, FrameLayout aliPayFrameLayout,
      TextView aliPayTextView, BaseNavigationView baseNavigationView,
      ConstraintLayout bottomPayConstraintLayout,
      TextView buySuccessRightHintTextView, CardView cardView,
      ConstraintLayout commonQuestionConstraintLayout,
      TextView commonQuestionFixTextView, RecyclerView commonQuestionRecyclerView,
      ConstraintLayout discountConstraintLayout, TextView discountFixTextView,
      TextView discountTextView, ConstraintLayout helpCenterConstraintLayout,
      TextView helpCenterFixTextView, MarqueeRecyclerView marqueeRecyclerView,
      NestedScrollView nestedScrollView, TextView nowOpenTextView,
      ConstraintLayout openVipConstraintLayout, TextView openVipHintTextView,
      TextView openVipPrivacyTextView, TextView openVipRecordNavTextView,
      ConstraintLayout payConstraintLayout, TextView payHelpCourseTextView,
      TextView payHelpQuestionTextView, TextView payHelpUnPayTextView,
      TextView payHintTextView, TextView payTypeTextView,
      TextView priceTextView, RecyclerView productRecyclerView,
      TextView realPayFixTextView, TextView repayCardTextView,
      TextView repayTextView, TextView rightExplainTextView,
      RecyclerView rightRecyclerView, View spaceView,
      UserAvatarView userAvatarView, UserNameView userNameView,
      ConstraintLayout userVipConstraintLayout,
      ConstraintLayout vipHelperCloseConstraintLayout,
      ImageView vipHelperCloseImageView, ImageView vipHelperImageView,
      TextView vipRightTextView, ImageView vipStateImageView,
      TextView vipStateTextView, FrameLayout wechatPayFrameLayout,
      TextView wechatPayTextView, ImageView ysgVipImageView) {
    // Many parameters share a type, for example dozens of TextViews. The argument order in bind's
    // constructor call must therefore match this parameter order exactly: a swap still compiles
    // but binds the wrong view to a field.
    this.rootView = rootView;
    this.advertImageView = advertImageView;
    this.aliPayFrameLayout = aliPayFrameLayout;
    this.aliPayTextView = aliPayTextView;
    this.baseNavigationView = baseNavigationView;
    this.bottomPayConstraintLayout = bottomPayConstraintLayout;
    this.buySuccessRightHintTextView = buySuccessRightHintTextView;
    this.cardView = cardView;
    this.commonQuestionConstraintLayout = commonQuestionConstraintLayout;
    this.commonQuestionFixTextView = commonQuestionFixTextView;
    this.commonQuestionRecyclerView = commonQuestionRecyclerView;
    this.discountConstraintLayout = discountConstraintLayout;
    this.discountFixTextView = discountFixTextView;
    this.discountTextView = discountTextView;
    this.helpCenterConstraintLayout = helpCenterConstraintLayout;
    this.helpCenterFixTextView = helpCenterFixTextView;
    this.marqueeRecyclerView = marqueeRecyclerView;
    this.nestedScrollView = nestedScrollView;
    this.nowOpenTextView = nowOpenTextView;
    this.openVipConstraintLayout = openVipConstraintLayout;
    this.openVipHintTextView = openVipHintTextView;
    this.openVipPrivacyTextView = openVipPrivacyTextView;
    this.openVipRecordNavTextView = openVipRecordNavTextView;
    this.payConstraintLayout = payConstraintLayout;
    this.payHelpCourseTextView = payHelpCourseTextView;
    this.payHelpQuestionTextView = payHelpQuestionTextView;
    this.payHelpUnPayTextView = payHelpUnPayTextView;
    this.payHintTextView = payHintTextView;
    this.payTypeTextView = payTypeTextView;
    this.priceTextView = priceTextView;
    this.productRecyclerView = productRecyclerView;
    this.realPayFixTextView = realPayFixTextView;
    this.repayCardTextView = repayCardTextView;
    this.repayTextView = repayTextView;
    this.rightExplainTextView = rightExplainTextView;
    this.rightRecyclerView = rightRecyclerView;
    this.spaceView = spaceView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.userVipConstraintLayout = userVipConstraintLayout;
    this.vipHelperCloseConstraintLayout = vipHelperCloseConstraintLayout;
    this.vipHelperCloseImageView = vipHelperCloseImageView;
    this.vipHelperImageView = vipHelperImageView;
    this.vipRightTextView = vipRightTextView;
    this.vipStateImageView = vipStateImageView;
    this.vipStateTextView = vipStateTextView;
    this.wechatPayFrameLayout = wechatPayFrameLayout;
    this.wechatPayTextView = wechatPayTextView;
    this.ysgVipImageView = ysgVipImageView;
  }

  @Override
  public ConstraintLayout getRoot() {
    // Returns the view that bind received, the root of the inflated layout, for the caller to
    // place in its container.
    return rootView;
  }

  public static ActivityMyVipBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout attributes get no container to resolve against
    // until the caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  public static ActivityMyVipBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching. With true, LayoutInflater would
    // return parent instead of the layout's root, and bind needs the root. A non-null parent still
    // lets the root's layout params be generated.
    View root = inflater.inflate(R.layout.activity_my_vip, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw, so a layout without a required id fails at inflation
    // rather than at first use of that field.
    return bind(root);
  }

  /**
   * Accepts any view whose descendants hold the required ids, not only one just inflated by this
   * class. The view itself must still be a ConstraintLayout for the final cast.
   */
  public static ActivityMyVipBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every failed lookup jumps straight to the error code below, with id still holding that
    // view's id. The only normal way out of the block is the return at its end.
    missingId: {
      id = R.id.advert_image_view;
      // findChildViewById searches rootView's descendants, not rootView itself. The cast checks
      // only the class: a view of another type under this id throws ClassCastException rather than
      // the missing-view error.
      ImageView advertImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both ali_pay_frame_layout and ali_pay_text_view were
      // absent, only ali_pay_frame_layout would be named in the exception.
      id = R.id.ali_pay_frame_layout;
      FrameLayout aliPayFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (aliPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.ali_pay_text_view;
      TextView aliPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aliPayTextView == null) {
        break missingId;
      }

      id = R.id.base_navigation_view;
      // BaseNavigationView, UserAvatarView and UserNameView come from the project's own view
      // package. The layout must declare them with those classes or subclasses for these casts to
      // pass.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottom_pay_constraint_layout;
      ConstraintLayout bottomPayConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.buy_success_right_hint_text_view;
      TextView buySuccessRightHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buySuccessRightHintTextView == null) {
        break missingId;
      }

      id = R.id.card_view;
      // The cast is to the androidx CardView class imported above, so the layout must use that
      // class under card_view.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.common_question_constraint_layout;
      ConstraintLayout commonQuestionConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.common_question_fix_text_view;
      TextView commonQuestionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionFixTextView == null) {
        break missingId;
      }

      id = R.id.common_question_recycler_view;
      // Only the RecyclerView itself is bound. Views inside its rows are not looked up here and
      // need their own binding.
      RecyclerView commonQuestionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.discount_constraint_layout;
      ConstraintLayout discountConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discount_fix_text_view;
      TextView discountFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountFixTextView == null) {
        break missingId;
      }

      id = R.id.discount_text_view;
      TextView discountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.help_center_constraint_layout;
      ConstraintLayout helpCenterConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpCenterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.help_center_fix_text_view;
      TextView helpCenterFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpCenterFixTextView == null) {
        break missingId;
      }

      id = R.id.marquee_recycler_view;
      MarqueeRecyclerView marqueeRecyclerView = (MarqueeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      // Views placed inside the NestedScrollView are still found by the later lookups, because
      // each search descends through all levels below the root, not just its direct children.
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.now_open_text_view;
      TextView nowOpenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowOpenTextView == null) {
        break missingId;
      }

      id = R.id.open_vip_constraint_layout;
      ConstraintLayout openVipConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.open_vip_hint_text_view;
      TextView openVipHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openVipHintTextView == null) {
        break missingId;
      }

      id = R.id.open_vip_privacy_text_view;
      TextView openVipPrivacyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openVipPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.open_vip_record_nav_text_view;
      TextView openVipRecordNavTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openVipRecordNavTextView == null) {
        break missingId;
      }

      id = R.id.pay_constraint_layout;
      ConstraintLayout payConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payConstraintLayout == null) {
        break missingId;
      }

      id = R.id.pay_help_course_text_view;
      // The three pay_help ids are checked one after another. A layout missing
      // pay_help_question_text_view but keeping pay_help_course_text_view fails on the second of
      // these checks.
      TextView payHelpCourseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpCourseTextView == null) {
        break missingId;
      }

      id = R.id.pay_help_question_text_view;
      TextView payHelpQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpQuestionTextView == null) {
        break missingId;
      }

      id = R.id.pay_help_un_pay_text_view;
      TextView payHelpUnPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpUnPayTextView == null) {
        break missingId;
      }

      id = R.id.pay_hint_text_view;
      TextView payHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHintTextView == null) {
        break missingId;
      }

      id = R.id.pay_type_text_view;
      TextView payTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTypeTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_recycler_view;
      RecyclerView productRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.real_pay_fix_text_view;
      TextView realPayFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realPayFixTextView == null) {
        break missingId;
      }

      id = R.id.repay_card_text_view;
      TextView repayCardTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repayCardTextView == null) {
        break missingId;
      }

      id = R.id.repay_text_view;
      TextView repayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repayTextView == null) {
        break missingId;
      }

      id = R.id.right_explain_text_view;
      TextView rightExplainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightExplainTextView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.space_view;
      // No cast is applied, so this lookup can fail only when the id is absent, never because of
      // the view's class.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.user_avatar_view;
      UserAvatarView userAvatarView = (UserAvatarView) ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_name_view;
      UserNameView userNameView = (UserNameView) ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.user_vip_constraint_layout;
      ConstraintLayout userVipConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vip_helper_close_constraint_layout;
      ConstraintLayout vipHelperCloseConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperCloseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vip_helper_close_image_view;
      ImageView vipHelperCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperCloseImageView == null) {
        break missingId;
      }

      id = R.id.vipHelperImageView;
      // This id is written in camel case, unlike the others, and the lookup uses it exactly as
      // R.id.vipHelperImageView. The layout's id must be spelled the same way for it to resolve.
      ImageView vipHelperImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperImageView == null) {
        break missingId;
      }

      id = R.id.vip_right_text_view;
      TextView vipRightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipRightTextView == null) {
        break missingId;
      }

      id = R.id.vip_state_image_view;
      ImageView vipStateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipStateImageView == null) {
        break missingId;
      }

      id = R.id.vip_state_text_view;
      TextView vipStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipStateTextView == null) {
        break missingId;
      }

      id = R.id.wechat_pay_frame_layout;
      // Checked after all the vip_ ids. A layout missing both wechat_pay_frame_layout and
      // vip_state_text_view therefore reports vip_state_text_view.
      FrameLayout wechatPayFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wechatPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.wechat_pay_text_view;
      TextView wechatPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatPayTextView == null) {
        break missingId;
      }

      id = R.id.ysg_vip_image_view;
      // This is the last of the 48 child lookups, so reaching the return below means each of them
      // found a view.
      ImageView ysgVipImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ysgVipImageView == null) {
        break missingId;
      }

      // The root cast is done only here, after all children are found. A layout missing a child
      // reports that id first, while a complete layout whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new ActivityMyVipBinding((ConstraintLayout) rootView, advertImageView,
          aliPayFrameLayout, aliPayTextView, baseNavigationView, bottomPayConstraintLayout,
          buySuccessRightHintTextView, cardView, commonQuestionConstraintLayout,
          commonQuestionFixTextView, commonQuestionRecyclerView, discountConstraintLayout,
          discountFixTextView, discountTextView, helpCenterConstraintLayout, helpCenterFixTextView,
          marqueeRecyclerView, nestedScrollView, nowOpenTextView, openVipConstraintLayout,
          openVipHintTextView, openVipPrivacyTextView, openVipRecordNavTextView,
          payConstraintLayout, payHelpCourseTextView, payHelpQuestionTextView, payHelpUnPayTextView,
          payHintTextView, payTypeTextView, priceTextView, productRecyclerView, realPayFixTextView,
          repayCardTextView, repayTextView, rightExplainTextView, rightRecyclerView, spaceView,
          userAvatarView, userNameView, userVipConstraintLayout, vipHelperCloseConstraintLayout,
          vipHelperCloseImageView, vipHelperImageView, vipRightTextView, vipStateImageView,
          vipStateTextView, wechatPayFrameLayout, wechatPayTextView, ysgVipImageView);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing advert image view is
    // reported as "Missing required view with ID: com.pelneto.yasibro:id/advert_image_view".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means neither inflate nor bind ever hands out a partly
    // filled binding. Callers that must tolerate an incomplete layout have to catch this
    // exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
