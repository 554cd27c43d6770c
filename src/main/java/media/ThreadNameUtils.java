package media;

import com.google.android.exoplayer2.C;

/**
 * Names the threads of the media codec adapters: the given prefix followed by the track type.
 */
public final class ThreadNameUtils {

    private ThreadNameUtils() {
    }

    /**
     * For example "ExoPlayer:MediaCodecAsyncAdapter:Audio"; a type other than audio or video gives
     * "Unknown(type)".
     */
    public static String threadName(int trackType, String prefix) {
        StringBuilder label = new StringBuilder(prefix);
        if (trackType == C.TRACK_TYPE_AUDIO) {
            label.append("Audio");
        } else if (trackType == C.TRACK_TYPE_VIDEO) {
            label.append("Video");
        } else {
            label.append("Unknown(").append(trackType).append(")");
        }
        return label.toString();
    }
}
