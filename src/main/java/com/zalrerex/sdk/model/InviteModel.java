/*
 * Starts the invite list and invitation card requests through ApiClient. Each request gets a new
 * observer that forwards the outcome to the caller's Callback.
 */
package com.zalrerex.sdk.model;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.http.ApiClient;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;

import java.util.List;

public class InviteModel extends BaseModel{
    public void getInviteList(String videoId,Integer pageNum,Integer pageSize, final Callback<List<InvitationItem>> callback) {
        // The new observer is stored in the inherited field before the call, so release() can
        // dispose it. A later request replaces the stored one.
        ApiClient.getInviteList(videoId,pageNum,pageSize, observer = new InviteListObserver(this, callback));
    }

    public void getInvitationCardInfo(String id, final Callback<InvitationCardInfo> callback) {
        ApiClient.getInvitationCardInfo(id, observer = new InvitationCardInfoObserver(this, callback));
    }
}
