/*
 * Binds the R.layout.h_c_p_living_view tree to 34 named child views: ConstraintLayouts,
 * LinearLayouts, TextViews, ImageViews, two RecyclerViews, a LottieAnimationView and the app's
 * brightness, volume and move-offset views. inflate creates the tree and passes its root to bind.
 * bind looks up each id in a fixed order that follows the field names alphabetically, then passes
 * all of them to the private constructor. If any lookup returns null, bind stops at that id and
 * throws a NullPointerException with its resource name, so no partially filled binding is ever
 * created.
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
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;

import androidx.viewbinding.ViewBindings;

import androidx.viewbinding.ViewBinding;

public final class HCPLivingViewBinding implements ViewBinding {
  /**
   * The layout's top view, private and reached only through getRoot; bind casts it to
   * ConstraintLayout.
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
   * Declared as LinearLayoutCompat, and bind casts the view under
   * bottom_land_scape_constraint_layout to that class, so the layout must use LinearLayoutCompat
   * or a subclass there.
   */
  @NonNull
  public final LinearLayoutCompat bottomLandScapeConstraintLayout;

  @NonNull
  public final BrightnessProgressView brightnessProgressView;

  @NonNull
  public final ImageView cameraImageView;

  /**
   * changeBrightnessView and changeVolumeView are both MoveOffsetView instances, each under its
   * own id.
   */
  @NonNull
  public final MoveOffsetView changeBrightnessView;

  @NonNull
  public final MoveOffsetView changeVolumeView;

  @NonNull
  public final TextView commentLandscapeTextView;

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
   * Only located by bind; no children are added to this container here.
   */
  @NonNull
  public final FrameLayout pptContainerFrameLayout;

  @NonNull
  public final FrameLayout productLandScapeFrameLayout;

  @NonNull
  public final LottieAnimationView productLandScapeImageView;

  @NonNull
  public final TextView relationTextView;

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

  @NonNull
  public final ConstraintLayout videoContentConstraintLayout;

  @NonNull
  public final LinearLayoutCompat videoContentLinearLayout;

  @NonNull
  public final VolumeProgressView volumeProgressView;

  /**
   * Private; only bind calls it, after all 34 lookups succeed. The arguments must stay in the same
   * order as the parameters, since many share a type and a swap would still compile.
   */
  private HCPLivingViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHelperLandScapeImageView, @NonNull TextView authTextView,
      @NonNull ConstraintLayout bottomConstraintLayout,
      @NonNull LinearLayoutCompat bottomLandScapeConstraintLayout,
      @NonNull BrightnessProgressView brightnessProgressView, @NonNull ImageView cameraImageView,
      @NonNull MoveOffsetView changeBrightnessView, @NonNull MoveOffsetView changeVolumeView,
      @NonNull TextView commentLandscapeTextView, @NonNull TextView errorReportHorizontalTextView,
      @NonNull TextView errorReportTextView, @NonNull ImageView fullScreenImageView,
      @NonNull TextView hintTextView, @NonNull TextView isShowCommentLandscapeTextView,
      @NonNull RecyclerView lineRecyclerView, @NonNull TextView livingLineTextView,
      @NonNull ImageView lockImageView, @NonNull FrameLayout pptContainerFrameLayout,
      @NonNull FrameLayout productLandScapeFrameLayout,
      @NonNull LottieAnimationView productLandScapeImageView, @NonNull TextView relationTextView,
      @NonNull ImageView reloadImageView, @NonNull ImageView returnImageView,
      @NonNull RecyclerView rtcUserRecyclerView,
      @NonNull ImageView sendLuckyLandScapeImageView, @NonNull ImageView shareLandscapeImageView,
      @NonNull ImageView teacherAvatarImageView,
      @NonNull ConstraintLayout teacherInfoConstraintLayout,
      @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
      @NonNull ConstraintLayout topConstraintLayout,
      @NonNull ConstraintLayout videoContentConstraintLayout,
      @NonNull LinearLayoutCompat videoContentLinearLayout,
      @NonNull VolumeProgressView volumeProgressView) {
    // Assignments only; the constructor does no checks because bind has already rejected every
    // null.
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
    this.errorReportHorizontalTextView = errorReportHorizontalTextView;
    this.errorReportTextView = errorReportTextView;
    this.fullScreenImageView = fullScreenImageView;
    this.hintTextView = hintTextView;
    this.isShowCommentLandscapeTextView = isShowCommentLandscapeTextView;
    this.lineRecyclerView = lineRecyclerView;
    this.livingLineTextView = livingLineTextView;
    this.lockImageView = lockImageView;
    this.pptContainerFrameLayout = pptContainerFrameLayout;
    this.productLandScapeFrameLayout = productLandScapeFrameLayout;
    this.productLandScapeImageView = productLandScapeImageView;
    this.relationTextView = relationTextView;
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
    this.videoContentConstraintLayout = videoContentConstraintLayout;
    this.videoContentLinearLayout = videoContentLinearLayout;
    this.volumeProgressView = volumeProgressView;
  }

  /**
   * Returns the view bind received, typed as ConstraintLayout instead of View because bind has
   * cast it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HCPLivingViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless variant: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HCPLivingViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for layout params; with attachToRoot false the inflater returns this
    // layout's root, which is attached below only on request. attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.h_c_p_living_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static HCPLivingViewBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, when a break leaves the block, it still holds the id that
    // was not found.
    int id;
    // Every lookup follows the same pattern: assign id, find the child, break on null. Reaching
    // the return means all 34 views exist.
    missingId: {
      id = R.id.add_helper_landScape_image_view;
      // ViewBindings.findChildViewById searches the root's descendants, and the cast requires the
      // found view to be an ImageView or a subclass.
      ImageView addHelperLandScapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (addHelperLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.auth_text_view;
      TextView authTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.bottom_constraint_layout;
      // Another ConstraintLayout nested under the root; a view of another class under this id
      // throws ClassCastException, not the NullPointerException below.
      ConstraintLayout bottomConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (bottomConstraintLayout == null) {
        break missingId;
      }

      id = R.id.bottom_land_scape_constraint_layout;
      LinearLayoutCompat bottomLandScapeConstraintLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (bottomLandScapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.brightness_progress_view;
      // BrightnessProgressView and VolumeProgressView are looked up like any other view; bind
      // neither configures nor checks them beyond the cast.
      BrightnessProgressView brightnessProgressView = (BrightnessProgressView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessProgressView == null) {
        break missingId;
      }

      id = R.id.camera_image_view;
      ImageView cameraImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraImageView == null) {
        break missingId;
      }

      id = R.id.change_brightness_view;
      // change_brightness_view and change_volume_view must name two views in the layout, since
      // each becomes its own field.
      MoveOffsetView changeBrightnessView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeBrightnessView == null) {
        break missingId;
      }

      id = R.id.change_volume_view;
      MoveOffsetView changeVolumeView = (MoveOffsetView) ViewBindings.findChildViewById(rootView, id);
      if (changeVolumeView == null) {
        break missingId;
      }

      id = R.id.comment_landscape_text_view;
      TextView commentLandscapeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (commentLandscapeTextView == null) {
        break missingId;
      }

      id = R.id.error_report_horizontal_text_view;
      // The two error-report TextViews are looked up separately; a layout with only one of them
      // stops binding at the one that is absent.
      TextView errorReportHorizontalTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReportHorizontalTextView == null) {
        break missingId;
      }

      id = R.id.error_report_text_view;
      TextView errorReportTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (errorReportTextView == null) {
        break missingId;
      }

      id = R.id.full_screen_image_view;
      ImageView fullScreenImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fullScreenImageView == null) {
        break missingId;
      }

      id = R.id.hint_text_view;
      // hint_text_view, ppt_container_frame_layout and both video_content ids are also required by
      // HCPLivingPreViewBinding, so each of those layouts must define all four.
      TextView hintTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hintTextView == null) {
        break missingId;
      }

      id = R.id.is_show_comment_landscape_text_view;
      TextView isShowCommentLandscapeTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (isShowCommentLandscapeTextView == null) {
        break missingId;
      }

      id = R.id.line_recycler_view;
      // lineRecyclerView and rtcUserRecyclerView come back bare; no adapter or layout manager is
      // attached here.
      RecyclerView lineRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (lineRecyclerView == null) {
        break missingId;
      }

      id = R.id.living_line_text_view;
      TextView livingLineTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (livingLineTextView == null) {
        break missingId;
      }

      id = R.id.lock_image_view;
      ImageView lockImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (lockImageView == null) {
        break missingId;
      }

      id = R.id.ppt_container_frame_layout;
      FrameLayout pptContainerFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (pptContainerFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_land_scape_frame_layout;
      FrameLayout productLandScapeFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (productLandScapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_land_scape_image_view;
      // The cast needs a LottieAnimationView here; a plain ImageView under this id throws
      // ClassCastException.
      LottieAnimationView productLandScapeImageView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (productLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.relation_text_view;
      TextView relationTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }

      id = R.id.reload_image_view;
      // reloadImageView and returnImageView are plain ImageViews; bind sets no click listeners on
      // them or on any other view.
      ImageView reloadImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reloadImageView == null) {
        break missingId;
      }

      id = R.id.return_image_view;
      ImageView returnImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (returnImageView == null) {
        break missingId;
      }

      id = R.id.rtc_user_recycler_view;
      RecyclerView rtcUserRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rtcUserRecyclerView == null) {
        break missingId;
      }

      id = R.id.send_lucky_landScape_image_view;
      // add_helper_landScape_image_view and send_lucky_landScape_image_view mix case; the R.id
      // constants must match the layout's id spelling exactly, since resource names are
      // case-sensitive.
      ImageView sendLuckyLandScapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyLandScapeImageView == null) {
        break missingId;
      }

      id = R.id.share_landscape_image_view;
      ImageView shareLandscapeImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (shareLandscapeImageView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_image_view;
      // Bound as an ImageView; nothing here loads an image into it.
      ImageView teacherAvatarImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacher_info_constraint_layout;
      // The search covers all descendants of the root, so views nested inside this
      // ConstraintLayout or any other container are still found.
      ConstraintLayout teacherInfoConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherInfoConstraintLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_linear_layout;
      // A plain LinearLayout here, unlike the LinearLayoutCompat views elsewhere in this binding;
      // LinearLayoutCompat does not extend LinearLayout, so the layout must use the matching
      // class.
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_text_view;
      TextView teacherNameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.top_constraint_layout;
      ConstraintLayout topConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topConstraintLayout == null) {
        break missingId;
      }

      id = R.id.video_content_constraint_layout;
      ConstraintLayout videoContentConstraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (videoContentConstraintLayout == null) {
        break missingId;
      }

      id = R.id.video_content_linear_layout;
      LinearLayoutCompat videoContentLinearLayout = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (videoContentLinearLayout == null) {
        break missingId;
      }

      id = R.id.volume_progress_view;
      // Last lookup; a layout missing only this view still runs all 33 earlier lookups before
      // throwing.
      VolumeProgressView volumeProgressView = (VolumeProgressView) ViewBindings.findChildViewById(rootView, id);
      if (volumeProgressView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the root cast throws
      // ClassCastException if the layout's top view is not a ConstraintLayout.
      return new HCPLivingViewBinding((ConstraintLayout) rootView, addHelperLandScapeImageView,
          authTextView, bottomConstraintLayout, bottomLandScapeConstraintLayout,
          brightnessProgressView, cameraImageView, changeBrightnessView, changeVolumeView,
          commentLandscapeTextView, errorReportHorizontalTextView, errorReportTextView,
          fullScreenImageView, hintTextView, isShowCommentLandscapeTextView, lineRecyclerView,
          livingLineTextView, lockImageView, pptContainerFrameLayout, productLandScapeFrameLayout,
          productLandScapeImageView, relationTextView, reloadImageView, returnImageView,
          rtcUserRecyclerView, sendLuckyLandScapeImageView, shareLandscapeImageView,
          teacherAvatarImageView, teacherInfoConstraintLayout, teacherNameLinearLayout,
          teacherNameTextView, topConstraintLayout, videoContentConstraintLayout,
          videoContentLinearLayout, volumeProgressView);
    }
    // Turns the numeric id into its package:type/entry resource name, so the message names the
    // first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers of inflate or bind need no try block; a
    // missing view surfaces as a crash unless caught.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
