/*
 * Logs RTC errors with their code and message under the playback tag for kind 0, and under the
 * living-view tag for any other kind; nothing else is done. Since the class holds only its kind,
 * the two static instances can be shared by every caller.
 */
package app.live.consumers;

import android.util.Log;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.zalrerex.sdk.rtc.interfaces.OnRtcErrorListener;

public final class RtcErrorListener implements OnRtcErrorListener {
    public final int kind;

    public RtcErrorListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onError(int code, String message) {
        switch (kind) {
            case 0:
                int playbackMarker = HCPLivePlaybackView.initMarker;
                Log.i("HCPLivePlaybackView", "setRtcErrorListener: code=" + code + ",message=" + message);
                break;
            default:
                // Only the log tag differs between the branches; the message format is identical.
                int livingMarker = HCPLivingView.initMarker;
                Log.i("HCPLivingView", "setRtcErrorListener: code=" + code + ",message=" + message);
                break;
        }
    }

    public static final RtcErrorListener PLAYBACK_INSTANCE =
            new RtcErrorListener(0);

    public static final RtcErrorListener LIVING_INSTANCE =
            new RtcErrorListener(1);
}
