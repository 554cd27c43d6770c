/*
 * Adds likes, interaction invitations and goods to the live room controller. Its three presenters
 * are built in initLive right after the parent setup and are destroyed and nulled in release. The
 * forwarding methods in between therefore need initLive to have run and release not yet. launch
 * reports any like total the live manager already holds and passes the goods from the life config
 * to the goods presenter.
 */
package com.zalrerex.sdk.controller;

import android.content.Context;
import android.view.ViewGroup;

import com.zalrerex.sdk.config.LifeConfig;
import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;
import com.zalrerex.sdk.presenter.live.GoodsPutPresenterImpl;
import com.zalrerex.sdk.presenter.live.IInvitePresenter;
import com.zalrerex.sdk.presenter.live.ILikePresenter;
import com.zalrerex.sdk.presenter.live.IPresenter;
import com.zalrerex.sdk.presenter.live.InvitePresenterImpl;
import com.zalrerex.sdk.presenter.live.LikePresenterImpl;

import java.util.List;

/**
 * 直播
 */

public class LiveInteractionView extends LiveRoomController {
    private ILikePresenter likePresenter;

    private IInvitePresenter invitePresenter;

    private GoodsPutPresenterImpl goodsPresenter;

    public LiveInteractionView(Context context, ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(context, whiteboardContainer, desktopVideoContainer, token);
    }

    public LiveInteractionView(ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super(whiteboardContainer, desktopVideoContainer, token);
    }

    /**
     * 设置邀请列表一页数量
     *
     * @param pageSize
     */
    public void setPageSize(int pageSize) {
        // There is no null check, so calling this before initLive or after release throws
        // NullPointerException.
        invitePresenter.setPageSize(pageSize);
    }

    /**
     * 发送点赞
     *
     * @param count
     */
    public void sendLike(int count, Callback<Integer> callback) {
        // The room token from init or setToken is sent along with the count.
        likePresenter.sendLikePut(mToken, count, callback);
    }

    @Override
    public void initLive(Context context, ViewGroup whiteboardContainer, ViewGroup desktopVideoContainer, String token) {
        super.initLive(context, whiteboardContainer, desktopVideoContainer, token);
        // The presenters are built only after super.initLive has finished.
        likePresenter = new LikePresenterImpl();
        invitePresenter = new InvitePresenterImpl(token);
        goodsPresenter = new GoodsPutPresenterImpl();
    }

    /**
     * 获取可以邀请互动的学生列表
     */
    public void canInteract(final Callback<List<InvitationItem>> callback) {
        // Starts the list from the first page; fetchNextPageInvitations continues paging in the
        // same presenter.
        invitePresenter.getFirstPageInvitationList(callback);
    }

    public void fetchNextPageInvitations(final Callback<List<InvitationItem>> callback) {
        invitePresenter.getNextPageInvitationList(callback);
    }

    public void fetchInvitationCardInfo(final Callback<InvitationCardInfo> callback) {
        invitePresenter.getInvitationCardInfo(callback);
    }

    /**
     * 通知上层已收到的点赞数
     * 商品推送通知
     */
    @Override
    public void launch() {
        super.launch();
        // A zero or negative total is not dispatched, so listeners hear nothing when no likes are
        // recorded.
        int likeTotal = liveManager.getLikeTotal();
        if (likeTotal > 0) {
            likePresenter.dispatchLikeTotal(likeTotal);
        }
        LifeConfig config = getLifeConfig();
        // Goods are set only when the parent returns a life config.
        if (config != null) {
            goodsPresenter.setGoodList(config.goods);
        }
    }

    @Override
    public void release() {
        super.release();
        // Each presenter is destroyed once and then nulled, so a second release skips it.
        IPresenter like = this.likePresenter;
        if (like != null) {
            like.destroy();
            likePresenter = null;
        }
        IPresenter invite = this.invitePresenter;
        if (invite != null) {
            invite.destroy();
            invitePresenter = null;
        }
        if (goodsPresenter != null) {
            goodsPresenter.destroy();
            goodsPresenter = null;
        }
    }
}
