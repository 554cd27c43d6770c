// Stand-in for the RTC SDK's BRTC (not served by the registry): no connection, no stream.
package org.jaltavia.sdk;

import android.content.Context;

public class BRTC {
    public static Object sharedInstance(Context context) { return null; }
}
