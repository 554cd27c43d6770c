/*
 * Pages through an invitation list and fetches invitation card info by forwarding each request,
 * with the stored token, to an InviteModel and relaying the result to the caller's callback. The
 * presenter tracks currentPage, which advances only when a page comes back non-empty, so
 * getNextPageInvitationList asks for the same page number again after an empty or failed response.
 * Once destroy releases and nulls the model, each later request fails at once through its
 * callback.
 */
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.model.InviteModel;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public class InvitePresenterImpl implements IInvitePresenter {
    private InviteModel                 model;
    /**
     * currentPage holds the last page that returned items, with 0 meaning none yet; pageSize is
     * sent with every list request.
     */
    private int                         currentPage = 0, pageSize = 10;
    private String                      token;

    public InvitePresenterImpl(String token) {
        this.token = token;
        model = new InviteModel();
    }

    private void loadPage(final int page, final Callback<List<InvitationItem>> callback) {
        if (model == null) {
            callback.failed("数据加载失败");
            return;
        }
        model.getInviteList(token, page, pageSize, new Callback<List<InvitationItem>>() {
            @Override
            public void success(List<InvitationItem> data) {
                // Only a non-empty page moves currentPage: with currentPage 2, an empty page 3
                // leaves it at 2 and the next call asks for page 3 again.
                if (data != null && !data.isEmpty()) {
                    currentPage = page;
                }
                if (callback != null) {
                    callback.success(data);
                }
            }

            @Override
            public void failed(String msg) {
                if (callback != null) {
                    callback.failed(msg);
                }
            }
        });
    }

    @Override
    public void destroy() {
        // After this, loadPage and getInvitationCardInfo report failure immediately instead of
        // calling the model.
        if (model != null) {
            model.release();
            model = null;
        }
    }

    @Override
    public void getFirstPageInvitationList(Callback<List<InvitationItem>> callback) {
        // A successful first page with data sets currentPage to 1, so the next call asks for
        // page 2.
        loadPage(1, callback);
    }

    @Override
    public void getInvitationCardInfo(final Callback<InvitationCardInfo> callback) {
        if (model == null) {
            callback.failed("数据加载失败");
            return;
        }
        model.getInvitationCardInfo(token, new Callback<InvitationCardInfo>() {
            @Override
            public void success(InvitationCardInfo data) {
                if (callback != null) {
                    callback.success(data);
                }
            }

            @Override
            public void failed(String msg) {
                if (callback != null) {
                    callback.failed(msg);
                }
            }
        });
    }

    @Override
    public void getNextPageInvitationList(final Callback<List<InvitationItem>> callback) {
        // The page number is read now, while currentPage changes only when a response arrives, so
        // two calls made before the first answers both ask for the same page.
        loadPage(currentPage + 1, callback);
    }

    @Override
    public void setPageSize(int num) {
        // Applies from the next request on; currentPage is not reset, so changing the size
        // mid-list changes which items the next page number covers.
        pageSize = num;
    }

    /**
     * Later requests use the new token, and the page counter is kept.
     */
    public void setToken(String token) {this.token = token;}
}
