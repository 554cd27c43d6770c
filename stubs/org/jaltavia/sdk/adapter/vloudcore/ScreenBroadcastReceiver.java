// Stand-in for the RTC SDK adapter's ScreenBroadcastReceiver (not in the tree, not served by the registry): screen on/off receiver of the screen capture; screen sharing is not rebuilt, so it reacts to nothing.
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class ScreenBroadcastReceiver extends BroadcastReceiver {

    ScreenBroadcastReceiver(BRTCScreenCapture capture) {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
