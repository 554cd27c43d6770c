/*
 * Binds the views of the activity_my_vip_old layout into one object, so callers reach each child
 * through a field instead of repeated id lookups. A caller gets an instance from inflate, which
 * builds the layout and hands the new root to bind, or calls bind directly on a view tree it
 * already has. bind looks up all 46 required child ids in a fixed order and constructs the object
 * only when every one is found; otherwise it throws, naming the first id that was absent. After
 * construction the object only holds final references, so it has no mutable state and no required
 * order of later calls.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyVipOldBinding implements ViewBinding {
  /**
   * Top of the bound tree and the view getRoot returns. bind casts the view it receives to
   * ConstraintLayout, so the layout's root element must be one.
   */
  private final ConstraintLayout rootView;

  /**
   * Every public field below is set exactly once by the private constructor. bind never reaches
   * that constructor while any lookup returned null, so none of these fields is null on a built
   * instance.
   */
  public final ImageView advertImageView;

  public final FrameLayout aliPayFrameLayout;

  public final TextView aliPayTextView;

  /**
   * Typed as a project view class, so bind's cast requires the layout to declare that class, or a
   * subclass of it, at this id.
   */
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
   * Same rule as the other custom types: the view at this id must be a MarqueeRecyclerView, not
   * merely a RecyclerView, or the cast in bind fails.
   */
  public final MarqueeRecyclerView marqueeRecyclerView;

  public final NestedScrollView nestedScrollView;

  public final TextView nowOpenTextView;

  public final ConstraintLayout openVipConstraintLayout;

  public final TextView openVipHintTextView;

  public final TextView openVipPrivacyTextView;

  public final ConstraintLayout payConstraintLayout;

  public final TextView payHelpCourseTextView;

  public final TextView payHelpQuestionTextView;

  public final TextView payHelpUnPayTextView;

  public final TextView payTypeTextView;

  public final TextView priceTextView;

  public final RecyclerView productRecyclerView;

  public final TextView realPayFixTextView;

  public final TextView repayCardTextView;

  public final TextView repayTextView;

  public final TextView rightExplainTextView;

  public final RecyclerView rightRecyclerView;

  /**
   * Typed only as View, so bind keeps whatever widget carries this id without any cast.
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
   * Private, so instances come only from bind, which passes every argument already checked for
   * null. Parameter order matches the field order and the lookup order in bind.
   */
  private ActivityMyVipOldBinding(ConstraintLayout rootView,
      ImageView advertImageView, FrameLayout aliPayFrameLayout,
      TextView aliPayTextView, BaseNavigationView baseNavigationView,
      ConstraintLayout bottomPayConstraintLayout,
      TextView buySuccessRightHintTextView, CardView cardView,
      ConstraintLayout commonQuestionConstraintLayout,
      TextView commonQuestionFixTextView, RecyclerView commonQuestionRecyclerView,
      ConstraintLayout discountConstraintLayout,
      TextView discountFixTextView, TextView discountTextView,
      ConstraintLayout helpCenterConstraintLayout,
      TextView helpCenterFixTextView, MarqueeRecyclerView marqueeRecyclerView,
      NestedScrollView nestedScrollView, TextView nowOpenTextView,
      ConstraintLayout openVipConstraintLayout, TextView openVipHintTextView,
      TextView openVipPrivacyTextView, ConstraintLayout payConstraintLayout,
      TextView payHelpCourseTextView, TextView payHelpQuestionTextView,
      TextView payHelpUnPayTextView, TextView payTypeTextView,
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
    this.payConstraintLayout = payConstraintLayout;
    this.payHelpCourseTextView = payHelpCourseTextView;
    this.payHelpQuestionTextView = payHelpQuestionTextView;
    this.payHelpUnPayTextView = payHelpUnPayTextView;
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
    // Returns the view that was handed to bind. When the instance came from inflate, that is the
    // inflated layout root and never the parent container.
    return rootView;
  }

  /**
   * Passes a null parent and no attach. LayoutInflater then has no container to build layout
   * params from, so the layout_ attributes on the root are not applied until the caller adds it
   * somewhere.
   */
  public static ActivityMyVipOldBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true the code calls
   * parent.addView on it.
   */
  public static ActivityMyVipOldBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. With true, LayoutInflater returns the parent rather than
    // the inflated root, and bind needs the inflated root. Passing parent still lets the root get
    // layout params generated from that container.
    View root = inflater.inflate(R.layout.activity_my_vip_old, parent, false);
    // Attaching by hand afterwards gives the same tree as inflating with attach set, while root
    // still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    // If the layout lacks a required id this throws, and that can happen after root has already
    // been added to parent.
    return bind(root);
  }

  /**
   * Accepts any view tree that contains these ids, such as one inflated elsewhere. rootView must
   * be a ConstraintLayout.
   */
  public static ActivityMyVipOldBinding bind(View rootView) {
    // Holds the id currently being looked up. When a lookup fails, control leaves the block with
    // id still set, and the error message below reports that value.
    int id;
    // The block ends in a return, so the only way past its end is a break. Reaching the code after
    // the block therefore always means some required view was not found.
    missingId: {
      // Lookups run in the same alphabetical order as the fields, and the first null ends the
      // search. If both priceTextView and repayTextView were missing, only priceTextView would be
      // reported.
      id = R.id.advertImageView;
      // findChildViewById searches the descendants of rootView for the id. If a view of another
      // type holds the id, the cast throws ClassCastException instead of taking the null path.
      ImageView advertImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (advertImageView == null) {
        break missingId;
      }

      id = R.id.aliPayFrameLayout;
      FrameLayout aliPayFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (aliPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.aliPayTextView;
      TextView aliPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (aliPayTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomPayConstraintLayout;
      ConstraintLayout bottomPayConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomPayConstraintLayout == null) {
        break missingId;
      }

      id = R.id.buySuccessRightHintTextView;
      TextView buySuccessRightHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (buySuccessRightHintTextView == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.commonQuestionConstraintLayout;
      ConstraintLayout commonQuestionConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.commonQuestionFixTextView;
      TextView commonQuestionFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionFixTextView == null) {
        break missingId;
      }

      id = R.id.commonQuestionRecyclerView;
      RecyclerView commonQuestionRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commonQuestionRecyclerView == null) {
        break missingId;
      }

      id = R.id.discountConstraintLayout;
      ConstraintLayout discountConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (discountConstraintLayout == null) {
        break missingId;
      }

      id = R.id.discountFixTextView;
      TextView discountFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountFixTextView == null) {
        break missingId;
      }

      id = R.id.discountTextView;
      TextView discountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.helpCenterConstraintLayout;
      ConstraintLayout helpCenterConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (helpCenterConstraintLayout == null) {
        break missingId;
      }

      id = R.id.helpCenterFixTextView;
      TextView helpCenterFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (helpCenterFixTextView == null) {
        break missingId;
      }

      id = R.id.marqueeRecyclerView;
      // The view found here must be a MarqueeRecyclerView for this cast to succeed.
      MarqueeRecyclerView marqueeRecyclerView = (MarqueeRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (marqueeRecyclerView == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.nowOpenTextView;
      TextView nowOpenTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nowOpenTextView == null) {
        break missingId;
      }

      id = R.id.openVipConstraintLayout;
      ConstraintLayout openVipConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (openVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.openVipHintTextView;
      TextView openVipHintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openVipHintTextView == null) {
        break missingId;
      }

      id = R.id.openVipPrivacyTextView;
      TextView openVipPrivacyTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (openVipPrivacyTextView == null) {
        break missingId;
      }

      id = R.id.payConstraintLayout;
      ConstraintLayout payConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (payConstraintLayout == null) {
        break missingId;
      }

      id = R.id.payHelpCourseTextView;
      TextView payHelpCourseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpCourseTextView == null) {
        break missingId;
      }

      id = R.id.payHelpQuestionTextView;
      TextView payHelpQuestionTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpQuestionTextView == null) {
        break missingId;
      }

      id = R.id.payHelpUnPayTextView;
      TextView payHelpUnPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payHelpUnPayTextView == null) {
        break missingId;
      }

      id = R.id.payTypeTextView;
      TextView payTypeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (payTypeTextView == null) {
        break missingId;
      }

      id = R.id.priceTextView;
      TextView priceTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.productRecyclerView;
      RecyclerView productRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerView == null) {
        break missingId;
      }

      id = R.id.realPayFixTextView;
      TextView realPayFixTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (realPayFixTextView == null) {
        break missingId;
      }

      id = R.id.repayCardTextView;
      TextView repayCardTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repayCardTextView == null) {
        break missingId;
      }

      id = R.id.repayTextView;
      TextView repayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (repayTextView == null) {
        break missingId;
      }

      id = R.id.rightExplainTextView;
      TextView rightExplainTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rightExplainTextView == null) {
        break missingId;
      }

      id = R.id.rightRecyclerView;
      RecyclerView rightRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      id = R.id.spaceView;
      // No cast is made here, matching the View-typed field, so the kind of view at this id does
      // not matter.
      View spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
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

      id = R.id.userVipConstraintLayout;
      ConstraintLayout userVipConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (userVipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vipHelperCloseConstraintLayout;
      ConstraintLayout vipHelperCloseConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperCloseConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vipHelperCloseImageView;
      ImageView vipHelperCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperCloseImageView == null) {
        break missingId;
      }

      id = R.id.vipHelperImageView;
      ImageView vipHelperImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipHelperImageView == null) {
        break missingId;
      }

      id = R.id.vipRightTextView;
      TextView vipRightTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipRightTextView == null) {
        break missingId;
      }

      id = R.id.vipStateImageView;
      ImageView vipStateImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipStateImageView == null) {
        break missingId;
      }

      id = R.id.vipStateTextView;
      TextView vipStateTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipStateTextView == null) {
        break missingId;
      }

      id = R.id.wechatPayFrameLayout;
      FrameLayout wechatPayFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (wechatPayFrameLayout == null) {
        break missingId;
      }

      id = R.id.wechatPayTextView;
      TextView wechatPayTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wechatPayTextView == null) {
        break missingId;
      }

      // This is the last lookup. Once it passes, every local holds a non-null view and
      // construction can proceed.
      id = R.id.ysgVipImageView;
      ImageView ysgVipImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ysgVipImageView == null) {
        break missingId;
      }

      // rootView is cast only at this point, after every child was found. A root that is not a
      // ConstraintLayout therefore passes all the lookups and then fails here with
      // ClassCastException.
      return new ActivityMyVipOldBinding((ConstraintLayout) rootView, advertImageView,
          aliPayFrameLayout, aliPayTextView, baseNavigationView, bottomPayConstraintLayout,
          buySuccessRightHintTextView, cardView, commonQuestionConstraintLayout,
          commonQuestionFixTextView, commonQuestionRecyclerView, discountConstraintLayout,
          discountFixTextView, discountTextView, helpCenterConstraintLayout, helpCenterFixTextView,
          marqueeRecyclerView, nestedScrollView, nowOpenTextView, openVipConstraintLayout,
          openVipHintTextView, openVipPrivacyTextView, payConstraintLayout, payHelpCourseTextView,
          payHelpQuestionTextView, payHelpUnPayTextView, payTypeTextView, priceTextView,
          productRecyclerView, realPayFixTextView, repayCardTextView, repayTextView,
          rightExplainTextView, rightRecyclerView, spaceView, userAvatarView, userNameView,
          userVipConstraintLayout, vipHelperCloseConstraintLayout, vipHelperCloseImageView,
          vipHelperImageView, vipRightTextView, vipStateImageView, vipStateTextView,
          wechatPayFrameLayout, wechatPayTextView, ysgVipImageView);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form. For
    // example, a missing priceTextView reads as com.pelneto.yasibro:id/priceTextView, so the
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception; it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
