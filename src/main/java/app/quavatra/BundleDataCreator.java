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

import lj.e0_2;

/**
 * One class serves several callback interfaces; type selects the branch taken in c and run.
 */
public final class BundleDataCreator implements io.reactivex.rxjava3.functions.Action, com.google.android.exoplayer2.Bundleable.Creator, com.google.android.exoplayer2.util.ListenerSet.IterationFinishedEvent {

    public static final BundleDataCreator defaultCreator = new BundleDataCreator(0);
    public static final BundleDataCreator oneCreator = new BundleDataCreator(1);
    public static final BundleDataCreator twoCreator = new BundleDataCreator(2);
    public static final BundleDataCreator threeCreator = new BundleDataCreator(3);
    public static final BundleDataCreator sixCreator = new BundleDataCreator(6);
    public static final BundleDataCreator eightCreator = new BundleDataCreator(8);
    public static final BundleDataCreator nineCreator = new BundleDataCreator(9);
    public static final BundleDataCreator tenCreator = new BundleDataCreator(10);

    public final int type;

    public BundleDataCreator(int type) {
        this.type = type;
    }

    public int b(Object obj) {
        com.google.android.exoplayer2.mediacodec.MediaCodecInfo codecInfo = (com.google.android.exoplayer2.mediacodec.MediaCodecInfo) obj;
        // Codec names starting with "OMX.google" score 1, and all others score 0.
        return codecInfo.name.startsWith("OMX.google") ? 1 : 0;
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Types without a case of their own, including the shared 0, 1, 6, 8, 9 and 10 instances,
        // fall through to default.
        switch (this.type) {
            case 2:
                // Any absent key reads as 0.
                return new com.google.android.exoplayer2.DeviceInfo(
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), 0),
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), 0),
                        bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), 0));

            case 3:
                MediaMetadata.Builder builder = new MediaMetadata.Builder();
                builder.a = bundle.getCharSequence(MediaMetadata.b(0));
                builder.b = bundle.getCharSequence(MediaMetadata.b(1));
                builder.c = bundle.getCharSequence(MediaMetadata.b(2));
                builder.d = bundle.getCharSequence(MediaMetadata.b(3));
                builder.e = bundle.getCharSequence(MediaMetadata.b(4));
                builder.f = bundle.getCharSequence(MediaMetadata.b(5));
                builder.g = bundle.getCharSequence(MediaMetadata.b(6));
                byte[] byteArray = bundle.getByteArray(MediaMetadata.b(10));
                // Presence is checked first, so an absent key stays null instead of becoming 0.
                Integer valueOf = bundle.containsKey(MediaMetadata.b(29)) ? Integer.valueOf(bundle.getInt(MediaMetadata.b(29))) : null;
                // The array is cloned, so later changes to the bundle's array do not reach the
                // builder.
                builder.j = byteArray == null ? null : (byte[]) byteArray.clone();
                builder.k = valueOf;
                builder.l = (Uri) bundle.getParcelable(MediaMetadata.b(11));
                builder.w = bundle.getCharSequence(MediaMetadata.b(22));
                builder.x = bundle.getCharSequence(MediaMetadata.b(23));
                builder.y = bundle.getCharSequence(MediaMetadata.b(24));
                builder.B = bundle.getCharSequence(MediaMetadata.b(27));
                builder.C = bundle.getCharSequence(MediaMetadata.b(28));
                builder.D = bundle.getCharSequence(MediaMetadata.b(30));
                builder.E = bundle.getBundle(MediaMetadata.b(1000));
                Bundle nestedBundle;
                // A nested bundle is decoded only when the key exists and holds a non-null bundle.
                if (bundle.containsKey(MediaMetadata.b(8)) && (nestedBundle = bundle.getBundle(MediaMetadata.b(8))) != null) {
                    builder.h = (Rating) Rating.a.c(nestedBundle);
                }
                if (bundle.containsKey(MediaMetadata.b(9)) && (nestedBundle = bundle.getBundle(MediaMetadata.b(9))) != null) {
                    builder.i = (Rating) Rating.a.c(nestedBundle);
                }
                // Optional numbers and the flag are set only when their keys are present;
                // otherwise the builder's field stays unset rather than becoming 0 or false.
                if (bundle.containsKey(MediaMetadata.b(12))) {
                    builder.m = Integer.valueOf(bundle.getInt(MediaMetadata.b(12)));
                }
                if (bundle.containsKey(MediaMetadata.b(13))) {
                    builder.n = Integer.valueOf(bundle.getInt(MediaMetadata.b(13)));
                }
                if (bundle.containsKey(MediaMetadata.b(14))) {
                    builder.o = Integer.valueOf(bundle.getInt(MediaMetadata.b(14)));
                }
                if (bundle.containsKey(MediaMetadata.b(15))) {
                    builder.p = Boolean.valueOf(bundle.getBoolean(MediaMetadata.b(15)));
                }
                if (bundle.containsKey(MediaMetadata.b(16))) {
                    builder.q = Integer.valueOf(bundle.getInt(MediaMetadata.b(16)));
                }
                if (bundle.containsKey(MediaMetadata.b(17))) {
                    builder.r = Integer.valueOf(bundle.getInt(MediaMetadata.b(17)));
                }
                if (bundle.containsKey(MediaMetadata.b(18))) {
                    builder.s = Integer.valueOf(bundle.getInt(MediaMetadata.b(18)));
                }
                if (bundle.containsKey(MediaMetadata.b(19))) {
                    builder.t = Integer.valueOf(bundle.getInt(MediaMetadata.b(19)));
                }
                if (bundle.containsKey(MediaMetadata.b(20))) {
                    builder.u = Integer.valueOf(bundle.getInt(MediaMetadata.b(20)));
                }
                if (bundle.containsKey(MediaMetadata.b(21))) {
                    builder.v = Integer.valueOf(bundle.getInt(MediaMetadata.b(21)));
                }
                if (bundle.containsKey(MediaMetadata.b(25))) {
                    builder.z = Integer.valueOf(bundle.getInt(MediaMetadata.b(25)));
                }
                if (bundle.containsKey(MediaMetadata.b(26))) {
                    builder.A = Integer.valueOf(bundle.getInt(MediaMetadata.b(26)));
                }
                return builder.a();

            case 4:
                // The keys are the base-36 strings of 0 and 1, that is "0" and "1"; absent values
                // default to 1.0.
                return new PlaybackParameters(bundle.getFloat(Integer.toString(0, 36), 1.0f), bundle.getFloat(Integer.toString(1, 36), 1.0f));

            case 5:
                lj.q_2 firstList = Timeline.a(Timeline.d_2.u, d4.d_2.x(bundle, Timeline.s(0)));
                lj.q_2 secondList = Timeline.a(Timeline.b_2.h, d4.d_2.x(bundle, Timeline.s(1)));
                int[] intArray = bundle.getIntArray(Timeline.s(2));
                // Without a stored array, an identity order is built over the first list's length,
                // e.g. a length of 3 gives {0, 1, 2}.
                if (intArray == null) {
                    int size = ((e0_2) firstList).d;
                    intArray = new int[size];
                    for (int position = 0; position < size; position++) {
                        intArray[position] = position;
                    }
                }
                return new Timeline.c_2(firstList, secondList, intArray);

            case 7:
                int first = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)) : 0;
                int second = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)) : 0;
                // Absent keys default to 0, except the third and fourth, which default to 1.
                int third = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)) : 1;
                int fourth = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3)) : 1;
                int fifth = bundle.containsKey(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)) ? bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4)) : 0;
                return new com.google.android.exoplayer2.audio.AudioAttributes.Builder().setContentType(first).setFlags(second).setUsage(third).setAllowedCapturePolicy(fourth).setSpatializationBehavior(fifth).build();

            default:
                ArrayList parcelableArrayList = bundle.getParcelableArrayList(Integer.toString(0, 36));
                // A missing list yields an empty entry array, and a missing string yields "".
                com.google.common.collect.ImmutableList<Format> entries = parcelableArrayList == null ? com.google.common.collect.ImmutableList.of() : com.google.android.exoplayer2.util.BundleableUtil.fromBundleList(Format.CREATOR, parcelableArrayList);
                String string = bundle.getString(Integer.toString(1, 36), "");
                Format[] entryArray = (Format[]) entries.toArray(new Format[0]);
                return new TrackGroup(string, entryArray);
        }
    }

    @Override
    public void run() {
        // Every type emits false to the login state subject.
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
