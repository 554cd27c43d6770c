// Stand-in for ExoPlayer's com.google.android.exoplayer2.PlaybackInfo, which is package-private in the served
// exoplayer-core and so cannot be named from app code, under the obfuscated name app.dispatch.CallbackDispatcher
// casts to: i is its track selector result.
package gg;

import com.google.android.exoplayer2.trackselection.TrackSelectorResult;

public class e1_2 {
    public TrackSelectorResult i;
}
