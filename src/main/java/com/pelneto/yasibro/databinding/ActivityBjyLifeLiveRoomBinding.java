/*
 * Gives typed, non-null access to the 35 child views of the live room layout. Both inflate methods
 * create the layout and hand its root to bind. Bind looks up each child by ID and casts it to its
 * field type. Only when every lookup returns a view does it pass them all to the private
 * constructor. The first ID with no view ends binding with a NullPointerException that names it,
 * so a half-built binding is never returned. After construction the object holds only final
 * references and configures no view itself.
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
import com.pelneto.yasibro.modules.lesson.live.views.BjyLifeLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.LiveAddHelperView;
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

import androidx.viewbinding.ViewBinding;

import views.ViewFinder;

public final class ActivityBjyLifeLiveRoomBinding implements ViewBinding {
    /**
     * Root of the inflated layout, reachable only through getRoot; bind casts the given root to
     * ConstraintLayout, so a layout whose root is another type fails with ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView addHelperImageView;

    @NonNull
    public final TextView authTextView;

    /**
     * Uses the same BaseNavigationView type and base_navigation_view ID name as the exam edit
     * binding; both take their IDs from the same R class.
     */
    @NonNull
    public final BaseNavigationView baseNavigationView;

    @NonNull
    public final LinearLayoutCompat bottomLinearLayout;

    /**
     * Declared as a plain View, so bind does no cast and any view type under bottom_mask_view is
     * accepted.
     */
    @NonNull
    public final View bottomMaskView;

    @NonNull
    public final ImageView closePageImageView;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView commentTextView;

    /**
     * Custom view type; the cast in bind requires the view under hcp_living_view to be a
     * BjyLifeLivingView or a subclass.
     */
    @NonNull
    public final BjyLifeLivingView hcpLivingView;

    @NonNull
    public final LiveAddHelperView liveAddHelperView;

    @NonNull
    public final LivingProductAlertView livingProductAlertView;

    @NonNull
    public final ConstraintLayout moveConstraintLayout;

    @NonNull
    public final FrameLayout productFrameLayout;

    /**
     * Typed as LottieAnimationView, so the view under product_image_view must be that class or a
     * subclass for the cast in bind to pass.
     */
    @NonNull
    public final LottieAnimationView productImageView;

    @NonNull
    public final TextView quiteClearTextView;

    @NonNull
    public final TextView receiveLuckyCountTextView;

    @NonNull
    public final LinearLayoutCompat receiveLuckyLinearLayout;

    @NonNull
    public final RecyclerView seeAvatarRecyclerView;

    @NonNull
    public final TextView seeCountTextView;

    @NonNull
    public final ImageView sendLuckyImageView;

    /**
     * Typed as LinearLayoutCompat, and bind casts to that type, so the view under
     * send_lucky_message_constraint_layout must stay a LinearLayoutCompat in the layout.
     */
    @NonNull
    public final LinearLayoutCompat sendLuckyMessageConstraintLayout;

    @NonNull
    public final FrameLayout sendLuckyMessageContainerFrameLayout;

    @NonNull
    public final TextView sendLuckyMessageCountTextView;

    @NonNull
    public final ImageView sendLuckyMessagePicImageView;

    @NonNull
    public final TextView sendLuckyMessageUserNameTextView;

    @NonNull
    public final ImageView shareImageView;

    @NonNull
    public final ImageView teacherAvatarImageView;

    @NonNull
    public final ConstraintLayout teacherInfoConstraintLayout;

    @NonNull
    public final LinearLayout teacherNameLinearLayout;

    @NonNull
    public final TextView teacherNameTextView;

    /**
     * Like bottomMaskView, a plain View fetched without a cast.
     */
    @NonNull
    public final View topMaskView;

    @NonNull
    public final ConstraintLayout vipUserJoinConstraintLayout;

    @NonNull
    public final FrameLayout vipUserJoinContainerFrameLayout;

    @NonNull
    public final TextView vipUserJoinNameTextView;

    @NonNull
    public final ImageView vipUserJoinPicImageView;

    /**
     * Private so that instances come only from bind, which guarantees every argument is non-null.
     * The parameters follow the alphabetical field order and must match the argument order at the
     * call in bind. Many of them share a type, so a swap would still compile.
     */
    private ActivityBjyLifeLiveRoomBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView addHelperImageView, @NonNull TextView authTextView,
            @NonNull BaseNavigationView baseNavigationView,
            @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull View bottomMaskView,
            @NonNull ImageView closePageImageView, @NonNull RecyclerView commentRecyclerView,
            @NonNull TextView commentTextView, @NonNull BjyLifeLivingView hcpLivingView,
            @NonNull LiveAddHelperView liveAddHelperView,
            @NonNull LivingProductAlertView livingProductAlertView,
            @NonNull ConstraintLayout moveConstraintLayout, @NonNull FrameLayout productFrameLayout,
            @NonNull LottieAnimationView productImageView, @NonNull TextView quiteClearTextView,
            @NonNull TextView receiveLuckyCountTextView,
            @NonNull LinearLayoutCompat receiveLuckyLinearLayout,
            @NonNull RecyclerView seeAvatarRecyclerView, @NonNull TextView seeCountTextView,
            @NonNull ImageView sendLuckyImageView,
            @NonNull LinearLayoutCompat sendLuckyMessageConstraintLayout,
            @NonNull FrameLayout sendLuckyMessageContainerFrameLayout,
            @NonNull TextView sendLuckyMessageCountTextView,
            @NonNull ImageView sendLuckyMessagePicImageView,
            @NonNull TextView sendLuckyMessageUserNameTextView, @NonNull ImageView shareImageView,
            @NonNull ImageView teacherAvatarImageView,
            @NonNull ConstraintLayout teacherInfoConstraintLayout,
            @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView,
            @NonNull View topMaskView, @NonNull ConstraintLayout vipUserJoinConstraintLayout,
            @NonNull FrameLayout vipUserJoinContainerFrameLayout,
            @NonNull TextView vipUserJoinNameTextView, @NonNull ImageView vipUserJoinPicImageView) {
        // Plain assignments only; no view is touched or configured here.
        this.rootView = rootView;
        this.addHelperImageView = addHelperImageView;
        this.authTextView = authTextView;
        this.baseNavigationView = baseNavigationView;
        this.bottomLinearLayout = bottomLinearLayout;
        this.bottomMaskView = bottomMaskView;
        this.closePageImageView = closePageImageView;
        this.commentRecyclerView = commentRecyclerView;
        this.commentTextView = commentTextView;
        this.hcpLivingView = hcpLivingView;
        this.liveAddHelperView = liveAddHelperView;
        this.livingProductAlertView = livingProductAlertView;
        this.moveConstraintLayout = moveConstraintLayout;
        this.productFrameLayout = productFrameLayout;
        this.productImageView = productImageView;
        this.quiteClearTextView = quiteClearTextView;
        this.receiveLuckyCountTextView = receiveLuckyCountTextView;
        this.receiveLuckyLinearLayout = receiveLuckyLinearLayout;
        this.seeAvatarRecyclerView = seeAvatarRecyclerView;
        this.seeCountTextView = seeCountTextView;
        this.sendLuckyImageView = sendLuckyImageView;
        this.sendLuckyMessageConstraintLayout = sendLuckyMessageConstraintLayout;
        this.sendLuckyMessageContainerFrameLayout = sendLuckyMessageContainerFrameLayout;
        this.sendLuckyMessageCountTextView = sendLuckyMessageCountTextView;
        this.sendLuckyMessagePicImageView = sendLuckyMessagePicImageView;
        this.sendLuckyMessageUserNameTextView = sendLuckyMessageUserNameTextView;
        this.shareImageView = shareImageView;
        this.teacherAvatarImageView = teacherAvatarImageView;
        this.teacherInfoConstraintLayout = teacherInfoConstraintLayout;
        this.teacherNameLinearLayout = teacherNameLinearLayout;
        this.teacherNameTextView = teacherNameTextView;
        this.topMaskView = topMaskView;
        this.vipUserJoinConstraintLayout = vipUserJoinConstraintLayout;
        this.vipUserJoinContainerFrameLayout = vipUserJoinContainerFrameLayout;
        this.vipUserJoinNameTextView = vipUserJoinNameTextView;
        this.vipUserJoinPicImageView = vipUserJoinPicImageView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root that bind received, typed as ConstraintLayout.
        return rootView;
    }

    @NonNull
    public static ActivityBjyLifeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the root gets no layout params from a
        // container until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBjyLifeLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root.
        // Attaching is always deferred to addView below, so bind sees the same root either way.
        View root = inflater.inflate(R.layout.activity_bjy_life_live_room, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, since addView is called
            // on it directly.
            parent.addView(root);
        }
        // Binding happens after attachment, so a missing view throws with the root already added
        // to parent.
        return bind(root);
    }

    @NonNull
    public static ActivityBjyLifeLiveRoomBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first missing one is reported by its ID.
        int id;
        // Every failed lookup breaks out of this block to the throw below, with id still holding
        // the ID just tried. Success returns from inside, so the code after the block runs only on
        // failure.
        missingId: {
            // Lookups run in the same alphabetical order as the fields, so when several views are
            // absent the one reported is the earliest in that order. E.g. with
            // add_helper_image_view present and both auth_text_view and share_image_view absent,
            // the message names auth_text_view.
            id = R.id.add_helper_image_view;
            ImageView addHelperImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (addHelperImageView == null) {
                break missingId;
            }

            id = R.id.auth_text_view;
            TextView authTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (authTextView == null) {
                break missingId;
            }

            id = R.id.base_navigation_view;
            BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.bottom_linear_layout;
            LinearLayoutCompat bottomLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.bottom_mask_view;
            // No cast here, matching the plain View field type.
            View bottomMaskView = ViewFinder.findChildViewById(rootView, id);
            if (bottomMaskView == null) {
                break missingId;
            }

            id = R.id.close_page_image_view;
            ImageView closePageImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (closePageImageView == null) {
                break missingId;
            }

            id = R.id.comment_recycler_view;
            RecyclerView commentRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.comment_text_view;
            TextView commentTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.hcp_living_view;
            // Casting null succeeds, so an absent view reaches the null check below. A present
            // view of the wrong class instead throws ClassCastException here and is never reported
            // as missing.
            BjyLifeLivingView hcpLivingView = (BjyLifeLivingView) ViewFinder.findChildViewById(rootView, id);
            if (hcpLivingView == null) {
                break missingId;
            }

            id = R.id.live_add_helper_view;
            // LiveAddHelperView and LivingProductAlertView are custom types too; like every cast
            // here, a view of another class under the ID fails with ClassCastException rather than
            // the missing-view message.
            LiveAddHelperView liveAddHelperView = (LiveAddHelperView) ViewFinder.findChildViewById(rootView, id);
            if (liveAddHelperView == null) {
                break missingId;
            }

            id = R.id.living_product_alert_view;
            LivingProductAlertView livingProductAlertView = (LivingProductAlertView) ViewFinder.findChildViewById(rootView, id);
            if (livingProductAlertView == null) {
                break missingId;
            }

            id = R.id.move_constraint_layout;
            ConstraintLayout moveConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (moveConstraintLayout == null) {
                break missingId;
            }

            id = R.id.product_frame_layout;
            FrameLayout productFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (productFrameLayout == null) {
                break missingId;
            }

            id = R.id.product_image_view;
            // The view under product_image_view must be a LottieAnimationView; a null result still
            // passes the cast and is caught by the check below.
            LottieAnimationView productImageView = (LottieAnimationView) ViewFinder.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.quite_clear_text_view;
            TextView quiteClearTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (quiteClearTextView == null) {
                break missingId;
            }

            id = R.id.receive_lucky_count_text_view;
            TextView receiveLuckyCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (receiveLuckyCountTextView == null) {
                break missingId;
            }

            id = R.id.receive_lucky_linear_layout;
            LinearLayoutCompat receiveLuckyLinearLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (receiveLuckyLinearLayout == null) {
                break missingId;
            }

            id = R.id.see_avatar_recycler_view;
            // Both RecyclerViews are only looked up; bind sets no adapter or layout manager, which
            // is left to whoever uses the binding.
            RecyclerView seeAvatarRecyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, id);
            if (seeAvatarRecyclerView == null) {
                break missingId;
            }

            id = R.id.see_count_text_view;
            TextView seeCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (seeCountTextView == null) {
                break missingId;
            }

            id = R.id.send_lucky_image_view;
            ImageView sendLuckyImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyImageView == null) {
                break missingId;
            }

            id = R.id.send_lucky_message_constraint_layout;
            // The cast target is LinearLayoutCompat, so this ID must point to one in the layout.
            LinearLayoutCompat sendLuckyMessageConstraintLayout = (LinearLayoutCompat) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyMessageConstraintLayout == null) {
                break missingId;
            }

            id = R.id.send_lucky_message_container_frame_layout;
            FrameLayout sendLuckyMessageContainerFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyMessageContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.send_lucky_message_count_text_view;
            TextView sendLuckyMessageCountTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyMessageCountTextView == null) {
                break missingId;
            }

            id = R.id.send_lucky_message_pic_image_view;
            ImageView sendLuckyMessagePicImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyMessagePicImageView == null) {
                break missingId;
            }

            id = R.id.send_lucky_message_user_name_text_view;
            TextView sendLuckyMessageUserNameTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (sendLuckyMessageUserNameTextView == null) {
                break missingId;
            }

            id = R.id.share_image_view;
            // Each remaining lookup sets id before searching, so the throw always names the ID of
            // the lookup that failed.
            ImageView shareImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.teacher_avatar_image_view;
            ImageView teacherAvatarImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (teacherAvatarImageView == null) {
                break missingId;
            }

            id = R.id.teacher_info_constraint_layout;
            // A nested ConstraintLayout found by ID; it is separate from the root, which is cast
            // from rootView rather than looked up.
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

            id = R.id.top_mask_view;
            // Second plain View lookup without a cast; any view type satisfies it.
            View topMaskView = ViewFinder.findChildViewById(rootView, id);
            if (topMaskView == null) {
                break missingId;
            }

            id = R.id.vip_user_join_constraint_layout;
            ConstraintLayout vipUserJoinConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, id);
            if (vipUserJoinConstraintLayout == null) {
                break missingId;
            }

            id = R.id.vip_user_join_container_frame_layout;
            // The container FrameLayout and its name and picture views are bound as independent
            // fields; bind does not check that one sits inside another.
            FrameLayout vipUserJoinContainerFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, id);
            if (vipUserJoinContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.vip_user_join_name_text_view;
            TextView vipUserJoinNameTextView = (TextView) ViewFinder.findChildViewById(rootView, id);
            if (vipUserJoinNameTextView == null) {
                break missingId;
            }

            // Last lookup; reaching the return below means all 35 views were found.
            id = R.id.vip_user_join_pic_image_view;
            ImageView vipUserJoinPicImageView = (ImageView) ViewFinder.findChildViewById(rootView, id);
            if (vipUserJoinPicImageView == null) {
                break missingId;
            }

            // Arguments are passed in constructor parameter order. The root cast to
            // ConstraintLayout happens only now, after every child was found, so a wrong root type
            // surfaces only when the layout is otherwise complete.
            return new ActivityBjyLifeLiveRoomBinding((ConstraintLayout) rootView, addHelperImageView,
                    authTextView, baseNavigationView, bottomLinearLayout, bottomMaskView,
                    closePageImageView, commentRecyclerView, commentTextView, hcpLivingView,
                    liveAddHelperView, livingProductAlertView, moveConstraintLayout,
                    productFrameLayout, productImageView, quiteClearTextView,
                    receiveLuckyCountTextView, receiveLuckyLinearLayout, seeAvatarRecyclerView,
                    seeCountTextView, sendLuckyImageView, sendLuckyMessageConstraintLayout,
                    sendLuckyMessageContainerFrameLayout, sendLuckyMessageCountTextView,
                    sendLuckyMessagePicImageView, sendLuckyMessageUserNameTextView, shareImageView,
                    teacherAvatarImageView, teacherInfoConstraintLayout, teacherNameLinearLayout,
                    teacherNameTextView, topMaskView, vipUserJoinConstraintLayout,
                    vipUserJoinContainerFrameLayout, vipUserJoinNameTextView, vipUserJoinPicImageView);
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message;
        // it throws Resources.NotFoundException if the ID is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name in the message is the only detail carried; no cause is attached to the
        // exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
