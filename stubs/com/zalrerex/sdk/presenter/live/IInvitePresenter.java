// Stand-in for the live-room SDK's IInvitePresenter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;
import com.zalrerex.sdk.module.InvitationCardInfo;
import com.zalrerex.sdk.module.InvitationItem;
import java.util.List;

public interface IInvitePresenter extends IPresenter {
    void destroy();
    void getFirstPageInvitationList(Callback<List<InvitationItem>> callback);
    void getInvitationCardInfo(Callback<InvitationCardInfo> callback);
    void getNextPageInvitationList(Callback<List<InvitationItem>> callback);
    void setPageSize(int num);
}
