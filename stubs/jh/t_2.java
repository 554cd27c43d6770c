// Stand-in for ExoPlayer's com.google.android.exoplayer2.source.ProgressiveMediaPeriod, which is package-private in
// the served exoplayer-core and so cannot be named from app code, under the obfuscated name
// app.callbacks.SwitchRunnable casts to: F is its isLengthKnown flag, set by its posted onLengthKnown step.
package jh;

public class t_2 {
    public boolean F;
}
