// Stand-in for the live-room SDK's IReportPresenter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.Callback;

public class IReportPresenter {
    public void sendReport(String text, Callback callback) { }
    public void destroy() { }
}
