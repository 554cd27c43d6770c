/*
 * Turns orientation-sensor readings into four BRTCVideoRotation buckets and reports bucket changes
 * to an OrientationListener. onOrientationChanged notifies only when the bucket differs from the
 * stored one, refreshing the cached display rotation at the same time. checkDisplayRotation can be
 * polled to notify when the display rotation alone changed, and it sends the last stored bucket.
 */
package org.jaltavia.sdk.adapter.vloudcore;

import android.content.Context;
import android.util.Log;
import android.view.OrientationEventListener;

import org.jaltavia.sdk.BRTCDef;
import org.jaltavia.webrtc.sdk.util.Utils;

public class DisplayOrientationDetector extends OrientationEventListener {
    private static final String TAG = "DisplayOrientationDetec";
    private OrientationListener listener;
    private final Context context;
    private int currentDisplayRotation = 0;
    private BRTCDef.BRTCVideoRotation brtcVideoRotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;

    public DisplayOrientationDetector(final Context context) {
        super(context);
        this.context = context;
    }

    private int getDisplayRotation() {
        return Utils.getDisplayRotation(context);
    }

    /**
     * Buckets map as follows: (45,135] gives 270, (135,225] gives 180, (225,315] gives 90, and
     * anything else gives 0, including 0–45 and above 315. For example, a reading of 100 gives 270
     * and a reading of 350 gives 0.
     */
    private BRTCDef.BRTCVideoRotation toBRTCVideoRotation(int orientation) {
        BRTCDef.BRTCVideoRotation rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_0;
        if (45 < orientation && orientation <= 135){
            rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_270;
        }else if (135 < orientation && orientation <= 225) {
            rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_180;
        }else if(225 < orientation && orientation <= 315) {
            rotation = BRTCDef.BRTCVideoRotation.BRTCVideoRotation_90;
        }

        return rotation;
    }

    /**
     * Notifies with the stored sensor bucket rather than a value derived from the display
     * rotation, so listeners receive the rotation they were last sent.
     */
    public void checkDisplayRotation() {
        int newRotation = getDisplayRotation();
        if (currentDisplayRotation != newRotation) {
            Log.d(TAG, "-----Display rotation changed from " + currentDisplayRotation + " to " + newRotation);
            currentDisplayRotation = newRotation;
            if (listener != null) {
                listener.onOrientationUpdated(brtcVideoRotation);
            }
        }
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // The sensor reports unknown when the device lies roughly flat. Returning keeps the
        // previous bucket.
        if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
        }
        BRTCDef.BRTCVideoRotation newRotation = toBRTCVideoRotation(orientation);
        // Moves inside one bucket are ignored. For example, readings of 100 and then 120 notify
        // once.
        if (brtcVideoRotation != newRotation) {
            currentDisplayRotation = getDisplayRotation();
            Log.d(TAG, "-----onOrientationChanged, orientation = " + orientation + ", BRTCVideoRotation changed from " + brtcVideoRotation + " to " + newRotation + ", current display rotation: " + currentDisplayRotation);
            brtcVideoRotation = newRotation;
            if (listener != null) {
                listener.onOrientationUpdated(newRotation);
            }
        }
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }
}
