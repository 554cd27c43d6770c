/*
 * Turns the bjy_live_playback_view layout into one object whose final fields hold its root
 * ConstraintLayout and 43 named child views, so callers reach each view through a typed field.
 * Control runs from either inflate overload, which inflates the layout and optionally attaches it,
 * into bind. bind resolves every ID in a fixed order and only then calls the private constructor.
 * Because bind stops at the first unresolved ID and throws, a binding that is returned never has a
 * null field. getRoot hands back the same root view that was inflated or passed to bind.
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
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.baijiayun.playback.ppt.PPTView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.BrightnessProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.MoveOffsetView;
import com.pelneto.yasibro.modules.lesson.live.views.VideoProgressView;
import com.pelneto.yasibro.modules.lesson.live.views.VolumeProgressView;
import com.marquee.dingrui.marqueeviewlib.MarqueeView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

/**
 * Implements the AndroidX ViewBinding interface so getRoot can be used wherever that interface is
 * expected; every field is final, so the view references cannot change after construction.
 */
public final class BjyLivePlaybackViewBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout; it is not one of the looked-up children
     * and is exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is named after the view ID that bind looks it up by, e.g. authTextView
     * comes from R.id.authTextView; this first field is the exception, read from
     * R.id.add_helper_landScape_imageView, so search by that ID when renaming it in the layout.
     */
    @NonNull
    public final ImageView addHelperLandScapeImageView;

    @NonNull
    public final TextView authTextView;

    @NonNull
    public final LinearLayoutCompat bottomConstraintLayout;

    @NonNull
    public final LinearLayoutCompat bottomLandScapeConstraintLayout;

    @NonNull
    public final ImageView bottomPlayImageView;

    @NonNull
    public final ImageView bottomPlayLandScapeImageView;

    @NonNull
    public final BrightnessProgressView brightnessProgressView;

    @NonNull
    public final ImageView cameraImageView;

    @NonNull
    public final MoveOffsetView changeBrightnessView;

    @NonNull
    public final MoveOffsetView changeProgressView;

    @NonNull
    public final MoveOffsetView changeVolumeView;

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
    public final AppCompatSeekBar landScapeSeekBar;

    @NonNull
    public final ImageView lockImageView;

    @NonNull
    public final LinearLayoutCompat movesLinearLayoutCompat;

    @NonNull
    public final FrameLayout pptContainerFrameLayout;

    /**
     * Typed as the playback package's PPTView, not the livecore PPTView used by
     * BjyLivingPreViewBinding, so the pptView fields of the two bindings are different classes
     * even though both come from R.id.pptView.
     */
    @NonNull
    public final PPTView pptView;

    @NonNull
    public final FrameLayout pptViewContainerFrameLayout;

    @NonNull
    public final FrameLayout productLandScapeFrameLayout;

    /**
     * Its declared type is LottieAnimationView; the ImageView in its name and ID does not reflect
     * the class that code using this field gets.
     */
    @NonNull
    public final LottieAnimationView productLandScapeImageView;

    @NonNull
    public final ImageView returnImageView;

    @NonNull
    public final AppCompatSeekBar seekBar;

    @NonNull
    public final TextView seekTimeTextView;

    @NonNull
    public final ImageView sendLuckyLandScapeImageView;

    @NonNull
    public final RecyclerView speedLandScapeRecyclerView;

    @NonNull
    public final TextView speedLandScapeTextView;

    @NonNull
    public final RecyclerView speedRecyclerView;

    @NonNull
    public final TextView speedTextView;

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
    public final MarqueeView userIdMarqueeTextView;

    @NonNull
    public final TextView videoDurationTimeLandScapeTextView;

    @NonNull
    public final TextView videoPlayTimeLandScapeTextView;

    @NonNull
    public final TextView videoPlayTimeTextView;

    @NonNull
    public final VideoProgressView videoProgressView;

    @NonNull
    public final VolumeProgressView volumeProgressView;

    /**
     * Private, so bind is the only way to create a binding; it assigns arguments to fields one to
     * one with no checks, relying on bind having already rejected any null lookup. Parameter order
     * must match the argument list in bind exactly, because many adjacent parameters share a type
     * and a swap would still compile but wire the wrong view to a field.
     */
    private BjyLivePlaybackViewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addHelperLandScapeImageView, @NonNull TextView authTextView,
            @NonNull LinearLayoutCompat bottomConstraintLayout,
            @NonNull LinearLayoutCompat bottomLandScapeConstraintLayout,
            @NonNull ImageView bottomPlayImageView, @NonNull ImageView bottomPlayLandScapeImageView,
            @NonNull BrightnessProgressView brightnessProgressView, @NonNull ImageView cameraImageView,
            @NonNull MoveOffsetView changeBrightnessView, @NonNull MoveOffsetView changeProgressView,
            @NonNull MoveOffsetView changeVolumeView, @NonNull TextView errorReportHorizontalTextView,
            @NonNull TextView errorReportTextView, @NonNull ImageView fullScreenImageView,
            @NonNull TextView hintTextView, @NonNull TextView isShowCommentLandscapeTextView,
            @NonNull AppCompatSeekBar landScapeSeekBar, @NonNull ImageView lockImageView,
            @NonNull LinearLayoutCompat movesLinearLayoutCompat,
            @NonNull FrameLayout pptContainerFrameLayout, @NonNull PPTView pptView,
            @NonNull FrameLayout pptViewContainerFrameLayout,
            @NonNull FrameLayout productLandScapeFrameLayout,
            @NonNull LottieAnimationView productLandScapeImageView, @NonNull ImageView returnImageView,
            @NonNull AppCompatSeekBar seekBar, @NonNull TextView seekTimeTextView,
            @NonNull ImageView sendLuckyLandScapeImageView,
            @NonNull RecyclerView speedLandScapeRecyclerView, @NonNull TextView speedLandScapeTextView,
            @NonNull RecyclerView speedRecyclerView, @NonNull TextView speedTextView,
            @NonNull ImageView teacherAvatarImageView,
            @NonNull ConstraintLayout teacherInfoConstraintLayout,
            @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
            @NonNull ConstraintLayout topConstraintLayout, @NonNull MarqueeView userIdMarqueeTextView,
            @NonNull TextView videoDurationTimeLandScapeTextView,
            @NonNull TextView videoPlayTimeLandScapeTextView, @NonNull TextView videoPlayTimeTextView,
            @NonNull VideoProgressView videoProgressView, @NonNull VolumeProgressView volumeProgressView) {
        this.rootView = rootView;
        this.addHelperLandScapeImageView = addHelperLandScapeImageView;
        this.authTextView = authTextView;
        this.bottomConstraintLayout = bottomConstraintLayout;
        this.bottomLandScapeConstraintLayout = bottomLandScapeConstraintLayout;
        this.bottomPlayImageView = bottomPlayImageView;
        this.bottomPlayLandScapeImageView = bottomPlayLandScapeImageView;
        this.brightnessProgressView = brightnessProgressView;
        this.cameraImageView = cameraImageView;
        this.changeBrightnessView = changeBrightnessView;
        this.changeProgressView = changeProgressView;
        this.changeVolumeView = changeVolumeView;
        this.errorReportHorizontalTextView = errorReportHorizontalTextView;
        this.errorReportTextView = errorReportTextView;
        this.fullScreenImageView = fullScreenImageView;
        this.hintTextView = hintTextView;
        this.isShowCommentLandscapeTextView = isShowCommentLandscapeTextView;
        this.landScapeSeekBar = landScapeSeekBar;
        this.lockImageView = lockImageView;
        this.movesLinearLayoutCompat = movesLinearLayoutCompat;
        this.pptContainerFrameLayout = pptContainerFrameLayout;
        this.pptView = pptView;
        this.pptViewContainerFrameLayout = pptViewContainerFrameLayout;
        this.productLandScapeFrameLayout = productLandScapeFrameLayout;
        this.productLandScapeImageView = productLandScapeImageView;
        this.returnImageView = returnImageView;
        this.seekBar = seekBar;
        this.seekTimeTextView = seekTimeTextView;
        this.sendLuckyLandScapeImageView = sendLuckyLandScapeImageView;
        this.speedLandScapeRecyclerView = speedLandScapeRecyclerView;
        this.speedLandScapeTextView = speedLandScapeTextView;
        this.speedRecyclerView = speedRecyclerView;
        this.speedTextView = speedTextView;
        this.teacherAvatarImageView = teacherAvatarImageView;
        this.teacherInfoConstraintLayout = teacherInfoConstraintLayout;
        this.teacherNameLinearLayout = teacherNameLinearLayout;
        this.teacherNameTextView = teacherNameTextView;
        this.topConstraintLayout = topConstraintLayout;
        this.userIdMarqueeTextView = userIdMarqueeTextView;
        this.videoDurationTimeLandScapeTextView = videoDurationTimeLandScapeTextView;
        this.videoPlayTimeLandScapeTextView = videoPlayTimeLandScapeTextView;
        this.videoPlayTimeTextView = videoPlayTimeTextView;
        this.videoProgressView = videoProgressView;
        this.volumeProgressView = volumeProgressView;
    }

    /**
     * Returns the root captured at construction, the same object given to bind, narrowed from the
     * interface's View return type to ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent: the tree is not attached anywhere, and with no parent to generate
     * layout params the root's own layout attributes are not applied until it is added to a
     * parent.
     */
    @NonNull
    public static BjyLivePlaybackViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and binds it; when attachToParent is true, parent must be non-null,
     * because the root is added with parent.addView after inflation.
     */
    @NonNull
    public static BjyLivePlaybackViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false for attachToRoot even when attaching, so inflate returns the layout root
        // itself rather than the parent and bind receives the ConstraintLayout; the parent is
        // still given so it can supply layout params for the root.
        View root = inflater.inflate(R.layout.bjy_live_playback_view, parent, false);
        // Attaching here, after inflation, has the same end result as attachToRoot true while
        // keeping root pointing at the inflated view.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind looks up every child in the freshly inflated tree, so a layout that no longer has
        // one of the required IDs fails here rather than at the first use of that field.
        return bind(root);
    }

    /**
     * Works on any view that is already inflated, not only ones from inflate; the view must itself
     * be a ConstraintLayout, and ViewFinder.find must return non-null for every ID below, or this
     * method throws.
     */
    @NonNull
    public static BjyLivePlaybackViewBinding bind(@NonNull View rootView) {
        // Looks up each child in order; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets each failed lookup leave with break and skip the constructor
        // call; reaching the code after the block therefore always means a lookup failed, and id
        // still holds the ID that was being tried.
        missingId: {
            // id is set before each lookup, not after, so that after a break it names the view
            // that was missing rather than the last one found.
            id = R.id.add_helper_landScape_imageView;
            ImageView addHelperLandScapeImageView = ViewFinder.find(rootView, id);
            // A null result from ViewFinder.find counts as a missing view; no later lookups run,
            // so only the first missing ID is reported even if several are absent.
            if (addHelperLandScapeImageView == null) {
                break missingId;
            }

            id = R.id.authTextView;
            TextView authTextView = ViewFinder.find(rootView, id);
            if (authTextView == null) {
                break missingId;
            }

            id = R.id.bottomConstraintLayout;
            LinearLayoutCompat bottomConstraintLayout = ViewFinder.find(rootView, id);
            if (bottomConstraintLayout == null) {
                break missingId;
            }

            id = R.id.bottomLandScapeConstraintLayout;
            LinearLayoutCompat bottomLandScapeConstraintLayout = ViewFinder.find(rootView, id);
            if (bottomLandScapeConstraintLayout == null) {
                break missingId;
            }

            id = R.id.bottomPlayImageView;
            ImageView bottomPlayImageView = ViewFinder.find(rootView, id);
            if (bottomPlayImageView == null) {
                break missingId;
            }

            id = R.id.bottomPlayLandScapeImageView;
            ImageView bottomPlayLandScapeImageView = ViewFinder.find(rootView, id);
            if (bottomPlayLandScapeImageView == null) {
                break missingId;
            }

            id = R.id.brightnessProgressView;
            BrightnessProgressView brightnessProgressView = ViewFinder.find(rootView, id);
            if (brightnessProgressView == null) {
                break missingId;
            }

            id = R.id.cameraImageView;
            ImageView cameraImageView = ViewFinder.find(rootView, id);
            if (cameraImageView == null) {
                break missingId;
            }

            id = R.id.changeBrightnessView;
            MoveOffsetView changeBrightnessView = ViewFinder.find(rootView, id);
            if (changeBrightnessView == null) {
                break missingId;
            }

            id = R.id.changeProgressView;
            MoveOffsetView changeProgressView = ViewFinder.find(rootView, id);
            if (changeProgressView == null) {
                break missingId;
            }

            id = R.id.changeVolumeView;
            MoveOffsetView changeVolumeView = ViewFinder.find(rootView, id);
            if (changeVolumeView == null) {
                break missingId;
            }

            id = R.id.errorReportHorizontalTextView;
            TextView errorReportHorizontalTextView = ViewFinder.find(rootView, id);
            if (errorReportHorizontalTextView == null) {
                break missingId;
            }

            id = R.id.errorReportTextView;
            TextView errorReportTextView = ViewFinder.find(rootView, id);
            if (errorReportTextView == null) {
                break missingId;
            }

            id = R.id.fullScreenImageView;
            ImageView fullScreenImageView = ViewFinder.find(rootView, id);
            if (fullScreenImageView == null) {
                break missingId;
            }

            id = R.id.hintTextView;
            TextView hintTextView = ViewFinder.find(rootView, id);
            if (hintTextView == null) {
                break missingId;
            }

            id = R.id.isShowCommentLandscapeTextView;
            TextView isShowCommentLandscapeTextView = ViewFinder.find(rootView, id);
            if (isShowCommentLandscapeTextView == null) {
                break missingId;
            }

            id = R.id.landScapeSeekBar;
            AppCompatSeekBar landScapeSeekBar = ViewFinder.find(rootView, id);
            if (landScapeSeekBar == null) {
                break missingId;
            }

            id = R.id.lockImageView;
            ImageView lockImageView = ViewFinder.find(rootView, id);
            if (lockImageView == null) {
                break missingId;
            }

            id = R.id.movesLinearLayoutCompat;
            LinearLayoutCompat movesLinearLayoutCompat = ViewFinder.find(rootView, id);
            if (movesLinearLayoutCompat == null) {
                break missingId;
            }

            id = R.id.pptContainerFrameLayout;
            FrameLayout pptContainerFrameLayout = ViewFinder.find(rootView, id);
            if (pptContainerFrameLayout == null) {
                break missingId;
            }

            // Lookups run in field order, so when several views are missing the earliest one is
            // reported: missing both pptView and seekBar reports pptView.
            id = R.id.pptView;
            PPTView pptView = ViewFinder.find(rootView, id);
            if (pptView == null) {
                break missingId;
            }

            id = R.id.pptViewContainerFrameLayout;
            FrameLayout pptViewContainerFrameLayout = ViewFinder.find(rootView, id);
            if (pptViewContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.productLandScapeFrameLayout;
            FrameLayout productLandScapeFrameLayout = ViewFinder.find(rootView, id);
            if (productLandScapeFrameLayout == null) {
                break missingId;
            }

            id = R.id.productLandScapeImageView;
            LottieAnimationView productLandScapeImageView = ViewFinder.find(rootView, id);
            if (productLandScapeImageView == null) {
                break missingId;
            }

            id = R.id.returnImageView;
            ImageView returnImageView = ViewFinder.find(rootView, id);
            if (returnImageView == null) {
                break missingId;
            }

            // seekBar and landScapeSeekBar are both AppCompatSeekBar with separate IDs, and both
            // are required for bind to succeed.
            id = R.id.seekBar;
            AppCompatSeekBar seekBar = ViewFinder.find(rootView, id);
            if (seekBar == null) {
                break missingId;
            }

            id = R.id.seekTimeTextView;
            TextView seekTimeTextView = ViewFinder.find(rootView, id);
            if (seekTimeTextView == null) {
                break missingId;
            }

            id = R.id.sendLuckyLandScapeImageView;
            ImageView sendLuckyLandScapeImageView = ViewFinder.find(rootView, id);
            if (sendLuckyLandScapeImageView == null) {
                break missingId;
            }

            id = R.id.speedLandScapeRecyclerView;
            RecyclerView speedLandScapeRecyclerView = ViewFinder.find(rootView, id);
            if (speedLandScapeRecyclerView == null) {
                break missingId;
            }

            id = R.id.speedLandScapeTextView;
            TextView speedLandScapeTextView = ViewFinder.find(rootView, id);
            if (speedLandScapeTextView == null) {
                break missingId;
            }

            id = R.id.speedRecyclerView;
            RecyclerView speedRecyclerView = ViewFinder.find(rootView, id);
            if (speedRecyclerView == null) {
                break missingId;
            }

            id = R.id.speedTextView;
            TextView speedTextView = ViewFinder.find(rootView, id);
            if (speedTextView == null) {
                break missingId;
            }

            id = R.id.teacherAvatarImageView;
            ImageView teacherAvatarImageView = ViewFinder.find(rootView, id);
            if (teacherAvatarImageView == null) {
                break missingId;
            }

            id = R.id.teacherInfoConstraintLayout;
            ConstraintLayout teacherInfoConstraintLayout = ViewFinder.find(rootView, id);
            if (teacherInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.teacherNameLinearLayout;
            LinearLayout teacherNameLinearLayout = ViewFinder.find(rootView, id);
            if (teacherNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.teacherNameTextView;
            TextView teacherNameTextView = ViewFinder.find(rootView, id);
            if (teacherNameTextView == null) {
                break missingId;
            }

            id = R.id.topConstraintLayout;
            ConstraintLayout topConstraintLayout = ViewFinder.find(rootView, id);
            if (topConstraintLayout == null) {
                break missingId;
            }

            id = R.id.userIdMarqueeTextView;
            MarqueeView userIdMarqueeTextView = ViewFinder.find(rootView, id);
            if (userIdMarqueeTextView == null) {
                break missingId;
            }

            id = R.id.videoDurationTimeLandScapeTextView;
            TextView videoDurationTimeLandScapeTextView = ViewFinder.find(rootView, id);
            if (videoDurationTimeLandScapeTextView == null) {
                break missingId;
            }

            id = R.id.videoPlayTimeLandScapeTextView;
            TextView videoPlayTimeLandScapeTextView = ViewFinder.find(rootView, id);
            if (videoPlayTimeLandScapeTextView == null) {
                break missingId;
            }

            id = R.id.videoPlayTimeTextView;
            TextView videoPlayTimeTextView = ViewFinder.find(rootView, id);
            if (videoPlayTimeTextView == null) {
                break missingId;
            }

            id = R.id.videoProgressView;
            VideoProgressView videoProgressView = ViewFinder.find(rootView, id);
            if (videoProgressView == null) {
                break missingId;
            }

            // Last lookup; if it succeeds, control falls through to the constructor and never
            // reaches the throw after the block.
            id = R.id.volumeProgressView;
            VolumeProgressView volumeProgressView = ViewFinder.find(rootView, id);
            if (volumeProgressView == null) {
                break missingId;
            }

            // No lookup above checks the root's class; if it is not a ConstraintLayout, this cast
            // throws ClassCastException, and it does so only after every child was found.
            return new BjyLivePlaybackViewBinding((ConstraintLayout) rootView,
                    addHelperLandScapeImageView, authTextView, bottomConstraintLayout,
                    bottomLandScapeConstraintLayout, bottomPlayImageView,
                    bottomPlayLandScapeImageView, brightnessProgressView, cameraImageView,
                    changeBrightnessView, changeProgressView, changeVolumeView,
                    errorReportHorizontalTextView, errorReportTextView, fullScreenImageView,
                    hintTextView, isShowCommentLandscapeTextView, landScapeSeekBar, lockImageView,
                    movesLinearLayoutCompat, pptContainerFrameLayout, pptView,
                    pptViewContainerFrameLayout, productLandScapeFrameLayout,
                    productLandScapeImageView, returnImageView, seekBar, seekTimeTextView,
                    sendLuckyLandScapeImageView, speedLandScapeRecyclerView, speedLandScapeTextView,
                    speedRecyclerView, speedTextView, teacherAvatarImageView,
                    teacherInfoConstraintLayout, teacherNameLinearLayout, teacherNameTextView,
                    topConstraintLayout, userIdMarqueeTextView, videoDurationTimeLandScapeTextView,
                    videoPlayTimeLandScapeTextView, videoPlayTimeTextView, videoProgressView,
                    volumeProgressView);
        }
        // getResourceName gives the full package:type/entry form, so a missing authTextView yields
        // a message ending in id/authTextView.
        String missingId = rootView.getResources().getResourceName(id);
        // Reported as an unchecked NullPointerException, so callers need no try block and a layout
        // that lacks a view crashes at bind time with the ID in the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
