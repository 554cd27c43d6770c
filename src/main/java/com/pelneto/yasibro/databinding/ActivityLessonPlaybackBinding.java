/*
 * Wraps the activity_lesson_playback layout in an object whose final fields point at its
 * twenty-six required child views and at the root ConstraintLayout. Both inflate methods end in
 * bind, and callers can also call bind directly on an existing view tree. bind looks up each view
 * by id in a fixed order. It either builds the binding or throws, naming the first id it could not
 * find. A built binding holds no other state, so each field keeps pointing at the same view for
 * the binding's whole life.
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
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so bind is the only way to get an instance, and every instance that
 * exists has all of its view fields filled.
 */
public final class ActivityLessonPlaybackBinding implements ViewBinding {
  /**
   * The root of the bound tree, typed ConstraintLayout because bind casts the view it receives to
   * that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once from the view that bind found under the matching id,
   * so reading a field never repeats the search.
   */
  @NonNull
  public final ImageView addHelperImageView;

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

  /**
   * The layout must place an HCPLivePlaybackView, or a subclass of it, under this id. Any other
   * view type makes bind fail with a ClassCastException, not a missing-view error.
   */
  @NonNull
  public final HCPLivePlaybackView hcpLivePlaybackView;

  @NonNull
  public final ConstraintLayout landscapeConstraintLayout;

  @NonNull
  public final FrameLayout productFrameLayout;

