// Stand-in for the live-room SDK's AnnouncePresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.HtDispatchNoticeListener;
import com.zalrerex.sdk.event.HtDispatchRollAnnounceListener;

public class AnnouncePresenterImpl {
    public void setHtDispatchRollAnnounceListener(HtDispatchRollAnnounceListener htDispatchRollAnnounceListener) { }
    public void setHtDispatchNoticeListener(HtDispatchNoticeListener htDispatchNoticeListener) { }
    public void dispatchNotice(Object value) { }
    public void dispatchRollAnnounce(Object value) { }
    public void destroy() { }
}
