/*
 * Template for offline commands: execute stores the request in the public request field, runs the
 * prepare hook, which does nothing by default, then returns whatever buildResponse builds from it.
 */
package com.zalrerex.sdk.offline.command;

import com.zalrerex.sdk.offline.OfflineCommand;
import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

public abstract class AbstractBasicCommand implements OfflineCommand {

    private static final String TAG = "AbstractBasicCommand";

    public OfflineRequest request;

    @Override
    public OfflineResponse execute(OfflineRequest templateRequest) {
        this.request = templateRequest;
        prepare();
        return buildResponse();
    }

    public void prepare() {
    }

    public abstract OfflineResponse buildResponse();
}
