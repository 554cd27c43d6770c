/*
 * Serves as several small callbacks, chosen by a type code fixed at construction: a
 * Bundle-to-object creator for ExoPlayer types, an RxJava Action that reports a logged-out state,
 * a codec scoring function and a listener-set hook. The shared static instances cover some of the
 * type codes. fromBundle picks its branch from the same code, and every code without its own case
 * rebuilds a TrackGroup. Bundle keys are the base-36 strings of field indices, the form ExoPlayer
 * uses when writing these objects.
 */
package app.quavatra;

import android.net.Uri;
import android.os.Bundle;

import account.NetworkStateHolder;

import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Rating;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.Timeline;

import java.util.ArrayList;

import com.google.android.exoplayer2.source.TrackGroup;


public final class BundleDataCreator implements io.reactivex.rxjava3.functions.Action, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {

    public static final BundleDataCreator defaultCreator = new BundleDataCreator(0);
    public static final BundleDataCreator oneCreator = new BundleDataCreator(1);
    public static final BundleDataCreator twoCreator = new BundleDataCreator(2);
    public static final BundleDataCreator threeCreator = new BundleDataCreator(3);
    public static final BundleDataCreator sixCreator = new BundleDataCreator(6);
    public static final BundleDataCreator eightCreator = new BundleDataCreator(8);
    public static final BundleDataCreator nineCreator = new BundleDataCreator(9);
    public static final BundleDataCreator tenCreator = new BundleDataCreator(10);

    /**
     * Type code that selects the branch in fromBundle and run; it never changes after
     * construction.
     */
    public final int type;

    public BundleDataCreator(int type) {
        this.type = type;
    }

    /**
     * Returns 1 for a codec whose name starts with "OMX.google" and 0 for any other, so a name
     * like "OMX.google.aac.decoder" scores 1.
     */
    public int b(Object obj) {
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        switch (this.type) {
            case 2:
                // Each of the three fields defaults to 0 when its key is missing.
                return new com.google.android.exoplayer2.DeviceInfo(
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), 0),
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), 0),
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), 0));

            case 3:
                return MediaMetadata.CREATOR.fromBundle(bundle);

            case 4:
                // Speed and pitch each default to 1.0 when their key is absent, so an empty bundle
                // gives normal-rate playback parameters.
                return new PlaybackParameters(bundle.getFloat(Integer.toString(0, 36), 1.0f), bundle.getFloat(Integer.toString(1, 36), 1.0f));

            case 5:
                return Timeline.CREATOR.fromBundle(bundle);

            case 7:
                // Each attribute falls back to its own default when its key is missing: content
                // type 0, flags 0, usage 1, capture policy 1 and spatialization 0. For example, a
                // bundle holding only key "2" with value 5 yields usage 5 with all other defaults.
                int first = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)) : 0;
                int second = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)) : 0;
                int third = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)) : 1;
                int fourth = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)) : 1;
                int fifth = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)) : 0;
                return new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setContentType(first).setFlags(second).setUsage(third).setAllowedCapturePolicy(fourth).setSpatializationBehavior(fifth).build();

            default:
                // Codes 0, 1, 6, 8, 9, 10 and any other unlisted code land here. A missing format
                // list becomes an empty group, and a missing id becomes "".
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                com.google.common.collect.ImmutableList<Format> entries = parcelableArrayList == null ? com.google.common.collect.ImmutableList.of() : com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                String string = bundle.getString(Integer.toString(1, 36), "");
                Format[] entryArray = (Format[]) entries.toArray(new Format[0]);
                return new TrackGroup(string, entryArray);
        }
    }

    @Override
    public void run() {
        // Both branches emit FALSE on the shared login-state subject, so every instance reports
        // the same logged-out state whatever its type code.
        switch (this.type) {
            case 0:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;

            default:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
        }
    }

    @Override
    public void invoke(Object obj, com.google.android.exoplayer2.util.FlagSet flags) {
        com.google.android.exoplayer2.analytics.AnalyticsListener listener = (com.google.android.exoplayer2.analytics.AnalyticsListener) obj;
    }
}
