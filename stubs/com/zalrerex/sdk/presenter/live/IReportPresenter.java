// Stand-in for the live-room SDK's IReportPresenter (not served by the registry): the report presenter's interface.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

public interface IReportPresenter extends IPresenter {
    void sendReport(String json, Callback callback);
}
