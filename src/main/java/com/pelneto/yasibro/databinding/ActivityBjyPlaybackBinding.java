/*
 * Binds the children of the activity_bjy_playback layout to typed final fields, so callers can
 * reach each child directly instead of looking it up again. Both inflate methods end in bind, and
 * callers can also pass an already inflated root straight to bind. bind looks up twenty-five child
 * IDs in a fixed order and casts each result to its declared type. It builds an instance only when
 * every lookup returns a view; the first ID that comes back null ends the lookups and is named in
 * a NullPointerException. A built instance holds only these references and never reassigns them.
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
import com.pelneto.yasibro.modules.lesson.live.views.BjyLivePlaybackView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import views.ViewFinder;

public final class ActivityBjyPlaybackBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, whose return type is ConstraintLayout because
   * bind casts the root to that class before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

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
   * Declared as BjyLivePlaybackView, so the view under this ID must be that class or a subclass,
   * or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final BjyLivePlaybackView hcpLivePlaybackView;

  @NonNull
  public final ConstraintLayout landscapeConstraintLayout;

  @NonNull
  public final FrameLayout productFrameLayout;

  /**
   * Declared as a LottieAnimationView, and bind casts to that type, so the layout must supply that
   * class under this ID whatever the field name suggests.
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
   * Declared as a ConstraintLayout, and bind casts to that type rather than to FrameLayout.
   */
  @NonNull
  public final ConstraintLayout videoPortraitFrameLayout;

  /**
   * Private, so bind is the only way to get an instance, and it passes only views it has already
   * found and null-checked; the constructor itself only stores them.
   */
  private ActivityBjyPlaybackBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addHelperImageView, @NonNull TextView authTextView,
      @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayoutCompat bottomLinearLayout,
      @NonNull CardView cameraCardView, @NonNull FrameLayout cameraFrameLayout,
      @NonNull ImageView cameraPopCloseImageView, @NonNull ImageView cameraPopSwitchImageView,
      @NonNull ImageView closePageImageView, @NonNull RecyclerView commentLandscapeRecyclerView,
      @NonNull RecyclerView commentRecyclerView, @NonNull BjyLivePlaybackView hcpLivePlaybackView,
      @NonNull ConstraintLayout landscapeConstraintLayout, @NonNull FrameLayout productFrameLayout,
      @NonNull LottieAnimationView productImageView,
      @NonNull FrameLayout productLandscapeFrameLayout,
      @NonNull TextView receiveLuckyCountTextView,
      @NonNull LinearLayoutCompat receiveLuckyLinearLayout, @NonNull TextView seeCountTextView,
      @NonNull ImageView sendLuckyImageView, @NonNull ImageView teacherAvatarImageView,
      @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
      @NonNull FrameLayout videoLandscapeFrameLayout,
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
    this.seeCountTextView = seeCountTextView;
    this.sendLuckyImageView = sendLuckyImageView;
    this.teacherAvatarImageView = teacherAvatarImageView;
    this.teacherNameLinearLayout = teacherNameLinearLayout;
    this.teacherNameTextView = teacherNameTextView;
    this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
    this.videoPortraitFrameLayout = videoPortraitFrameLayout;
  }

  /**
   * Returns the same root view that bind received and the constructor stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflater has no parent to build layout params from, and the
   * root's own layout_ attributes take effect only once the caller attaches it somewhere.
   */
  @NonNull
  public static ActivityBjyPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBjyPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent only supplies layout params. With true,
    // the inflater would return the parent instead of the layout root, and bind would search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_bjy_playback, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root has already been added to parent, so with attachToParent true the
    // root stays attached even if bind then throws.
    return bind(root);
  }

  /**
   * Accepts any view whose children carry these IDs, but the root itself must be a
   * ConstraintLayout because the constructor call casts it. Lookups run in field order and stop at
   * the first null, so only one missing ID is reported even when several are absent.
   */
  @NonNull
  public static ActivityBjyPlaybackBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be named in the exception.
    int id;
    // break missingId skips the return and lands after the block with id still holding the failing
    // ID. Example: if the first eleven lookups succeed and hcpLivePlaybackView is null, id equals
    // R.id.hcpLivePlaybackView and the other thirteen lookups never run.
    missingId: {
      id = R.id.addHelperImageView;
      // Only a null result from ViewFinder.find counts as missing. A view found under the ID but
      // of an unrelated class makes the cast throw ClassCastException before the null check is
      // reached.
      ImageView addHelperImageView = (ImageView) ViewFinder.find(rootView, id);
      if (addHelperImageView == null) {
        break missingId;
      }

      id = R.id.authTextView;
      TextView authTextView = (TextView) ViewFinder.find(rootView, id);
      if (authTextView == null) {
        break missingId;
      }

      id = R.id.baseNavigationView;
      BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.find(rootView, id);
      if (baseNavigationView == null) {
        break missingId;
      }

      id = R.id.bottomLinearLayout;
      LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewFinder.find(rootView, id);
      if (bottomLinearLayout == null) {
        break missingId;
      }

      id = R.id.cameraCardView;
      CardView cameraCardView = (CardView) ViewFinder.find(rootView, id);
      if (cameraCardView == null) {
        break missingId;
      }

      id = R.id.cameraFrameLayout;
      FrameLayout cameraFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (cameraFrameLayout == null) {
        break missingId;
      }

      id = R.id.cameraPopCloseImageView;
      ImageView cameraPopCloseImageView = (ImageView) ViewFinder.find(rootView, id);
      if (cameraPopCloseImageView == null) {
        break missingId;
      }

      id = R.id.cameraPopSwitchImageView;
      ImageView cameraPopSwitchImageView = (ImageView) ViewFinder.find(rootView, id);
      if (cameraPopSwitchImageView == null) {
        break missingId;
      }

      id = R.id.closePageImageView;
      ImageView closePageImageView = (ImageView) ViewFinder.find(rootView, id);
      if (closePageImageView == null) {
        break missingId;
      }

      id = R.id.commentLandscapeRecyclerView;
      RecyclerView commentLandscapeRecyclerView = (RecyclerView) ViewFinder.find(rootView, id);
      if (commentLandscapeRecyclerView == null) {
        break missingId;
      }

      id = R.id.commentRecyclerView;
      RecyclerView commentRecyclerView = (RecyclerView) ViewFinder.find(rootView, id);
      if (commentRecyclerView == null) {
        break missingId;
      }

      id = R.id.hcpLivePlaybackView;
      BjyLivePlaybackView hcpLivePlaybackView = (BjyLivePlaybackView) ViewFinder.find(rootView, id);
      if (hcpLivePlaybackView == null) {
        break missingId;
      }

      id = R.id.landscapeConstraintLayout;
      ConstraintLayout landscapeConstraintLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (landscapeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.productFrameLayout;
      FrameLayout productFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (productFrameLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      LottieAnimationView productImageView = (LottieAnimationView) ViewFinder.find(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productLandscapeFrameLayout;
      FrameLayout productLandscapeFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (productLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.receiveLuckyCountTextView;
      TextView receiveLuckyCountTextView = (TextView) ViewFinder.find(rootView, id);
      if (receiveLuckyCountTextView == null) {
        break missingId;
      }

      id = R.id.receiveLuckyLinearLayout;
      LinearLayoutCompat receiveLuckyLinearLayout = (LinearLayoutCompat) ViewFinder.find(rootView, id);
      if (receiveLuckyLinearLayout == null) {
        break missingId;
      }

      id = R.id.seeCountTextView;
      TextView seeCountTextView = (TextView) ViewFinder.find(rootView, id);
      if (seeCountTextView == null) {
        break missingId;
      }

      id = R.id.sendLuckyImageView;
      ImageView sendLuckyImageView = (ImageView) ViewFinder.find(rootView, id);
      if (sendLuckyImageView == null) {
        break missingId;
      }

      id = R.id.teacherAvatarImageView;
      ImageView teacherAvatarImageView = (ImageView) ViewFinder.find(rootView, id);
      if (teacherAvatarImageView == null) {
        break missingId;
      }

      id = R.id.teacherNameLinearLayout;
      LinearLayout teacherNameLinearLayout = (LinearLayout) ViewFinder.find(rootView, id);
      if (teacherNameLinearLayout == null) {
        break missingId;
      }

      id = R.id.teacherNameTextView;
      TextView teacherNameTextView = (TextView) ViewFinder.find(rootView, id);
      if (teacherNameTextView == null) {
        break missingId;
      }

      id = R.id.videoLandscapeFrameLayout;
      FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewFinder.find(rootView, id);
      if (videoLandscapeFrameLayout == null) {
        break missingId;
      }

      id = R.id.videoPortraitFrameLayout;
      ConstraintLayout videoPortraitFrameLayout = (ConstraintLayout) ViewFinder.find(rootView, id);
      if (videoPortraitFrameLayout == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups returned non-null views. The arguments must
      // follow the constructor's parameter order, and the compiler checks them only by type, so
      // two views of the same type, such as the FrameLayouts or the RecyclerViews, must not trade
      // places.
      return new ActivityBjyPlaybackBinding((ConstraintLayout) rootView, addHelperImageView,
          authTextView, baseNavigationView, bottomLinearLayout, cameraCardView, cameraFrameLayout,
          cameraPopCloseImageView, cameraPopSwitchImageView, closePageImageView,
          commentLandscapeRecyclerView, commentRecyclerView, hcpLivePlaybackView,
          landscapeConstraintLayout, productFrameLayout, productImageView,
          productLandscapeFrameLayout, receiveLuckyCountTextView, receiveLuckyLinearLayout,
          seeCountTextView, sendLuckyImageView, teacherAvatarImageView, teacherNameLinearLayout,
          teacherNameTextView, videoLandscapeFrameLayout, videoPortraitFrameLayout);
    }
    // Turns the numeric ID into its resource name, such as com.pelneto.yasibro:id/authTextView,
    // so the message names the layout ID instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The code reaches this line only through a break, so the message always names the first ID
    // whose lookup returned null, after getResourceName has turned it into its full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
