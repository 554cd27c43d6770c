/*
 * Logs each whiteboard page frame rectangle, under the playback tag for kind 0 and the living-view
 * tag otherwise. The class holds only its kind and has no other effect, so the two static
 * instances can be shared freely.
 */
package app.live.consumers;

import android.graphics.Rect;
import android.util.Log;

import com.pelneto.yasibro.modules.lesson.live.views.HCPLivePlaybackView;
import com.pelneto.yasibro.modules.lesson.live.views.HCPLivingView;
import com.zalrerex.whiteboard.listener.OnWhiteboardPageFrameListener;

public final class WhiteboardFrameListener implements OnWhiteboardPageFrameListener {
    public final int kind;

    public WhiteboardFrameListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onWhiteboardPageFrame(Rect rect) {
        switch (kind) {
            case 0:
                int playbackMarker = HCPLivePlaybackView.initMarker;
                // The Rect is turned into text by string concatenation, which calls its toString.
                Log.i("HCPLivePlaybackView", "setWhiteboardPageFrameListener: it=" + rect);
                break;
            default:
                int livingMarker = HCPLivingView.initMarker;
                Log.i("HCPLivingView", "setWhiteboardPageFrameListener: it=" + rect);
                break;
        }
    }

    public static final WhiteboardFrameListener PLAYBACK_INSTANCE =
            new WhiteboardFrameListener(0);

    public static final WhiteboardFrameListener LIVING_INSTANCE =
            new WhiteboardFrameListener(1);
}
