/*
 * Gives typed, direct access to the child views of the bjy_living_view layout. The inflate methods
 * inflate R.layout.bjy_living_view and pass its root to bind; callers can also call bind
 * themselves on a view tree inflated elsewhere. bind looks up each child by id through ViewFinder.
 * At the first lookup that returns null it throws a NullPointerException naming that id; otherwise
 * it passes every view to the private constructor. Every field is final and set once, and getRoot
 * returns the layout root that contains all the stored children.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.baijiayun.livecore.ppt.PPTView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Implements ViewBinding, whose contract is getRoot. Everything else is static factories plus one
 * public final field for each child view that bind looks up.
 */
public final class BjyLivingViewBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot. bind casts
   * its argument to ConstraintLayout only after every child lookup has succeeded, so a missing
   * child is reported before a wrong root type would raise ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addHelperLandScapeImageView;

  @NonNull
  public final TextView authTextView;

  @NonNull
  public final ConstraintLayout bottomConstraintLayout;

  /**
   * Typed as LinearLayoutCompat. bind casts the view with id bottom_landScape_constraint_layout to
   * this type, so the layout must declare that class or a subclass of it.
   */
  @NonNull
  public final LinearLayoutCompat bottomLandScapeConstraintLayout;

  @NonNull
  public final BrightnessProgressView brightnessProgressView;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * This field and changeVolumeView share the MoveOffsetView type, so only their ids,
   * change_brightness_view and change_volume_view, tell them apart. Swapping those ids in the
   * layout would swap the two fields without any cast failing.
   */
  @NonNull
  public final MoveOffsetView changeBrightnessView;

  @NonNull
  public final MoveOffsetView changeVolumeView;

  @NonNull
  public final TextView commentLandscapeTextView;

  @NonNull
  public final FrameLayout coverFrameLayout;

  @NonNull
  public final TextView errorReportHorizontalTextView;

  @NonNull
  public final TextView errorReportTextView;

  @NonNull
  public final ImageView fullScreenImageView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView isShowCommentLandscapeTextView;

  @NonNull
  public final RecyclerView lineRecyclerView;

  @NonNull
  public final TextView livingLineTextView;

  @NonNull
  public final ImageView lockImageView;

  /**
   * bind only casts and stores this view from the com.baijiayun.livecore.ppt package; nothing in
   * this class configures it.
   */
  @NonNull
  public final PPTView pptView;

  @NonNull
  public final FrameLayout pptViewContainerFrameLayout;

  @NonNull
  public final FrameLayout productLandScapeFrameLayout;

  /**
   * Typed as LottieAnimationView. The view with id product_landScape_imageView must be that class,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView productLandScapeImageView;

  @NonNull
  public final ImageView reloadImageView;

  @NonNull
  public final ImageView returnImageView;

  @NonNull
  public final RecyclerView rtcUserRecyclerView;

  @NonNull
  public final ImageView sendLuckyLandScapeImageView;

  @NonNull
  public final ImageView shareLandscapeImageView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final ConstraintLayout teacherInfoConstraintLayout;

  @NonNull
  public final LinearLayout teacherNameLinearLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final ConstraintLayout topConstraintLayout;

  /**
   * Typed as MarqueeView and cast from the view with id user_id_marquee_text_view.
   */
  @NonNull
  public final MarqueeView userIdMarqueeTextView;

  @NonNull
  public final ConstraintLayout videoContentConstraintLayout;

  @NonNull
  public final LinearLayoutCompat videoContentLinearLayout;

  @NonNull
  public final VolumeProgressView volumeProgressView;

  /**
   * Private, so instances come only from bind, which calls it once every lookup has returned a
   * non-null view. The parameter order must match the argument list in bind exactly: many
   * parameters share a type, so a swap would still compile but would store the wrong view.
   */
  private BjyLivingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHelperLandScapeImageView, @NonNull TextView authTextView,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull LinearLayoutCompat bottomLandScapeConstraintLayout,
      @NonNull BrightnessProgressView brightnessProgressView, @NonNull ImageView cameraImageView,
      @NonNull MoveOffsetView changeBrightnessView, @NonNull MoveOffsetView changeVolumeView,
      @NonNull TextView commentLandscapeTextView, @NonNull FrameLayout coverFrameLayout,
      @NonNull TextView errorReportHorizontalTextView, @NonNull TextView errorReportTextView,
      @NonNull ImageView fullScreenImageView, @NonNull TextView hintTextView,
      @NonNull TextView isShowCommentLandscapeTextView, @NonNull RecyclerView lineRecyclerView,
      @NonNull TextView livingLineTextView, @NonNull ImageView lockImageView,
      @NonNull PPTView pptView, @NonNull FrameLayout pptViewContainerFrameLayout,
      @NonNull FrameLayout productLandScapeFrameLayout,
      @NonNull LottieAnimationView productLandScapeImageView, @NonNull ImageView reloadImageView,
      @NonNull ImageView returnImageView, @NonNull RecyclerView rtcUserRecyclerView,
      @NonNull ImageView sendLuckyLandScapeImageView,
      @NonNull ImageView shareLandscapeImageView, @NonNull ImageView teacherAvatarImageView,
      @NonNull ConstraintLayout teacherInfoConstraintLayout,
      @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
      @NonNull ConstraintLayout topConstraintLayout, @NonNull MarqueeView userIdMarqueeTextView,
      @NonNull ConstraintLayout videoContentConstraintLayout,
      @NonNull LinearLayoutCompat videoContentLinearLayout,
      @NonNull VolumeProgressView volumeProgressView) {
    // Plain assignments with no checks of their own, because bind has already rejected every null
    // before reaching this constructor.
    this.rootView = rootView;
    this.addHelperLandScapeImageView = addHelperLandScapeImageView;
    this.authTextView = authTextView;
    this.bottomConstraintLayout = bottomConstraintLayout;
    this.bottomLandScapeConstraintLayout = bottomLandScapeConstraintLayout;
    this.brightnessProgressView = brightnessProgressView;
    this.cameraImageView = cameraImageView;
    this.changeBrightnessView = changeBrightnessView;
    this.changeVolumeView = changeVolumeView;
    this.commentLandscapeTextView = commentLandscapeTextView;
    this.coverFrameLayout = coverFrameLayout;
    this.errorReportHorizontalTextView = errorReportHorizontalTextView;
    this.errorReportTextView = errorReportTextView;
    this.fullScreenImageView = fullScreenImageView;
    this.hintTextView = hintTextView;
    this.isShowCommentLandscapeTextView = isShowCommentLandscapeTextView;
    this.lineRecyclerView = lineRecyclerView;
    this.livingLineTextView = livingLineTextView;
    this.lockImageView = lockImageView;
    this.pptView = pptView;
    this.pptViewContainerFrameLayout = pptViewContainerFrameLayout;
    this.productLandScapeFrameLayout = productLandScapeFrameLayout;
    this.productLandScapeImageView = productLandScapeImageView;
    this.reloadImageView = reloadImageView;
    this.returnImageView = returnImageView;
    this.rtcUserRecyclerView = rtcUserRecyclerView;
    this.sendLuckyLandScapeImageView = sendLuckyLandScapeImageView;
    this.shareLandscapeImageView = shareLandscapeImageView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherInfoConstraintLayout = teacherInfoConstraintLayout;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.topConstraintLayout = topConstraintLayout;
    this.userIdMarqueeTextView = userIdMarqueeTextView;
    this.videoContentConstraintLayout = videoContentConstraintLayout;
    this.videoContentLinearLayout = videoContentLinearLayout;
    this.volumeProgressView = volumeProgressView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, which is the view a caller adds
    // to a window or hierarchy.
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment; the caller adds getRoot to a hierarchy itself.
   */
  @NonNull
  public static BjyLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, attaches it to parent only when asked, then binds it. The returned
   * binding's getRoot is the inflated root whether or not it was attached.
   */
  @NonNull
  public static BjyLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params from
    // parent without adding the view yet. When parent is null, the root gets no params from a
    // parent.
    View root = inflater.inflate(R.layout.bjy_living_view, parent, false);
    // Attachment happens here instead of inside inflate, so root stays the layout's own root view
    // and not parent. A caller passing true must also pass a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws even though the root may already
    // be attached to parent.
    return bind(root);
  }

  /**
   * Requires rootView to be the root of a bjy_living_view layout: a ConstraintLayout that contains
   * every id looked up below. On success the binding holds all the views; on the first failed
   * lookup nothing is built.
   */
  @NonNull
  public static BjyLivingViewBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // A labeled block, not a loop. Any break missingId jumps past the return inside the block to
    // the code after it, with id still holding the lookup that failed. Falling off the end of the
    // block never happens, because its last statement returns.
    missingId: {
      // id is assigned before each lookup so that a break reports exactly the view that was
      // missing. Each later step overwrites id the same way.
      id = R.id.add_helper_landScape_imageView;
      // ViewFinder.findChildViewById searches under rootView. A null result is treated as missing,
      // while a view of the wrong class fails at this cast with ClassCastException instead.
      ImageView addHelperLandScapeImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (addHelperLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.auth_text_view;
      TextView authTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.bottom_constraint_layout;
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottom_landScape_constraint_layout;
      LinearLayoutCompat bottomLandScapeConstraintLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (bottomLandScapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.brightness_progress_view;
      BrightnessProgressView brightnessProgressView = (BrightnessProgressView) ViewFinder.findChildViewById(rootView, id);
      if (brightnessProgressView == null) {
        break missingId;
      }

      id = R.id.camera_imageView;
      ImageView cameraImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.change_brightness_view;
      MoveOffsetView changeBrightnessView = (MoveOffsetView) ViewFinder.findChildViewById(rootView, id);
      if (changeBrightnessView == null) {
        break missingId;
      }

      id = R.id.change_volume_view;
      MoveOffsetView changeVolumeView = (MoveOffsetView) ViewFinder.findChildViewById(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.comment_landScape_textView;
      TextView commentLandscapeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (commentLandscapeTextView == null) {
        break missingId;
      }

      id = R.id.cover_frame_layout;
      FrameLayout coverFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (coverFrameLayout == null) {
        break missingId;
      }

      id = R.id.error_report_horizontal_text_view;
      TextView errorReportHorizontalTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorReportHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.error_report_text_view;
      TextView errorReportTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (errorReportTextView == null) {
        break missingId;
      }

      id = R.id.full_screen_imageView;
      ImageView fullScreenImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      TextView hintTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.is_show_comment_landScape_textView;
      TextView isShowCommentLandscapeTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (isShowCommentLandscapeTextView == null) {
        break missingId;
      }

      id = R.id.line_recycler_view;
      RecyclerView lineRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (lineRecyclerView == null) {
        break missingId;
      }

      id = R.id.living_line_text_view;
      TextView livingLineTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (livingLineTextView == null) {
        break missingId;
      }

      id = R.id.lock_imageView;
      ImageView lockImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      // The lookups run in the same order as the fields, so with several ids absent only the
      // earliest one in this sequence is named. For example, if ppt_view and volume_progress_view
      // are both missing, this step breaks first and the message names ppt_view.
      id = R.id.ppt_view;
      PPTView pptView = (PPTView) ViewFinder.findChildViewById(rootView, id);
      if (pptView == null) {
        break missingId;
      }

      id = R.id.ppt_view_container_frame_layout;
      FrameLayout pptViewContainerFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (pptViewContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_landScape_frame_layout;
      FrameLayout productLandScapeFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
      if (productLandScapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_landScape_imageView;
      LottieAnimationView productLandScapeImageView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
      if (productLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.reload_imageView;
      ImageView reloadImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (reloadImageView == null) {
        break missingId;
      }

      id = R.id.return_imageView;
      ImageView returnImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (returnImageView == null) {
        break missingId;
      }

      id = R.id.rtc_user_recycler_view;
      RecyclerView rtcUserRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
      if (rtcUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_lucky_landScape_imageView;
      ImageView sendLuckyLandScapeImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (sendLuckyLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.share_landscape_imageView;
      ImageView shareLandscapeImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (shareLandscapeImageView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_imageView;
      ImageView teacherAvatarImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacher_info_constraint_layout;
      ConstraintLayout teacherInfoConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (teacherInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_linear_layout;
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewFinder.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_text_view;
      TextView teacherNameTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.user_id_marquee_text_view;
      MarqueeView userIdMarqueeTextView = (MarqueeView) ViewFinder.findChildViewById(rootView, id);
      if (userIdMarqueeTextView == null) {
        break missingId;
      }

      id = R.id.video_content_constraint_layout;
      ConstraintLayout videoContentConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
      if (videoContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.video_content_linear_layout;
      LinearLayoutCompat videoContentLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
      if (videoContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.volume_progress_view;
      VolumeProgressView volumeProgressView = (VolumeProgressView) ViewFinder.findChildViewById(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      // Reached only when all lookups are non-null. rootView is cast to ConstraintLayout here, and
      // the arguments follow the constructor's parameter order.
      return new BjyLivingViewBinding((ConstraintLayout) rootView, addHelperLandScapeImageView,
          authTextView, bottomConstraintLayout, bottomLandScapeConstraintLayout,
          brightnessProgressView, cameraImageView, changeBrightnessView, changeVolumeView,
          commentLandscapeTextView, coverFrameLayout, errorReportHorizontalTextView,
          errorReportTextView, fullScreenImageView, hintTextView, isShowCommentLandscapeTextView,
          lineRecyclerView, livingLineTextView, lockImageView, pptView, pptViewContainerFrameLayout,
          productLandScapeFrameLayout, productLandScapeImageView, reloadImageView, returnImageView,
          rtcUserRecyclerView, sendLuckyLandScapeImageView, shareLandscapeImageView,
          teacherAvatarImageView, teacherInfoConstraintLayout, teacherNameLinearLayout,
          teacherNameTextView, topConstraintLayout, userIdMarqueeTextView,
          videoContentConstraintLayout, videoContentLinearLayout, volumeProgressView);
    }
    // getResourceName turns the failed numeric id into its package:type/entry form. For example, a
    // missing camera_imageView gives "com.pelneto.yasibro:id/camera_imageView". It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The result is NullPointerException, not an IllegalStateException; callers that catch
    // failures from bind must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
