/*
 * Binds the views of the lesson live-room layout to typed final fields, so callers reach each
 * child without doing their own lookups. The inflate methods turn the layout resource into a view
 * tree, optionally add it to a parent, and hand the root to bind. Bind looks up thirty-six child
 * ids in a fixed order. If any one is absent, it throws a NullPointerException naming the first
 * absent id. Only when every lookup succeeds does the private constructor store the root and all
 * the children, so a binding that exists never holds a null view. getRoot gives back the same root
 * that bind received, cast to ConstraintLayout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLifeLivingView;
import com.pelneto.yasibro.modules.lesson.live.views.LiveAddHelperView;
import com.pelneto.yasibro.modules.lesson.live.views.LivingProductAlertView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;

/**
 * Holds one final reference per required view, each set once in the constructor and never
 * reassigned. A binding therefore stays tied to the single view tree it was built from. Inflating
 * again yields a new binding over a new tree rather than updating this one.
 */
public final class ActivityLessonLifeLiveRoomBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. It is the exact object passed to bind, cast
     * to ConstraintLayout, so it is the parent of the whole tree whose children fill the public
     * fields.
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
    public final View bottomMaskView;

    @NonNull
    public final ImageView closePageImageView;

    @NonNull
    public final RecyclerView commentRecyclerView;

    @NonNull
    public final TextView commentTextView;

    @NonNull
    public final HCPLifeLivingView hcpLivingView;

    @NonNull
    public final LiveAddHelperView liveAddHelperView;

    @NonNull
    public final LivingProductAlertView livingProductAlertView;

    @NonNull
    public final ConstraintLayout moveConstraintLayout;

    @NonNull
    public final FrameLayout productFrameLayout;

    /**
     * Declared as a LottieAnimationView even though its name says image view, so animation calls
     * are available on it as well as the usual image view methods.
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
    public final TextView relationTextView;

    @NonNull
    public final RecyclerView seeAvatarRecyclerView;

    @NonNull
    public final TextView seeCountTextView;

    @NonNull
    public final ImageView sendLuckyImageView;

    /**
     * Holds a LinearLayoutCompat, not a ConstraintLayout, because bind looks it up as that type.
     * Code using it gets only the linear layout API.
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
     * Private, so bind is the only way in, and bind calls it only after all thirty-six lookups
     * returned non-null views. Parameters are matched by position, and many neighbours share a
     * type, such as closePageImageView and the ImageView fields around it. Swapping two of those
     * here or in the call in bind would still compile but would wire each field to the other's
     * view. Keep this list, the assignments below and bind's argument list in the same order.
     */
    private ActivityLessonLifeLiveRoomBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView addHelperImageView, @NonNull TextView authTextView, @NonNull BaseNavigationView baseNavigationView, @NonNull LinearLayoutCompat bottomLinearLayout, @NonNull View bottomMaskView, @NonNull ImageView closePageImageView, @NonNull RecyclerView commentRecyclerView, @NonNull TextView commentTextView, @NonNull HCPLifeLivingView hcpLivingView, @NonNull LiveAddHelperView liveAddHelperView, @NonNull LivingProductAlertView livingProductAlertView, @NonNull ConstraintLayout moveConstraintLayout, @NonNull FrameLayout productFrameLayout, @NonNull LottieAnimationView productImageView, @NonNull TextView quiteClearTextView, @NonNull TextView receiveLuckyCountTextView, @NonNull LinearLayoutCompat receiveLuckyLinearLayout, @NonNull TextView relationTextView, @NonNull RecyclerView seeAvatarRecyclerView, @NonNull TextView seeCountTextView, @NonNull ImageView sendLuckyImageView, @NonNull LinearLayoutCompat sendLuckyMessageConstraintLayout, @NonNull FrameLayout sendLuckyMessageContainerFrameLayout, @NonNull TextView sendLuckyMessageCountTextView, @NonNull ImageView sendLuckyMessagePicImageView, @NonNull TextView sendLuckyMessageUserNameTextView, @NonNull ImageView shareImageView, @NonNull ImageView teacherAvatarImageView, @NonNull ConstraintLayout teacherInfoConstraintLayout, @NonNull LinearLayout teacherNameLinearLayout, @NonNull TextView teacherNameTextView, @NonNull View topMaskView, @NonNull ConstraintLayout vipUserJoinConstraintLayout, @NonNull FrameLayout vipUserJoinContainerFrameLayout, @NonNull TextView vipUserJoinNameTextView, @NonNull ImageView vipUserJoinPicImageView) {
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
        this.relationTextView = relationTextView;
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
        // Returns the root exactly as bind stored it. The cast was done once in bind, so this call
        // cannot fail.
        return rootView;
    }

    @NonNull
    public static ActivityLessonLifeLiveRoomBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach, so the returned root is not in any hierarchy. It also
        // gets no layout params from a parent, and the caller must place it, for example by adding
        // it as content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLessonLifeLiveRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater. The call then returns the layout's own root rather
        // than the parent, and that root is what bind needs to search. A non-null parent still
        // supplies layout params for the root.
        View root = inflater.inflate(R.layout.activity_lesson_life_live_room, parent, false);
        // The parent is attached by hand here. When attachToParent is true, parent must be
        // non-null, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Any NullPointerException or ClassCastException from bind passes straight out of inflate.
        // When attachToParent was true, the root has already been added to the parent by the time
        // that happens.
        return bind(root);
    }

    /**
     * Needs a root whose descendants carry every one of the thirty-six ids below, with the
     * matching view classes. Either a binding over all of them is returned or an exception is
     * thrown; there is no partial result.
     */
    @NonNull
    public static ActivityLessonLifeLiveRoomBinding bind(@NonNull View rootView) {
        // The first missing view leaves the block with its id for the error message.
        int id;
        // The labelled block lets each failed lookup jump past the return with a single break,
        // straight to the error code after the block. The return inside the block is reached only
        // when no break ran, so code after the block runs only on failure.
        missingId: {
            // Storing the id before the lookup is what lets a break report the right view. Each
            // later step overwrites id, so after a break it holds only the id that came back null.
            id = R.id.addHelperImageView;
            // findChildViewById is generic, so the view is cast to the declared variable type on
            // assignment. A view that exists under this id but has another class throws
            // ClassCastException here instead of breaking out as missing.
            ImageView addHelperImageView = ViewBindings.findChildViewById(rootView, id);
            if (addHelperImageView == null) {
                break missingId;
            }

            id = R.id.authTextView;
            TextView authTextView = ViewBindings.findChildViewById(rootView, id);
            if (authTextView == null) {
                break missingId;
            }

            id = R.id.baseNavigationView;
            BaseNavigationView baseNavigationView = ViewBindings.findChildViewById(rootView, id);
            if (baseNavigationView == null) {
                break missingId;
            }

            id = R.id.bottomLinearLayout;
            LinearLayoutCompat bottomLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLinearLayout == null) {
                break missingId;
            }

            id = R.id.bottomMaskView;
            View bottomMaskView = ViewBindings.findChildViewById(rootView, id);
            if (bottomMaskView == null) {
                break missingId;
            }

            id = R.id.closePageImageView;
            ImageView closePageImageView = ViewBindings.findChildViewById(rootView, id);
            if (closePageImageView == null) {
                break missingId;
            }

            id = R.id.commentRecyclerView;
            RecyclerView commentRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (commentRecyclerView == null) {
                break missingId;
            }

            id = R.id.commentTextView;
            TextView commentTextView = ViewBindings.findChildViewById(rootView, id);
            if (commentTextView == null) {
                break missingId;
            }

            id = R.id.hcpLivingView;
            // Looks up a project-defined view class. If the layout declares a plain view or
            // another class under this id, the assignment cast fails rather than giving null.
            HCPLifeLivingView hcpLivingView = ViewBindings.findChildViewById(rootView, id);
            if (hcpLivingView == null) {
                break missingId;
            }

            id = R.id.liveAddHelperView;
            LiveAddHelperView liveAddHelperView = ViewBindings.findChildViewById(rootView, id);
            if (liveAddHelperView == null) {
                break missingId;
            }

            id = R.id.livingProductAlertView;
            LivingProductAlertView livingProductAlertView = ViewBindings.findChildViewById(rootView, id);
            if (livingProductAlertView == null) {
                break missingId;
            }

            id = R.id.moveConstraintLayout;
            ConstraintLayout moveConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (moveConstraintLayout == null) {
                break missingId;
            }

            id = R.id.productFrameLayout;
            FrameLayout productFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (productFrameLayout == null) {
                break missingId;
            }

            id = R.id.productImageView;
            LottieAnimationView productImageView = ViewBindings.findChildViewById(rootView, id);
            if (productImageView == null) {
                break missingId;
            }

            id = R.id.quiteClearTextView;
            TextView quiteClearTextView = ViewBindings.findChildViewById(rootView, id);
            if (quiteClearTextView == null) {
                break missingId;
            }

            id = R.id.receiveLuckyCountTextView;
            TextView receiveLuckyCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (receiveLuckyCountTextView == null) {
                break missingId;
            }

            id = R.id.receiveLuckyLinearLayout;
            LinearLayoutCompat receiveLuckyLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (receiveLuckyLinearLayout == null) {
                break missingId;
            }

            id = R.id.relationTextView;
            TextView relationTextView = ViewBindings.findChildViewById(rootView, id);
            if (relationTextView == null) {
                break missingId;
            }

            id = R.id.seeAvatarRecyclerView;
            RecyclerView seeAvatarRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (seeAvatarRecyclerView == null) {
                break missingId;
            }

            id = R.id.seeCountTextView;
            TextView seeCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (seeCountTextView == null) {
                break missingId;
            }

            id = R.id.sendLuckyImageView;
            ImageView sendLuckyImageView = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyImageView == null) {
                break missingId;
            }

            // Looked up as a LinearLayoutCompat, which is why the field of the same name has that
            // type.
            id = R.id.sendLuckyMessageConstraintLayout;
            LinearLayoutCompat sendLuckyMessageConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyMessageConstraintLayout == null) {
                break missingId;
            }

            id = R.id.sendLuckyMessageContainerFrameLayout;
            FrameLayout sendLuckyMessageContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyMessageContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.sendLuckyMessageCountTextView;
            TextView sendLuckyMessageCountTextView = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyMessageCountTextView == null) {
                break missingId;
            }

            id = R.id.sendLuckyMessagePicImageView;
            ImageView sendLuckyMessagePicImageView = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyMessagePicImageView == null) {
                break missingId;
            }

            id = R.id.sendLuckyMessageUserNameTextView;
            TextView sendLuckyMessageUserNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (sendLuckyMessageUserNameTextView == null) {
                break missingId;
            }

            id = R.id.shareImageView;
            ImageView shareImageView = ViewBindings.findChildViewById(rootView, id);
            if (shareImageView == null) {
                break missingId;
            }

            id = R.id.teacherAvatarImageView;
            ImageView teacherAvatarImageView = ViewBindings.findChildViewById(rootView, id);
            if (teacherAvatarImageView == null) {
                break missingId;
            }

            id = R.id.teacherInfoConstraintLayout;
            ConstraintLayout teacherInfoConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherInfoConstraintLayout == null) {
                break missingId;
            }

            id = R.id.teacherNameLinearLayout;
            LinearLayout teacherNameLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameLinearLayout == null) {
                break missingId;
            }

            id = R.id.teacherNameTextView;
            TextView teacherNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (teacherNameTextView == null) {
                break missingId;
            }

            // Worked case: if the layout lacked only topMaskView, the thirty-one lookups before
            // this one succeed. id is then set to R.id.topMaskView, the lookup returns null, and
            // the break sends that id to the error message. The lookups after it are never tried.
            id = R.id.topMaskView;
            View topMaskView = ViewBindings.findChildViewById(rootView, id);
            if (topMaskView == null) {
                break missingId;
            }

            id = R.id.vipUserJoinConstraintLayout;
            ConstraintLayout vipUserJoinConstraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipUserJoinConstraintLayout == null) {
                break missingId;
            }

            id = R.id.vipUserJoinContainerFrameLayout;
            FrameLayout vipUserJoinContainerFrameLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipUserJoinContainerFrameLayout == null) {
                break missingId;
            }

            id = R.id.vipUserJoinNameTextView;
            TextView vipUserJoinNameTextView = ViewBindings.findChildViewById(rootView, id);
            if (vipUserJoinNameTextView == null) {
                break missingId;
            }

            id = R.id.vipUserJoinPicImageView;
            ImageView vipUserJoinPicImageView = ViewBindings.findChildViewById(rootView, id);
            if (vipUserJoinPicImageView == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout only after every child was found. A root of any
            // other class throws ClassCastException at this point, even though all lookups passed.
            // The argument order follows the constructor's parameter order exactly.
            return new ActivityLessonLifeLiveRoomBinding((ConstraintLayout) rootView, addHelperImageView,
                    authTextView, baseNavigationView, bottomLinearLayout, bottomMaskView,
                    closePageImageView, commentRecyclerView, commentTextView, hcpLivingView,
                    liveAddHelperView, livingProductAlertView, moveConstraintLayout, productFrameLayout,
                    productImageView, quiteClearTextView, receiveLuckyCountTextView,
                    receiveLuckyLinearLayout, relationTextView, seeAvatarRecyclerView, seeCountTextView,
                    sendLuckyImageView, sendLuckyMessageConstraintLayout, sendLuckyMessageContainerFrameLayout,
                    sendLuckyMessageCountTextView, sendLuckyMessagePicImageView, sendLuckyMessageUserNameTextView,
                    shareImageView, teacherAvatarImageView, teacherInfoConstraintLayout,
                    teacherNameLinearLayout, teacherNameTextView, topMaskView, vipUserJoinConstraintLayout,
                    vipUserJoinContainerFrameLayout, vipUserJoinNameTextView, vipUserJoinPicImageView);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package, type and entry name, so the message shows something ending in id/topMaskView
        // rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        // Failing by exception means callers never receive a binding with a null field. A layout
        // missing any single required view fails at bind time, not later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
