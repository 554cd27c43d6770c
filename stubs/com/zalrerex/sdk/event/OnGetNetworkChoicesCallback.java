// Stand-in for the live-room SDK's OnGetNetworkChoicesCallback (not served by the registry): result of the network-line request.
package com.zalrerex.sdk.event;

import com.zalrerex.sdk.module.NetWorkEntity;

public interface OnGetNetworkChoicesCallback {
    void onGetChoicesSuccess(NetWorkEntity netWorkEntity);

    void onGetChoicesError(String message);
}
