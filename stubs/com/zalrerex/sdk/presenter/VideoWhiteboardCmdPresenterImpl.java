// Stand-in for the live-room SDK's VideoWhiteboardCmdPresenterImpl (not in the tree, not served by the registry): feeds room commands to the command dispatcher; with no connection none arrives.
package com.zalrerex.sdk.presenter;

import com.zalrerex.sdk.presenter.live.LiveCmdDispatcher;

public class VideoWhiteboardCmdPresenterImpl {

    public VideoWhiteboardCmdPresenterImpl(LiveCmdDispatcher liveCmdDispatcher) {
    }

    public void destroy() {
    }
}
