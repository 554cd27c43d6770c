// Stand-in for the live-room SDK's IPresenter (not served by the registry): no connection, no stream.
package com.zalrerex.sdk.presenter.live;

public interface IPresenter {
    void destroy();
}
