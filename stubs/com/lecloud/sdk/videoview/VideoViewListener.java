// Stand-in for the LeCloud player SDK's event listener (com.lecloud.sdk.videoview.VideoViewListener), which is
// not served.
package com.lecloud.sdk.videoview;

import android.os.Bundle;

public interface VideoViewListener {
    void onStateResult(int event, Bundle bundle);
}
