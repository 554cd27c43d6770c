// Stand-in for the private parts of ExoPlayer's com.google.android.exoplayer2.trackselection.DefaultTrackSelector
// (served, but TextTrackInfo and its format ordering are private), under the obfuscated name
// app.callback4.MultiActionHandler reads: j is FORMAT_VALUE_ORDERING, g_2 a text track's selection info.
package xh;

import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.common.collect.Ordering;

public class f {
    public static final Ordering<Integer> j = Ordering.from((first, second) -> first == -1 ? (second == -1 ? 0 : -1) : (second == -1 ? 1 : first - second));

    public static final class g_2 {
        public final int rendererIndex;
        public final TrackGroup trackGroup;
        public final int trackIndex;
        public final DefaultTrackSelector.Parameters parameters;
        public final int formatSupport;
        public final String selectedAudioLanguage;

        public g_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters,
                int formatSupport, String selectedAudioLanguage) {
            this.rendererIndex = rendererIndex;
            this.trackGroup = trackGroup;
            this.trackIndex = trackIndex;
            this.parameters = parameters;
            this.formatSupport = formatSupport;
            this.selectedAudioLanguage = selectedAudioLanguage;
        }
    }
}
