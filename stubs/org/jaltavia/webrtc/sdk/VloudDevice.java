// Stand-in for the RTC SDK's VloudDevice (not served by the registry): the device description (context, SDK version) given to the client.
package org.jaltavia.webrtc.sdk;

import android.content.Context;

public class VloudDevice {
    private final Context context;
    private final String version;

    public VloudDevice(Context context, String version) {
        this.context = context;
        this.version = version;
    }
}
