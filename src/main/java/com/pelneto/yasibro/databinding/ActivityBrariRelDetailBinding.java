/*
 * Gives typed access to the views of the activity_vip_lesson_detail layout, so callers do not
 * repeat findViewById lookups. Both inflate methods build the view tree and hand its root to bind.
 * bind looks up fourteen child views by id in a fixed order and builds the binding only when every
 * one is found. If a view is missing, the lookup chain stops at the first one and throws an
 * exception that names its id. All fields are final and set once by the private constructor, so a
 * binding always points at one view tree.
 */
package com.pelneto.yasibro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelneto.yasibro.R;
import com.pelneto.yasibro.modules.component.video_player.HCPVideoPlayerView;
import com.pelneto.yasibro.pri.common.views.BaseNavigationView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import views.ViewFinder;

/**
 * Implementing ViewBinding lets code that only knows that interface get the root through getRoot.
 */
public final class ActivityBrariRelDetailBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot. bind casts the inflated root to
     * ConstraintLayout, so the layout's outermost element must be one, or binding fails with a
     * ClassCastException instead of the missing-view exception.
     */
    private final ConstraintLayout rootView;
    public final BaseNavigationView baseNavigationView;
    public final TextView lessonCountTextView;
    public final ConstraintLayout listConstraintLayout;
    public final ImageView picImageView;
    public final ImageView playImageView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout smartRefreshLayout;
    public final ImageView sortImageView;
    public final TextView titleTextView;
    /**
     * The content, landscape and portrait frame layouts are bound alongside the player view. This
     * class only holds the references and does not move the player between them.
     */
    public final FrameLayout videoContentFrameLayout;
    public final FrameLayout videoLandscapeFrameLayout;
    public final HCPVideoPlayerView videoPlayerView;
    public final FrameLayout videoPortraitFrameLayout;
    public final TextView videoTimeTextView;

    /**
     * Private so that instances come only from bind, which passes a non-null view for every
     * argument.
     */
    private ActivityBrariRelDetailBinding(ConstraintLayout rootView, BaseNavigationView baseNavigationView, TextView lessonCountTextView, ConstraintLayout listConstraintLayout, ImageView picImageView, ImageView playImageView, RecyclerView recyclerView, SmartRefreshLayout smartRefreshLayout, ImageView sortImageView, TextView titleTextView, FrameLayout videoContentFrameLayout, FrameLayout videoLandscapeFrameLayout, HCPVideoPlayerView videoPlayerView, FrameLayout videoPortraitFrameLayout, TextView videoTimeTextView) {
        this.rootView = rootView;
        this.baseNavigationView = baseNavigationView;
        this.lessonCountTextView = lessonCountTextView;
        this.listConstraintLayout = listConstraintLayout;
        this.picImageView = picImageView;
        this.playImageView = playImageView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.sortImageView = sortImageView;
        this.titleTextView = titleTextView;
        this.videoContentFrameLayout = videoContentFrameLayout;
        this.videoLandscapeFrameLayout = videoLandscapeFrameLayout;
        this.videoPlayerView = videoPlayerView;
        this.videoPortraitFrameLayout = videoPortraitFrameLayout;
        this.videoTimeTextView = videoTimeTextView;
    }

    /**
     * Returns the same root that was passed to bind, so lookups from getRoot search the tree that
     * the public fields point into.
     */
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout params from a
     * container.
     */
    public static ActivityBrariRelDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because attaching calls
     * parent.addView.
     */
    public static ActivityBrariRelDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. With true, LayoutInflater returns the parent instead
        // of the inflated layout, and bind would then search and cast the wrong view. Passing
        // parent still lets the inflater give the root layout params that match that parent.
        View root = inflater.inflate(R.layout.activity_vip_lesson_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attachment, so a missing-view exception can leave an attached root in
        // parent.
        return bind(root);
    }

    /**
     * Each required child gets one nested null check, and the checks run in a fixed order. That
     * order decides which id is reported when several views are missing.
     */
    public static ActivityBrariRelDetailBinding bind(View rootView) {
        // id always holds the id being looked up, so after a failed check it names the missing
        // view. For example, if baseNavigationView is found but lessonCountTextView is not, id
        // equals R.id.lessonCountTextView when control reaches the throw.
        int id = R.id.baseNavigationView;
        BaseNavigationView baseNavigationView = (BaseNavigationView) ViewFinder.findChildViewById(rootView, R.id.baseNavigationView);
        if (baseNavigationView != null) {
            id = R.id.lessonCountTextView;
            TextView lessonCountTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.lessonCountTextView);
            if (lessonCountTextView != null) {
                id = R.id.listConstraintLayout;
                ConstraintLayout listConstraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(rootView, R.id.listConstraintLayout);
                if (listConstraintLayout != null) {
                    id = R.id.picImageView;
                    ImageView picImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.picImageView);
                    if (picImageView != null) {
                        id = R.id.playImageView;
                        ImageView playImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.playImageView);
                        if (playImageView != null) {
                            id = R.id.recyclerView;
                            RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(rootView, R.id.recyclerView);
                            if (recyclerView != null) {
                                id = R.id.smartRefreshLayout;
                                SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findChildViewById(rootView, R.id.smartRefreshLayout);
                                if (smartRefreshLayout != null) {
                                    id = R.id.sortImageView;
                                    ImageView sortImageView = (ImageView) ViewFinder.findChildViewById(rootView, R.id.sortImageView);
                                    if (sortImageView != null) {
                                        id = R.id.titleTextView;
                                        TextView titleTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.titleTextView);
                                        if (titleTextView != null) {
                                            id = R.id.videoContentFrameLayout;
                                            FrameLayout videoContentFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.videoContentFrameLayout);
                                            if (videoContentFrameLayout != null) {
                                                id = R.id.videoLandscapeFrameLayout;
                                                FrameLayout videoLandscapeFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.videoLandscapeFrameLayout);
                                                if (videoLandscapeFrameLayout != null) {
                                                    id = R.id.videoPlayerView;
                                                    // The cast assumes the element with this id is the
                                                    // custom player view class. Another view type under
                                                    // this id throws ClassCastException here rather than
                                                    // the missing-view exception.
                                                    HCPVideoPlayerView videoPlayerView = (HCPVideoPlayerView) ViewFinder.findChildViewById(rootView, R.id.videoPlayerView);
                                                    if (videoPlayerView != null) {
                                                        id = R.id.videoPortraitFrameLayout;
                                                        FrameLayout videoPortraitFrameLayout = (FrameLayout) ViewFinder.findChildViewById(rootView, R.id.videoPortraitFrameLayout);
                                                        if (videoPortraitFrameLayout != null) {
                                                            id = R.id.videoTimeTextView;
                                                            TextView videoTimeTextView = (TextView) ViewFinder.findChildViewById(rootView, R.id.videoTimeTextView);
                                                            if (videoTimeTextView != null) {
                                                                // Reached only when all fourteen lookups returned
                                                                // non-null, so every public field of the result is
                                                                // set.
                                                                return new ActivityBrariRelDetailBinding((ConstraintLayout) rootView, baseNavigationView, lessonCountTextView, listConstraintLayout, picImageView, playImageView, recyclerView, smartRefreshLayout, sortImageView, titleTextView, videoContentFrameLayout, videoLandscapeFrameLayout, videoPlayerView, videoPortraitFrameLayout, videoTimeTextView);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed check falls through to here. getResourceName turns the numeric id left in
        // id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
