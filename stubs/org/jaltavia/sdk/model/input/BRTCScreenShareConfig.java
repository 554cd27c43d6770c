// Stand-in for the RTC SDK's BRTCScreenShareConfig (not served by the registry): no connection, no stream.
package org.jaltavia.sdk.model.input;

import android.view.View;

public class BRTCScreenShareConfig {
    public View floatingView;
}
