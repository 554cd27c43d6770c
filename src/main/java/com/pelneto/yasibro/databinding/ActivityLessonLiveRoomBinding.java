/*
 * Wraps the activity_lesson_live_room layout in one object that holds a typed, non-null reference
 * to each required view, so callers read fields instead of calling findViewById. Control runs from
 * either inflate overload into bind. bind looks up every ID under the root, casts each view to its
 * field type, and passes them all to the private constructor. If any ID is absent, bind throws
 * before an instance exists. A binding therefore exists only when the whole view set resolved.
 * Once built, the object holds no state beyond these final references and the root returned by
 * getRoot.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.LiveAddHelperView;
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of the layout's views. Instances come only from bind, directly or through
 * inflate, because the constructor is private. A caller usually keeps one instance per inflated
 * layout and passes getRoot() to setContentView or a parent.
 */
public final class ActivityLessonLiveRoomBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed through getRoot. Its declared type is
   * ConstraintLayout because bind casts the root it receives to that class when building the
   * instance.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field below is final and annotated NonNull. That holds because bind returns an
   * instance only after each lookup returned a non-null view, so readers need no null checks.
   */
  @NonNull
  public final ImageView addHelperImageView;

  /**
   * Several controls come in pairs, one plain and one with Horizontal or Landscape in its name.
   * Both members of each pair are required, so neither may be removed from the layout while the
   * field exists.
   */
  @NonNull
  public final TextView applyRtcHorizontalTextView;

  @NonNull
  public final TextView applyRtcTextView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final BaseNavigationView baseNavigationView;

  @NonNull
  public final LinearLayoutCompat bottomLinearLayout;

  @NonNull
  public final CardView cameraCardView;

  @NonNull
  public final FrameLayout cameraFrameLayout;

  @NonNull
  public final ImageView cameraPopCloseImageView;

  @NonNull
  public final ImageView cameraPopSwitchImageView;

  @NonNull
  public final ImageView closePageImageView;

  @NonNull
  public final RecyclerView commentLandscapeRecyclerView;

  @NonNull
  public final RecyclerView commentRecyclerView;

  @NonNull
  public final TextView commentTextView;

  @NonNull
  public final HCPLivingView hcpLivingView;

  @NonNull
  public final ConstraintLayout landscapeConstraintLayout;

  @NonNull
  public final LinearLayoutCompat lianMaiHorizontalLinearLayout;

  @NonNull
  public final LinearLayoutCompat lianMaiLinearLayout;

  /**
   * Declared with this module's own view class, so the layout must use exactly that class, or a
   * subclass, under this ID. Otherwise the cast in bind fails.
   */
  @NonNull
  public final LiveAddHelperView liveAddHelperView;

  @NonNull
  public final LivingProductAlertView livingProductAlertView;

  @NonNull
  public final FrameLayout productFrameLayout;

  /**
   * Typed as LottieAnimationView despite its name, so callers can drive animation on it. Changing
   * the layout element to a plain ImageView would make the cast in bind throw ClassCastException.
   */
  @NonNull
  public final LottieAnimationView productImageView;

  @NonNull
  public final FrameLayout productLandscapeFrameLayout;

  @NonNull
  public final TextView receiveLuckyCountTextView;

  @NonNull
  public final LinearLayoutCompat receiveLuckyLinearLayout;

  @NonNull
  public final TextView relationTextView;

  @NonNull
  public final TextView rtcCameraHorizontalTextView;

  @NonNull
  public final TextView rtcCameraTextView;

  @NonNull
  public final TextView rtcCloseHorizontalTextView;

  @NonNull
  public final TextView rtcCloseTextView;

  @NonNull
  public final TextView rtcMicHorizontalTextView;

  @NonNull
  public final TextView rtcMicTextView;

  @NonNull
  public final RecyclerView seeAvatarRecyclerView;

  @NonNull
  public final TextView seeCountTextView;

  @NonNull
  public final ImageView sendLuckyImageView;

  /**
   * Despite the word ConstraintLayout in its name, the field type is LinearLayoutCompat, and bind
   * casts to that type. Code that treats it as a ConstraintLayout will not compile.
   */
  @NonNull
  public final LinearLayoutCompat sendLuckyMessageConstraintLayout;

  @NonNull
  public final FrameLayout sendLuckyMessageContainerFrameLayout;

  @NonNull
  public final TextView sendLuckyMessageCountTextView;

  @NonNull
  public final FrameLayout sendLuckyMessageLandscapeContainerFrameLayout;

  @NonNull
  public final ImageView sendLuckyMessagePicImageView;

  @NonNull
  public final TextView sendLuckyMessageUserNameTextView;

  @NonNull
  public final ImageView shareImageView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  /**
   * Unlike the other linear containers here, this one is a plain LinearLayout. LinearLayoutCompat
   * does not extend LinearLayout, so swapping the element type in the layout would break the cast
   * in bind.
   */
  @NonNull
  public final LinearLayout teacherNameLinearLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final FrameLayout videoLandscapeFrameLayout;

  /**
   * Despite the FrameLayout suffix in the name, the field holds a ConstraintLayout, which is the
   * type bind casts it to.
   */
  @NonNull
  public final ConstraintLayout videoPortraitFrameLayout;

  @NonNull
  public final ConstraintLayout vipUserJoinConstraintLayout;

  @NonNull
  public final FrameLayout vipUserJoinContainerFrameLayout;

  @NonNull
  public final FrameLayout vipUserJoinLandscapeContainerFrameLayout;

  @NonNull
  public final TextView vipUserJoinNameTextView;

  @NonNull
  public final ImageView vipUserJoinPicImageView;

  /**
   * Private, so it runs only from bind after every lookup has succeeded. It performs no checks of
   * its own and only stores what it is given.
   */
  private ActivityLessonLiveRoomBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHelperImageView, @NonNull TextView applyRtcHorizontalTextView,
      @NonNull TextView applyRtcTextView, @NonNull TextView authTextView,
      @NonNull BaseNavigationView baseNavigationView,
      @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull CardView cameraCardView,
      @NonNull FrameLayout cameraFrameLayout, @NonNull ImageView cameraPopCloseImageView,
      @NonNull ImageView cameraPopSwitchImageView, @NonNull ImageView closePageImageView,
      @NonNull RecyclerView commentLandscapeRecyclerView, @NonNull RecyclerView commentRecyclerView,
      @NonNull TextView commentTextView, @NonNull HCPLivingView hcpLivingView,
      @NonNull ConstraintLayout landscapeConstraintLayout,
      @NonNull LinearLayoutCompat lianMaiHorizontalLinearLayout,
      @NonNull LinearLayoutCompat lianMaiLinearLayout, @NonNull LiveAddHelperView liveAddHelperView,
      @NonNull LivingProductAlertView livingProductAlertView,
      @NonNull FrameLayout productFrameLayout, @NonNull LottieAnimationView productImageView,
      @NonNull FrameLayout productLandscapeFrameLayout,
      @NonNull TextView receiveLuckyCountTextView,
      @NonNull LinearLayoutCompat receiveLuckyLinearLayout, @NonNull TextView relationTextView,
      @NonNull TextView rtcCameraHorizontalTextView, @NonNull TextView rtcCameraTextView,
      @NonNull TextView rtcCloseHorizontalTextView, @NonNull TextView rtcCloseTextView,
      @NonNull TextView rtcMicHorizontalTextView, @NonNull TextView rtcMicTextView,
      @NonNull RecyclerView seeAvatarRecyclerView, @NonNull TextView seeCountTextView,
      @NonNull ImageView sendLuckyImageView,
      @NonNull LinearLayoutCompat sendLuckyMessageConstraintLayout,
      @NonNull FrameLayout sendLuckyMessageContainerFrameLayout,
      @NonNull TextView sendLuckyMessageCountTextView,
      @NonNull FrameLayout sendLuckyMessageLandscapeContainerFrameLayout,
      @NonNull ImageView sendLuckyMessagePicImageView,
      @NonNull TextView sendLuckyMessageUserNameTextView, @NonNull ImageView shareImageView,
      @NonNull ImageView teacherAvatarImageView, @NonNull LinearLayout teacherNameLinearLayout,
      @NonNull TextView teacherNameTextView, @NonNull FrameLayout videoLandscapeFrameLayout,
      @NonNull ConstraintLayout videoPortraitFrameLayout,
      @NonNull ConstraintLayout vipUserJoinConstraintLayout,
      @NonNull FrameLayout vipUserJoinContainerFrameLayout,
      @NonNull FrameLayout vipUserJoinLandscapeContainerFrameLayout,
      @NonNull TextView vipUserJoinNameTextView, @NonNull ImageView vipUserJoinPicImageView) {
    // Each assignment copies the parameter of the same name. Many parameters share the type
    // TextView or ImageView, so swapping two of them in the call from bind would compile but wire
    // the wrong view to a field.
    this.rootView = rootView;
    this.addHelperImageView = addHelperImageView;
    this.applyRtcHorizontalTextView = applyRtcHorizontalTextView;
    this.applyRtcTextView = applyRtcTextView;
    this.authTextView = authTextView;
    this.baseNavigationView = baseNavigationView;
    this.bottomLinearLayout = bottomLinearLayout;
    this.cameraCardView = cameraCardView;
    this.cameraFrameLayout = cameraFrameLayout;
    this.cameraPopCloseImageView = cameraPopCloseImageView;
    this.cameraPopSwitchImageView = cameraPopSwitchImageView;
    this.closePageImageView = closePageImageView;
    this.commentLandscapeRecyclerView = commentLandscapeRecyclerView;
    this.commentRecyclerView = commentRecyclerView;
    this.commentTextView = commentTextView;
    this.hcpLivingView = hcpLivingView;
    this.landscapeConstraintLayout = landscapeConstraintLayout;
    this.lianMaiHorizontalLinearLayout = lianMaiHorizontalLinearLayout;
    this.lianMaiLinearLayout = lianMaiLinearLayout;
    this.liveAddHelperView = liveAddHelperView;
    this.livingProductAlertView = livingProductAlertView;
    this.productFrameLayout = productFrameLayout;
    this.productImageView = productImageView;
    this.productLandscapeFrameLayout = productLandscapeFrameLayout;
    this.receiveLuckyCountTextView = receiveLuckyCountTextView;
    this.receiveLuckyLinearLayout = receiveLuckyLinearLayout;
    this.relationTextView = relationTextView;
    this.rtcCameraHorizontalTextView = rtcCameraHorizontalTextView;
    this.rtcCameraTextView = rtcCameraTextView;
    this.rtcCloseHorizontalTextView = rtcCloseHorizontalTextView;
    this.rtcCloseTextView = rtcCloseTextView;
    this.rtcMicHorizontalTextView = rtcMicHorizontalTextView;
    this.rtcMicTextView = rtcMicTextView;
    this.seeAvatarRecyclerView = seeAvatarRecyclerView;
    this.seeCountTextView = seeCountTextView;
    this.sendLuckyImageView = sendLuckyImageView;
    this.sendLuckyMessageConstraintLayout = sendLuckyMessageConstraintLayout;
    this.sendLuckyMessageContainerFrameLayout = sendLuckyMessageContainerFrameLayout;
    this.sendLuckyMessageCountTextView = sendLuckyMessageCountTextView;
    this.sendLuckyMessageLandscapeContainerFrameLayout = sendLuckyMessageLandscapeContainerFrameLayout;
    this.sendLuckyMessagePicImageView = sendLuckyMessagePicImageView;
    this.sendLuckyMessageUserNameTextView = sendLuckyMessageUserNameTextView;
    this.shareImageView = shareImageView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
    this.vipUserJoinConstraintLayout = vipUserJoinConstraintLayout;
    this.vipUserJoinContainerFrameLayout = vipUserJoinContainerFrameLayout;
    this.vipUserJoinLandscapeContainerFrameLayout = vipUserJoinLandscapeContainerFrameLayout;
    this.vipUserJoinNameTextView = vipUserJoinNameTextView;
    this.vipUserJoinPicImageView = vipUserJoinPicImageView;
  }

  /**
   * Returns the same root view bind received. An activity passes this to setContentView so the
   * views held in the fields are the ones shown on screen.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which suits an activity's setContentView. Without a
   * parent, the inflater cannot build layout params for the root, so the root's own layout_
   * attributes take effect only once it is added somewhere.
   */
  @NonNull
  public static ActivityLessonLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Variant for inflating into a container. The parent is used for layout params and optionally as
   * the place to add the root.
   */
  @NonNull
  public static ActivityLessonLiveRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, even when attachToParent is true. This makes inflate
    // return the layout's own root rather than the parent, and bind needs that root to cast it and
    // search under it.
    View root = inflater.inflate(R.layout.activity_lesson_live_room, parent, false);
    // Attaches by hand when asked. With attachToParent true and a null parent, addView is called
    // on null and throws NullPointerException. A null parent is fine only when attachToParent is
    // false.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same path bind offers to callers who inflated the view themselves. Missing views are
    // reported identically in both cases.
    return bind(root);
  }

  /**
   * Accepts a root that is already inflated, for example one produced by another inflater. It
   * returns a complete binding or throws; it never returns null or a partly filled object.
   */
  @NonNull
  public static ActivityLessonLiveRoomBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first one missing aborts with its ID.
    int id;
    // A labeled block serves as a single exit for every failed lookup. Each break skips the
    // remaining lookups and the constructor call and lands after the block. At that point id still
    // holds the ID that was just tried, which is the missing one.
    missingId: {
      // The order of lookups decides which ID the error names. If both addHelperImageView and
      // shareImageView were missing, the message would name addHelperImageView, since it is
      // checked first and the break stops the search.
      id = R.id.addHelperImageView;
      // findChildViewById searches the views under rootView for the ID and returns null when none
      // matches. The cast is separate: a view that exists under the ID but has an incompatible
      // class throws ClassCastException here instead of reaching the missing-ID branch.
      ImageView addHelperImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addHelperImageView == null) {
        break missingId;
      }

      id = R.id.applyRtcHorizontalTextView;
      TextView applyRtcHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyRtcHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.applyRtcTextView;
      TextView applyRtcTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (applyRtcTextView == null) {
        break missingId;
      }

      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      // Like the other custom view types below, the cast requires the layout element to be this
      // class or a subclass. Inflating that element needs the class to be constructible from XML.
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cameraCardView;
      CardView cameraCardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cameraCardView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.cameraPopCloseImageView;
      ImageView cameraPopCloseImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPopCloseImageView == null) {
        break missingId;
      }

      id = R.id.cameraPopSwitchImageView;
      ImageView cameraPopSwitchImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraPopSwitchImageView == null) {
        break missingId;
      }

      id = R.id.closePageImageView;
      ImageView closePageImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closePageImageView == null) {
        break missingId;
      }

      id = R.id.commentLandscapeRecyclerView;
      RecyclerView commentLandscapeRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentLandscapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentTextView;
      TextView commentTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentTextView == null) {
        break missingId;
      }

      // Another custom view from the lesson live package. A different element type under
      // hcpLivingView would fail this cast, not the null check.
      id = R.id.hcpLivingView;
      HCPLivingView hcpLivingView = (HCPLivingView) ViewBindings.findChildViewById(rootView, id);
      if (hcpLivingView == null) {
        break missingId;
      }

      id = R.id.landscapeConstraintLayout;
      ConstraintLayout landscapeConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (landscapeConstraintLayout == null) {
        break missingId;
      }

      // Both lianMai containers are looked up and required separately. The layout must contain
      // each of them under its own ID, even if only one is shown at a time.
      id = R.id.lianMaiHorizontalLinearLayout;
      LinearLayoutCompat lianMaiHorizontalLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lianMaiHorizontalLinearLayout == null) {
        break missingId;
      }

      id = R.id.lianMaiLinearLayout;
      LinearLayoutCompat lianMaiLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (lianMaiLinearLayout == null) {
        break missingId;
      }

      id = R.id.liveAddHelperView;
      LiveAddHelperView liveAddHelperView = (LiveAddHelperView) ViewBindings.findChildViewById(rootView, id);
      if (liveAddHelperView == null) {
        break missingId;
      }

      id = R.id.livingProductAlertView;
      LivingProductAlertView livingProductAlertView = (LivingProductAlertView) ViewBindings.findChildViewById(rootView, id);
      if (livingProductAlertView == null) {
        break missingId;
      }

      id = R.id.productFrameLayout;
      FrameLayout productFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productFrameLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      // Casts to LottieAnimationView, matching the field type noted above, rather than ImageView
      // as the ID name suggests.
      LottieAnimationView productImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productLandscapeFrameLayout;
      FrameLayout productLandscapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.receiveLuckyCountTextView;
      TextView receiveLuckyCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (receiveLuckyCountTextView == null) {
        break missingId;
      }

      id = R.id.receiveLuckyLinearLayout;
      LinearLayoutCompat receiveLuckyLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (receiveLuckyLinearLayout == null) {
        break missingId;
      }

      id = R.id.relationTextView;
      TextView relationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }

      // The rtc camera, close and mic lookups that follow each come in a Horizontal and a plain
      // variant. All of them are required, so a layout variant must keep both sets of IDs.
      id = R.id.rtcCameraHorizontalTextView;
      TextView rtcCameraHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcCameraHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.rtcCameraTextView;
      TextView rtcCameraTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcCameraTextView == null) {
        break missingId;
      }

      id = R.id.rtcCloseHorizontalTextView;
      TextView rtcCloseHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcCloseHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.rtcCloseTextView;
      TextView rtcCloseTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcCloseTextView == null) {
        break missingId;
      }

      id = R.id.rtcMicHorizontalTextView;
      TextView rtcMicHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcMicHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.rtcMicTextView;
      TextView rtcMicTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rtcMicTextView == null) {
        break missingId;
      }

      id = R.id.seeAvatarRecyclerView;
      RecyclerView seeAvatarRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (seeAvatarRecyclerView == null) {
        break missingId;
      }

      id = R.id.seeCountTextView;
      TextView seeCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (seeCountTextView == null) {
        break missingId;
      }

      id = R.id.sendLuckyImageView;
      ImageView sendLuckyImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyImageView == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessageConstraintLayout;
      // Casts to LinearLayoutCompat even though the ID name mentions ConstraintLayout. The layout
      // element type, not the name, decides whether this succeeds.
      LinearLayoutCompat sendLuckyMessageConstraintLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessageConstraintLayout == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessageContainerFrameLayout;
      FrameLayout sendLuckyMessageContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessageContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessageCountTextView;
      TextView sendLuckyMessageCountTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessageCountTextView == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessageLandscapeContainerFrameLayout;
      FrameLayout sendLuckyMessageLandscapeContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessageLandscapeContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessagePicImageView;
      ImageView sendLuckyMessagePicImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessagePicImageView == null) {
        break missingId;
      }

      id = R.id.sendLuckyMessageUserNameTextView;
      TextView sendLuckyMessageUserNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyMessageUserNameTextView == null) {
        break missingId;
      }

      id = R.id.shareImageView;
      ImageView shareImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareImageView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      // The cast is to android.widget.LinearLayout. A LinearLayoutCompat placed under this ID
      // would throw ClassCastException, because that class is not a LinearLayout subtype.
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      // The cast is to ConstraintLayout, so the element under this ID must be one, whatever its
      // name says.
      ConstraintLayout videoPortraitFrameLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      id = R.id.vipUserJoinConstraintLayout;
      ConstraintLayout vipUserJoinConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipUserJoinConstraintLayout == null) {
        break missingId;
      }

      id = R.id.vipUserJoinContainerFrameLayout;
      FrameLayout vipUserJoinContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipUserJoinContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.vipUserJoinLandscapeContainerFrameLayout;
      FrameLayout vipUserJoinLandscapeContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (vipUserJoinLandscapeContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.vipUserJoinNameTextView;
      TextView vipUserJoinNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vipUserJoinNameTextView == null) {
        break missingId;
      }

      // Last lookup. Reaching the next statement means every ID resolved to a view of the right
      // type.
      id = R.id.vipUserJoinPicImageView;
      ImageView vipUserJoinPicImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (vipUserJoinPicImageView == null) {
        break missingId;
      }

      // Only here is rootView itself cast to ConstraintLayout, after all children were found. A
      // root of another class with every child present would throw ClassCastException at this
      // point rather than report a missing ID. Arguments must follow the constructor's parameter
      // order exactly.
      return new ActivityLessonLiveRoomBinding((ConstraintLayout) rootView, addHelperImageView,
          applyRtcHorizontalTextView, applyRtcTextView, authTextView, baseNavigationView,
          bottomLinearLayout, cameraCardView, cameraFrameLayout, cameraPopCloseImageView,
          cameraPopSwitchImageView, closePageImageView, commentLandscapeRecyclerView,
          commentRecyclerView, commentTextView, hcpLivingView, landscapeConstraintLayout,
          lianMaiHorizontalLinearLayout, lianMaiLinearLayout, liveAddHelperView,
          livingProductAlertView, productFrameLayout, productImageView, productLandscapeFrameLayout,
          receiveLuckyCountTextView, receiveLuckyLinearLayout, relationTextView,
          rtcCameraHorizontalTextView, rtcCameraTextView, rtcCloseHorizontalTextView, rtcCloseTextView,
          rtcMicHorizontalTextView, rtcMicTextView, seeAvatarRecyclerView, seeCountTextView,
          sendLuckyImageView, sendLuckyMessageConstraintLayout, sendLuckyMessageContainerFrameLayout,
          sendLuckyMessageCountTextView, sendLuckyMessageLandscapeContainerFrameLayout,
          sendLuckyMessagePicImageView, sendLuckyMessageUserNameTextView, shareImageView,
          teacherAvatarImageView, teacherNameLinearLayout, teacherNameTextView,
          videoLandscapeFrameLayout, videoPortraitFrameLayout, vipUserJoinConstraintLayout,
          vipUserJoinContainerFrameLayout, vipUserJoinLandscapeContainerFrameLayout,
          vipUserJoinNameTextView, vipUserJoinPicImageView);
    }
    // Reached only through a break, with id holding the failed lookup's ID. getResourceName turns
    // it into a readable name of the form package:id/entry, so a missing shareImageView yields a
    // name ending in id/shareImageView. It throws Resources.NotFoundException if the ID cannot be
    // resolved.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported by exception instead of a null return. Every caller of bind or inflate
    // therefore either gets a fully populated binding or sees this NullPointerException naming the
    // missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
