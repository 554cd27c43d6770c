// Stand-in for ExoPlayer's com.google.android.exoplayer2.ui.StyledPlayerControlViewLayoutManager, which is
// package-private in the served exoplayer-ui and so cannot be named from app code, under the obfuscated name
// app.callbacks.SwitchRunnable casts to: m is the hide animation its posted hide step starts.
package yh;

import android.animation.Animator;

public class m_2 {
    public final Animator m;

    public m_2(Animator m) {
        this.m = m;
    }
}
