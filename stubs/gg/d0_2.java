// Stand-in for ExoPlayer's com.google.android.exoplayer2.ExoPlayerImpl, which is package-private in the served
// exoplayer-core and so cannot be named from app code, under the obfuscated name app.dispatch.CallbackDispatcher
// casts to: O is its current media metadata, c_2 its component listener (this$0 the player it belongs to).
package gg;

import com.google.android.exoplayer2.MediaMetadata;

public class d0_2 {
    public MediaMetadata O = MediaMetadata.EMPTY;

    public static class c_2 {
        public final d0_2 this$0;

        public c_2(d0_2 player) {
            this.this$0 = player;
        }
    }
}
