/*
 * Holds typed references to the views of the fragment_me_tab layout, so callers reach them without
 * their own findViewById calls. A caller gets an instance from one of the inflate methods, which
 * inflate the layout and pass its root to bind, or calls bind directly on a root view it already
 * has. bind looks up 45 required child views by id in a fixed order and stops at the first one it
 * cannot find, throwing with that view's resource name. Once built, the object only exposes the
 * root and the final view fields and keeps no other state.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.pri.common.views.UserAvatarView;
import com.pelneto.yasibro.pri.common.views.UserNameView;

import androidx.viewbinding.ViewBindings;

public final class FragmentMeTabBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a root
   * of any other class fails with ClassCastException before this field is ever set.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once in the private constructor, which only bind
   * calls after a null check on every argument. So after bind returns, each field points at a real
   * view from the same inflated hierarchy for the binding's whole lifetime.
   */
  @NonNull
  public final LinearLayout attentionLinearLayout;

  @NonNull
  public final TextView attentionTextView;

  @NonNull
  public final LinearLayout commonUseLinearLayout;

  /**
   * Only the RecyclerView itself is bound. No adapter or layout manager is set anywhere in this
   * class, so callers must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView commonUseRecyclerView;

  @NonNull
  public final LinearLayout dynamicLinearLayout;

  @NonNull
  public final TextView dynamicTextView;

  @NonNull
  public final TextView editInfoTextView;

  @NonNull
  public final LinearLayout fansLinearLayout;

  @NonNull
  public final TextView fansTextView;

  @NonNull
  public final TextView loginFixTextView;

  @NonNull
  public final TextView loginHintFixTextView;

  @NonNull
  public final TextView luckyTextView;

  @NonNull
  public final ImageView messageImageView;

  /**
   * Bound under its own id, message_nav_imageView, separate from messageImageView. Both ids must
   * exist in the layout or bind throws.
   */
  @NonNull
  public final ImageView messageNavImageView;

  @NonNull
  public final LinearLayout moreLinearLayout;

  @NonNull
  public final RecyclerView moreRecyclerView;

  @NonNull
  public final TextView myCouponTextView;

  @NonNull
  public final TextView myOrderTextView;

  @NonNull
  public final TextView myRightsTextView;

  @NonNull
  public final LinearLayout myThingsLinearLayout;

  @NonNull
  public final ConstraintLayout navConstraintLayout;

  @NonNull
  public final ConstraintLayout navContentConstraintLayout;

  /**
   * A project view class, not a platform widget. The view carrying nav_userAvatarView in the
   * layout must be this class or a subclass, or the assignment in bind fails with a cast error.
   */
  @NonNull
  public final UserAvatarView navUserAvatarView;

  @NonNull
  public final UserNameView navUserNameView;

  @NonNull
  public final TextView navUsernameTextView;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final FrameLayout openVipBackFrameLayout;

  @NonNull
  public final LinearLayout practiceLinearLayout;

  @NonNull
  public final TextView practiceTextView;

  @NonNull
  public final ImageView scanImageView;

  @NonNull
  public final ImageView scanNavImageView;

  @NonNull
  public final ImageView settingImageView;

  @NonNull
  public final ImageView settingNavImageView;

  @NonNull
  public final ImageView topBackImageView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * The type is androidx.legacy.widget.Space, not android.widget.Space. The layout's top_space
   * view must match this class or bind fails on the cast.
   */
  @NonNull
  public final Space topSpace;

  @NonNull
  public final TextView unreadMessageNavTextView;

  @NonNull
  public final TextView unreadMessageTextView;

  @NonNull
  public final UserAvatarView userAvatarView;

  @NonNull
  public final UserNameView userNameView;

  @NonNull
  public final ImageView vipBackImageView;

  @NonNull
  public final ConstraintLayout vipConstraintLayout;

  @NonNull
  public final TextView vipExpirationTimeTextView;

  @NonNull
  public final ImageView vipStateImageView;

  @NonNull
  public final TextView vipStateTextView;

  /**
   * The constructor is private, so instances come only from bind. Parameters follow the field
   * order. Adding or removing a view means changing the field, this parameter list, the
   * assignments and the call at the end of bind together, keeping the same order at each place.
   */
  private FragmentMeTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout attentionLinearLayout, @NonNull TextView attentionTextView,
      @NonNull LinearLayout commonUseLinearLayout, @NonNull RecyclerView commonUseRecyclerView,
      @NonNull LinearLayout dynamicLinearLayout, @NonNull TextView dynamicTextView,
      @NonNull TextView editInfoTextView, @NonNull LinearLayout fansLinearLayout,
      @NonNull TextView fansTextView, @NonNull TextView loginFixTextView,
      @NonNull TextView loginHintFixTextView, @NonNull TextView luckyTextView,
      @NonNull ImageView messageImageView, @NonNull ImageView messageNavImageView,
      @NonNull LinearLayout moreLinearLayout, @NonNull RecyclerView moreRecyclerView,
      @NonNull TextView myCouponTextView, @NonNull TextView myOrderTextView,
      @NonNull TextView myRightsTextView, @NonNull LinearLayout myThingsLinearLayout,
      @NonNull ConstraintLayout navConstraintLayout,
      @NonNull ConstraintLayout navContentConstraintLayout,
      @NonNull UserAvatarView navUserAvatarView, @NonNull UserNameView navUserNameView,
      @NonNull TextView navUsernameTextView, @NonNull NestedScrollView nestedScrollView,
      @NonNull FrameLayout openVipBackFrameLayout,
      @NonNull LinearLayout practiceLinearLayout, @NonNull TextView practiceTextView,
      @NonNull ImageView scanImageView, @NonNull ImageView scanNavImageView,
      @NonNull ImageView settingImageView, @NonNull ImageView settingNavImageView,
      @NonNull ImageView topBackImageView, @NonNull ConstraintLayout topConstraintLayout,
      @NonNull Space topSpace, @NonNull TextView unreadMessageNavTextView,
      @NonNull TextView unreadMessageTextView, @NonNull UserAvatarView userAvatarView,
      @NonNull UserNameView userNameView, @NonNull ImageView vipBackImageView,
      @NonNull ConstraintLayout vipConstraintLayout,
      @NonNull TextView vipExpirationTimeTextView, @NonNull ImageView vipStateImageView,
      @NonNull TextView vipStateTextView) {
    this.rootView = rootView;
    this.attentionLinearLayout = attentionLinearLayout;
    this.attentionTextView = attentionTextView;
    this.commonUseLinearLayout = commonUseLinearLayout;
    this.commonUseRecyclerView = commonUseRecyclerView;
    this.dynamicLinearLayout = dynamicLinearLayout;
    this.dynamicTextView = dynamicTextView;
    this.editInfoTextView = editInfoTextView;
    this.fansLinearLayout = fansLinearLayout;
    this.fansTextView = fansTextView;
    this.loginFixTextView = loginFixTextView;
    this.loginHintFixTextView = loginHintFixTextView;
    this.luckyTextView = luckyTextView;
    this.messageImageView = messageImageView;
    this.messageNavImageView = messageNavImageView;
    this.moreLinearLayout = moreLinearLayout;
    this.moreRecyclerView = moreRecyclerView;
    this.myCouponTextView = myCouponTextView;
    this.myOrderTextView = myOrderTextView;
    this.myRightsTextView = myRightsTextView;
    this.myThingsLinearLayout = myThingsLinearLayout;
    this.navConstraintLayout = navConstraintLayout;
    this.navContentConstraintLayout = navContentConstraintLayout;
    this.navUserAvatarView = navUserAvatarView;
    this.navUserNameView = navUserNameView;
    this.navUsernameTextView = navUsernameTextView;
    this.nestedScrollView = nestedScrollView;
    this.openVipBackFrameLayout = openVipBackFrameLayout;
    this.practiceLinearLayout = practiceLinearLayout;
    this.practiceTextView = practiceTextView;
    this.scanImageView = scanImageView;
    this.scanNavImageView = scanNavImageView;
    this.settingImageView = settingImageView;
    this.settingNavImageView = settingNavImageView;
    this.topBackImageView = topBackImageView;
    this.topConstraintLayout = topConstraintLayout;
    this.topSpace = topSpace;
    this.unreadMessageNavTextView = unreadMessageNavTextView;
    this.unreadMessageTextView = unreadMessageTextView;
    this.userAvatarView = userAvatarView;
    this.userNameView = userNameView;
    this.vipBackImageView = vipBackImageView;
    this.vipConstraintLayout = vipConstraintLayout;
    this.vipExpirationTimeTextView = vipExpirationTimeTextView;
    this.vipStateImageView = vipStateImageView;
    this.vipStateTextView = vipStateTextView;
  }

  /**
   * Returns the exact ConstraintLayout passed to bind. The return type is narrowed from
   * ViewBinding's View, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The layout is inflated without parent
   * layout params, and the root is left unattached for the caller to place.
   */
  @NonNull
  public static FragmentMeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static FragmentMeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachRoot false, even when attaching is requested. The parent, if
    // given, still supplies layout params, and inflate returns the layout's own root rather than
    // the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.fragment_me_tab, parent, false);
    if (attachToParent) {
      // Attaching happens before bind runs. If a required view is missing, bind throws while the
      // root is already inside parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root view that has these ids among its descendants, whether it was inflated here
   * or elsewhere. Lookups run in the order written, so the exception always names the first
   * missing id in that order, not every missing one.
   */
  @NonNull
  public static FragmentMeTabBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it stays in scope after a break. At that point it
    // holds the id of the lookup that just failed, which the throw at the end turns into a name.
    int id;
    // Each lookup sets id before searching. A null result breaks out of the block, skips the
    // return and falls through to the throw. The normal path returns from inside the block, so the
    // code after it runs only when a view is missing.
    missingId: {
      id = R.id.attention_linearLayout;
      // findChildViewById searches the views below rootView, not rootView itself. Its generic
      // result is cast to the declared type. A view that has this id but is of another class fails
      // with ClassCastException instead of taking the null path.
      LinearLayout attentionLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (attentionLinearLayout == null) {
        break missingId;
      }

      id = R.id.attention_textView;
      TextView attentionTextView = ViewBindings.findChildViewById(rootView, id);
      if (attentionTextView == null) {
        break missingId;
      }

      id = R.id.common_use_linearLayout;
      LinearLayout commonUseLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonUseLinearLayout == null) {
        break missingId;
      }

      id = R.id.common_use_recyclerView;
      RecyclerView commonUseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commonUseRecyclerView == null) {
        break missingId;
      }

      id = R.id.dynamic_linearLayout;
      LinearLayout dynamicLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (dynamicLinearLayout == null) {
        break missingId;
      }

      id = R.id.dynamic_textView;
      TextView dynamicTextView = ViewBindings.findChildViewById(rootView, id);
      if (dynamicTextView == null) {
        break missingId;
      }

      id = R.id.edit_info_textView;
      TextView editInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (editInfoTextView == null) {
        break missingId;
      }

      id = R.id.fans_linearLayout;
      LinearLayout fansLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (fansLinearLayout == null) {
        break missingId;
      }

      id = R.id.fans_textView;
      TextView fansTextView = ViewBindings.findChildViewById(rootView, id);
      if (fansTextView == null) {
        break missingId;
      }

      id = R.id.login_fix_textView;
      TextView loginFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginFixTextView == null) {
        break missingId;
      }

      id = R.id.login_hint_fix_textView;
      TextView loginHintFixTextView = ViewBindings.findChildViewById(rootView, id);
      if (loginHintFixTextView == null) {
        break missingId;
      }

      id = R.id.lucky_textView;
      TextView luckyTextView = ViewBindings.findChildViewById(rootView, id);
      if (luckyTextView == null) {
        break missingId;
      }

      id = R.id.message_imageView;
      ImageView messageImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageImageView == null) {
        break missingId;
      }

      id = R.id.message_nav_imageView;
      ImageView messageNavImageView = ViewBindings.findChildViewById(rootView, id);
      if (messageNavImageView == null) {
        break missingId;
      }

      id = R.id.more_linearLayout;
      LinearLayout moreLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLinearLayout == null) {
        break missingId;
      }

      id = R.id.more_recyclerView;
      RecyclerView moreRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (moreRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_coupon_textView;
      TextView myCouponTextView = ViewBindings.findChildViewById(rootView, id);
      if (myCouponTextView == null) {
        break missingId;
      }

      id = R.id.my_order_textView;
      TextView myOrderTextView = ViewBindings.findChildViewById(rootView, id);
      if (myOrderTextView == null) {
        break missingId;
      }

      id = R.id.my_rights_textView;
      TextView myRightsTextView = ViewBindings.findChildViewById(rootView, id);
      if (myRightsTextView == null) {
        break missingId;
      }

      id = R.id.my_things_linearLayout;
      LinearLayout myThingsLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (myThingsLinearLayout == null) {
        break missingId;
      }

      // nav_constraintLayout is a ConstraintLayout inside the root, separate from the root
      // ConstraintLayout returned by getRoot.
      id = R.id.nav_constraintLayout;
      ConstraintLayout navConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (navConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nav_content_constraintLayout;
      ConstraintLayout navContentConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (navContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.nav_userAvatarView;
      UserAvatarView navUserAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (navUserAvatarView == null) {
        break missingId;
      }

      id = R.id.nav_userNameView;
      UserNameView navUserNameView = ViewBindings.findChildViewById(rootView, id);
      if (navUserNameView == null) {
        break missingId;
      }

      id = R.id.nav_username_textView;
      TextView navUsernameTextView = ViewBindings.findChildViewById(rootView, id);
      if (navUsernameTextView == null) {
        break missingId;
      }

      // Here the id name and the field name are the same, nestedScrollView. A rename on the layout
      // side changes this R.id reference.
      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.open_vip_back_frameLayout;
      FrameLayout openVipBackFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (openVipBackFrameLayout == null) {
        break missingId;
      }

      id = R.id.practice_linearLayout;
      LinearLayout practiceLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (practiceLinearLayout == null) {
        break missingId;
      }

      id = R.id.practice_textView;
      TextView practiceTextView = ViewBindings.findChildViewById(rootView, id);
      if (practiceTextView == null) {
        break missingId;
      }

      id = R.id.scan_imageView;
      ImageView scanImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanImageView == null) {
        break missingId;
      }

      id = R.id.scan_nav_imageView;
      ImageView scanNavImageView = ViewBindings.findChildViewById(rootView, id);
      if (scanNavImageView == null) {
        break missingId;
      }

      id = R.id.setting_imageView;
      ImageView settingImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingImageView == null) {
        break missingId;
      }

      id = R.id.setting_nav_imageView;
      ImageView settingNavImageView = ViewBindings.findChildViewById(rootView, id);
      if (settingNavImageView == null) {
        break missingId;
      }

      id = R.id.top_back_imageView;
      ImageView topBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (topBackImageView == null) {
        break missingId;
      }

      id = R.id.top_constraintLayout;
      ConstraintLayout topConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      // Example of a failure: if every earlier view exists but top_space is absent, the lookup
      // returns null. id still holds R.id.top_space at the break, so the message names top_space.
      id = R.id.top_space;
      Space topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.unread_message_nav_textView;
      TextView unreadMessageNavTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageNavTextView == null) {
        break missingId;
      }

      id = R.id.unread_message_textView;
      TextView unreadMessageTextView = ViewBindings.findChildViewById(rootView, id);
      if (unreadMessageTextView == null) {
        break missingId;
      }

      id = R.id.user_avatarView;
      UserAvatarView userAvatarView = ViewBindings.findChildViewById(rootView, id);
      if (userAvatarView == null) {
        break missingId;
      }

      id = R.id.user_nameView;
      UserNameView userNameView = ViewBindings.findChildViewById(rootView, id);
      if (userNameView == null) {
        break missingId;
      }

      id = R.id.vip_back_imageView;
      ImageView vipBackImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipBackImageView == null) {
        break missingId;
      }

      id = R.id.vip_constraintLayout;
      ConstraintLayout vipConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vip_expiration_time_textView;
      TextView vipExpirationTimeTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipExpirationTimeTextView == null) {
        break missingId;
      }

      id = R.id.vip_state_imageView;
      ImageView vipStateImageView = ViewBindings.findChildViewById(rootView, id);
      if (vipStateImageView == null) {
        break missingId;
      }

      // Last of the 45 lookups. The constructor below is reached only after each one has returned
      // a non-null view.
      id = R.id.vip_state_textView;
      TextView vipStateTextView = ViewBindings.findChildViewById(rootView, id);
      if (vipStateTextView == null) {
        break missingId;
      }

      // The cast needs a ConstraintLayout root. The arguments must keep the constructor's
      // parameter order, since many neighbouring parameters share a type, and a swap would compile
      // but bind the wrong view.
      return new FragmentMeTabBinding((ConstraintLayout) rootView, attentionLinearLayout,
          attentionTextView, commonUseLinearLayout, commonUseRecyclerView, dynamicLinearLayout,
          dynamicTextView, editInfoTextView, fansLinearLayout, fansTextView, loginFixTextView,
          loginHintFixTextView, luckyTextView, messageImageView, messageNavImageView,
          moreLinearLayout, moreRecyclerView, myCouponTextView, myOrderTextView, myRightsTextView,
          myThingsLinearLayout, navConstraintLayout, navContentConstraintLayout, navUserAvatarView,
          navUserNameView, navUsernameTextView, nestedScrollView, openVipBackFrameLayout,
          practiceLinearLayout, practiceTextView, scanImageView, scanNavImageView, settingImageView,
          settingNavImageView, topBackImageView, topConstraintLayout, topSpace,
          unreadMessageNavTextView, unreadMessageTextView, userAvatarView, userNameView,
          vipBackImageView, vipConstraintLayout, vipExpirationTimeTextView, vipStateImageView,
          vipStateTextView);
    }
    // getResourceName gives the full name in the form package:id/entry, for example ending in
    // id/top_space in the case above. The local String reuses the label's name, which Java allows
    // because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as NullPointerException with the resource name appended, so the
    // stack trace identifies the missing view directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
