// Stand-in for ExoPlayer's com.google.android.exoplayer2.video.VideoFrameReleaseHelper, whose vsync fields and
// DisplayHelper.Listener are private in the served exoplayer-core, under the obfuscated name
// app.dispatch.CallbackDispatcher casts to and implements: k is vsyncDurationNs, l vsyncOffsetNs, b_2.a_2 the
// listener told of a new default display.
package bi;

import android.view.Display;

public class l_2 {
    public long k = -9223372036854775807L;
    public long l = -9223372036854775807L;

    public interface b_2 {
        interface a_2 {
            void a(Display display);
        }
    }
}
