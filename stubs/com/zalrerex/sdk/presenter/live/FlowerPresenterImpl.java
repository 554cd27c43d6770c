// Stand-in for the live-room SDK's FlowerPresenterImpl (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

import com.zalrerex.sdk.event.HtDispatchFlowerListener;

public class FlowerPresenterImpl {
    public void sendFlower() { }
    public void destroy() { }
    public void setHtDispatchFlowerListener(HtDispatchFlowerListener htDispatchFlowerListener) { }
    public void initFlower(Object value) { }
}