  /**
   * Typed LottieAnimationView, so product_image_view in the layout must be that class for bind to
   * succeed.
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
  public final TextView seeCountTextView;

  @NonNull
  public final ImageView sendLuckyImageView;

  @NonNull
  public final ImageView teacherAvatarImageView;

  @NonNull
  public final LinearLayout teacherNameLinearLayout;

  @NonNull
  public final TextView teacherNameTextView;

  @NonNull
  public final FrameLayout videoLandscapeFrameLayout;

  /**
   * Typed ConstraintLayout, so the view under video_portrait_frameLayout must be a
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout videoPortraitFrameLayout;

  /**
   * Called only from bind, after every lookup has returned a view. It only stores each reference
   * in the field of the same name.
   */
  private ActivityLessonPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHelperImageView, @NonNull TextView authTextView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayoutCompat bottomLinearLayout,
      @NonNull CardView cameraCardView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull ImageView cameraPopCloseImageView, @NonNull ImageView cameraPopSwitchImageView,
      @NonNull ImageView closePageImageView, @NonNull RecyclerView commentLandscapeRecyclerView,
      @NonNull RecyclerView commentRecyclerView, @NonNull HCPLivePlaybackView hcpLivePlaybackView,
      @NonNull ConstraintLayout landscapeConstraintLayout,
      @NonNull FrameLayout productFrameLayout, @NonNull LottieAnimationView productImageView,
      @NonNull FrameLayout productLandscapeFrameLayout,
      @NonNull TextView receiveLuckyCountTextView,
      @NonNull LinearLayoutCompat receiveLuckyLinearLayout, @NonNull TextView relationTextView,
      @NonNull TextView seeCountTextView, @NonNull ImageView sendLuckyImageView,
      @NonNull ImageView teacherAvatarImageView, @NonNull LinearLayout teacherNameLinearLayout,
      @NonNull TextView teacherNameTextView, @NonNull FrameLayout videoLandscapeFrameLayout,
      @NonNull ConstraintLayout videoPortraitFrameLayout) {
    this.rootView = rootView;
    this.addHelperImageView = addHelperImageView;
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
    this.hcpLivePlaybackView = hcpLivePlaybackView;
    this.landscapeConstraintLayout = landscapeConstraintLayout;
    this.productFrameLayout = productFrameLayout;
    this.productImageView = productImageView;
    this.productLandscapeFrameLayout = productLandscapeFrameLayout;
    this.receiveLuckyCountTextView = receiveLuckyCountTextView;
    this.receiveLuckyLinearLayout = receiveLuckyLinearLayout;
    this.relationTextView = relationTextView;
    this.seeCountTextView = seeCountTextView;
    this.sendLuckyImageView = sendLuckyImageView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that bind received, with no new lookup.
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the root unattached. The root therefore gets no layout
   * params from a parent, and the caller must install it.
   */
  @NonNull
  public static ActivityLessonPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, because addView below
   * dereferences it.
   */
  @NonNull
  public static ActivityLessonPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root. Attachment is
    // always false here, so the decision to attach is left to the next step.
    View root = inflater.inflate(R.layout.activity_lesson_playback, parent, false);
    if (attachToParent) {
      // Adding the view after inflation leaves root holding the layout's own root rather than the
      // parent, and bind needs that root.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, not only one made by the inflate methods. The root must be a
   * ConstraintLayout, and all twenty-six ids must exist below it.
   */
  @NonNull
  public static ActivityLessonPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out to the throw below with id still set to that view's id. Success
    // returns from inside the block, so the throw is never reached.
    missingId: {
      // Lookups run in field order, so when several views are missing only the first in this
      // sequence is reported. For example, if auth_textView and see_count_textView are both
      // absent, the message names auth_textView.
      id = R.id.add_helper_image_view;
      // ViewBindings.findChildViewById searches below rootView and returns null when nothing has
      // the id. That null is the only failure this method checks for.
      ImageView addHelperImageView = ViewBindings.findChildViewById(rootView, id);
      if (addHelperImageView == null) {
        break missingId;
      }

      id = R.id.auth_textView;
      TextView authTextView = ViewBindings.findChildViewById(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottom_linear_layout;
      LinearLayoutCompat bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.camera_card_view;
      CardView cameraCardView = ViewBindings.findChildViewById(rootView, id);
      if (cameraCardView == null) {
        break missingId;
      }

      id = R.id.camera_frameLayout;
      FrameLayout cameraFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.camera_pop_close_image_view;
      ImageView cameraPopCloseImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopCloseImageView == null) {
        break missingId;
      }

      id = R.id.camera_pop_switch_image_view;
      ImageView cameraPopSwitchImageView = ViewBindings.findChildViewById(rootView, id);
      if (cameraPopSwitchImageView == null) {
        break missingId;
      }

      id = R.id.close_page_image_view;
      ImageView closePageImageView = ViewBindings.findChildViewById(rootView, id);
      if (closePageImageView == null) {
        break missingId;
      }

      id = R.id.comment_landscape_recyclerView;
      RecyclerView commentLandscapeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentLandscapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.comment_recyclerView;
      RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.hcpLivePlaybackView;
      HCPLivePlaybackView hcpLivePlaybackView = ViewBindings.findChildViewById(rootView, id);
      if (hcpLivePlaybackView == null) {
        break missingId;
      }

      id = R.id.landscape_constraintLayout;
      ConstraintLayout landscapeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (landscapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.product_frameLayout;
      FrameLayout productFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productFrameLayout == null) {
        break missingId;
      }

      id = R.id.product_image_view;
      LottieAnimationView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.product_landscape_frameLayout;
      FrameLayout productLandscapeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.receive_lucky_count_textView;
      TextView receiveLuckyCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (receiveLuckyCountTextView == null) {
        break missingId;
      }

      id = R.id.receive_lucky_linearLayout;
      LinearLayoutCompat receiveLuckyLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (receiveLuckyLinearLayout == null) {
        break missingId;
      }

      id = R.id.relation_textView;
      TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
      if (relationTextView == null) {
        break missingId;
      }

      id = R.id.see_count_textView;
      TextView seeCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (seeCountTextView == null) {
        break missingId;
      }

      id = R.id.send_lucky_image_view;
      ImageView sendLuckyImageView = ViewBindings.findChildViewById(rootView, id);
      if (sendLuckyImageView == null) {
        break missingId;
      }

      id = R.id.teacher_avatar_imageView;
      ImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacher_name_linearLayout;
      LinearLayout teacherNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacher_name_textView;
      TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.video_landscape_frameLayout;
      FrameLayout videoLandscapeFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.video_portrait_frameLayout;
      ConstraintLayout videoPortraitFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout, even when
      // every child was found.
      return new ActivityLessonPlaybackBinding((ConstraintLayout) rootView, addHelperImageView,
          authTextView, baseNavigationView, bottomLinearLayout, cameraCardView, cameraFrameLayout,
          cameraPopCloseImageView, cameraPopSwitchImageView, closePageImageView,
          commentLandscapeRecyclerView, commentRecyclerView, hcpLivePlaybackView,
          landscapeConstraintLayout, productFrameLayout, productImageView, productLandscapeFrameLayout,
          receiveLuckyCountTextView, receiveLuckyLinearLayout, relationTextView, seeCountTextView,
          sendLuckyImageView, teacherAvatarImageView, teacherNameLinearLayout, teacherNameTextView,
          videoLandscapeFrameLayout, videoPortraitFrameLayout);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a missing view is reported at once instead of when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
