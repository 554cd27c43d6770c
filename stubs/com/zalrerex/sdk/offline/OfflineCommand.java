// Stand-in for the live-room SDK's OfflineCommand (not served by the registry): a command of the local playback server and that server's address.
package com.zalrerex.sdk.offline;

import com.zalrerex.sdk.offline.mode.OfflineRequest;
import com.zalrerex.sdk.offline.mode.OfflineResponse;

public interface OfflineCommand {
    String host = "127.0.0.1";
    int port = 0;

    OfflineResponse execute(OfflineRequest request);
}
