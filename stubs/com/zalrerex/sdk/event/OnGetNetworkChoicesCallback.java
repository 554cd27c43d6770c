// Stand-in for the live-room SDK's OnGetNetworkChoicesCallback (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NetWorkEntity;

public class OnGetNetworkChoicesCallback {
    public void onGetChoicesError(String text) { }
    public void onGetChoicesSuccess(NetWorkEntity netWorkEntity) { }
}
