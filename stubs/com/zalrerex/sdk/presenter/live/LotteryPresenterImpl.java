// Stand-in for the live-room SDK's LotteryPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import android.content.Context;
import com.zalrerex.sdk.event.HtLotteryListener;

public class LotteryPresenterImpl {
    public LotteryPresenterImpl(Context context) {
    }
    public void setHtLotteryListener(HtLotteryListener htLotteryListener) { }
    public void destroy() { }
}
