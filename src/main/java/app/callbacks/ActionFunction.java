/*
 * Serves as one reusable callback for several library interfaces, with the int kind fixed at
 * construction selecting what each method does. As an RxJava and AndroidX Function, apply maps its
 * input to a constant, to a value taken from that input, or to an Observable built from an order
 * sign. As an ExoPlayer Bundleable.Creator, fromBundle rebuilds ratings, request metadata,
 * playback errors or track groups from keyed Bundle entries. The Action, ListenerSet.Event and
 * tab-strategy methods ignore kind and do the same work for every instance. Instances hold only
 * the final kind.
 */
package app.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import account.NetworkStateHolder;

import app.subscribers.AliPayTask;

import app.vip.AliPayRequest;

import com.pelneto.yasibro.modules.me.my_vip.models.OrderSignBean;
import com.pelneto.yasibro.pri.net.AppApiContentBean;
import com.google.android.material.tabs.TabLayout;

import java.util.Objects;

/**
 * Shared callback object whose behaviour is chosen by {@code kind}.
 */
public final class ActionFunction implements androidx.arch.core.util.Function, io.reactivex.rxjava3.functions.Action, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, io.reactivex.rxjava3.functions.Function,
        com.google.android.exoplayer2.util.ListenerSet.Event, com.google.android.exoplayer2.Bundleable.Creator {
    /**
     * One shared instance per kind the app uses; none is declared for kind 3, though the public
     * constructor can still build one.
     */
    public static final ActionFunction KIND_0 = new ActionFunction(0);
    public static final ActionFunction KIND_1 = new ActionFunction(1);
    public static final ActionFunction KIND_10 = new ActionFunction(10);
    public static final ActionFunction KIND_11 = new ActionFunction(11);
    public static final ActionFunction KIND_12 = new ActionFunction(12);
    public static final ActionFunction KIND_13 = new ActionFunction(13);
    public static final ActionFunction KIND_14 = new ActionFunction(14);
    public static final ActionFunction KIND_15 = new ActionFunction(15);
    public static final ActionFunction KIND_16 = new ActionFunction(16);
    public static final ActionFunction KIND_17 = new ActionFunction(17);
    public static final ActionFunction KIND_18 = new ActionFunction(18);
    public static final ActionFunction KIND_19 = new ActionFunction(19);
    public static final ActionFunction KIND_2 = new ActionFunction(2);
    public static final ActionFunction KIND_20 = new ActionFunction(20);
    public static final ActionFunction KIND_21 = new ActionFunction(21);
    public static final ActionFunction KIND_22 = new ActionFunction(22);
    public static final ActionFunction KIND_23 = new ActionFunction(23);
    public static final ActionFunction KIND_24 = new ActionFunction(24);
    public static final ActionFunction KIND_25 = new ActionFunction(25);
    public static final ActionFunction KIND_26 = new ActionFunction(26);
    public static final ActionFunction KIND_27 = new ActionFunction(27);
    public static final ActionFunction KIND_28 = new ActionFunction(28);
    public static final ActionFunction KIND_29 = new ActionFunction(29);
    public static final ActionFunction KIND_4 = new ActionFunction(4);
    public static final ActionFunction KIND_5 = new ActionFunction(5);
    public static final ActionFunction KIND_6 = new ActionFunction(6);
    public static final ActionFunction KIND_7 = new ActionFunction(7);
    public static final ActionFunction KIND_8 = new ActionFunction(8);
    public static final ActionFunction KIND_9 = new ActionFunction(9);
    /** Combines the home tab's requests into the home list (HomeViewModel.loadData). */
    public static final HomeZipper homeZipper = new HomeZipper();
    /**
     * Fixed selector read by apply, fromBundle and run; onConfigureTab and invoke never read it.
     */
    public final int kind;

    /**
     * Accepts any int; a kind that no switch lists takes that method's default branch, so kind 99
     * in apply is handled as a sign response.
     */
    public ActionFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object obj) {
        // Kept when the response has no data or no sign, so the Observable is still built instead
        // of failing on null.
        String sign = "";
        // Kinds 1 and 2 both yield null. Every kind not listed, including 3 and 6 through 12,
        // falls to the default sign branch and must receive an AppApiContentBean.
        switch (this.kind) {
            case 0:
                return Boolean.FALSE;
            case 1:
                return null;
            case 2:
                return null;
            // Kinds 4 and 5 cast the input to c2.b_2 and return r0() or x0() from it; any other
            // input type throws ClassCastException.
            case 4:
                return ((c2.b_2) obj).r0();
            case 5:
                return ((c2.b_2) obj).x0();
            case 13:
                {
                    // The cast to OrderSignBean fails only if getData holds another type; null
                    // data is allowed and checked next.
                    OrderSignBean data = (OrderSignBean) ((AppApiContentBean) obj).getData();
                    if (data != null) {
                        String orderSign = data.getSign();
                        if (orderSign != null) {
                            sign = orderSign;
                        }
                    }
                    // Creation runs on the io scheduler and results arrive on the Android main
                    // thread; unlike the default branch, this kind passes 0 as a second argument
                    // and logs nothing.
                    return io.reactivex.rxjava3.core.Observable.create(new AliPayRequest(sign, 0)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
            default:
                {
                    OrderSignBean data = (OrderSignBean) ((AppApiContentBean) obj).getData();
                    if (data != null) {
                        String orderSign = data.getSign();
                        if (orderSign != null) {
                            sign = orderSign;
                        }
                    }
                    // Only the sign's length is logged, so a missing sign shows as length 0.
                    Log.i("MyVipActivityVM", "sign length =  " + sign.length());
                    // Same threading as kind 13: subscribed on Schedulers.io, emitting on the main
                    // thread.
                    return io.reactivex.rxjava3.core.Observable.create(new AliPayTask(sign)).subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread());
                }
        }
    }

    @Override
    public com.google.android.exoplayer2.Bundleable fromBundle(Bundle bundle) {
        // Any failure, including the IllegalArgumentException for an unknown rating type, goes
        // through rethrow and reaches the caller unchanged.
        try {
            switch (this.kind) {
                case 24:
                    // Kind 24 requires a stored type of 0, the same value that kind 27 routes to
                    // HeartRating.CREATOR.
                    com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 0);
                    // Key 1 records whether a rating was set; only then is key 2 read as the heart
                    // value, otherwise an unrated HeartRating is returned.
                    return bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), false) ? new com.google.android.exoplayer2.HeartRating(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false))
                            : new com.google.android.exoplayer2.HeartRating();
                case 25:
                    {
                        com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder builder = new com.google.android.exoplayer2.MediaItem.RequestMetadata.Builder();
                        // Keys 0, 1 and 2 hold the media Uri, the search query and the extras; an
                        // absent key leaves that field null because the Bundle getters return
                        // null.
                        builder.setMediaUri((Uri) bundle.getParcelable(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0)));
                        builder.setSearchQuery(bundle.getString(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1)));
                        builder.setExtras(bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2)));
                        return builder.build();
                    }
                case 26:
                    // Kind 26 hands the whole bundle to PlaybackException's own creator.
                    return com.google.android.exoplayer2.PlaybackException.CREATOR.fromBundle(bundle);
                case 27:
                    {
                        // The stored type decides which rating creator reads the bundle.
                        int type = bundle.getInt(Integer.toString(0, 36), -1);
                        com.google.android.exoplayer2.Rating rating;
                        // Integer.toString(0, 36) builds the same key as intToStringMaxRadix(0),
                        // since both use radix 36. Types 0 to 3 select the heart, percentage, star
                        // and thumb creators. A missing type reads as -1 and, like any value
                        // outside 0 to 3, throws with a message such as Unknown RatingType: -1.
                        if (type != 0) {
                            if (type != 1) {
                                if (type != 2) {
                                    if (type != 3) {
                                        throw new IllegalArgumentException(unnamed.UtilFunctions.concatWithInt("Unknown RatingType: ", type, ""));
                                    }
                                    rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.ThumbRating.CREATOR.fromBundle(bundle);
                                } else {
                                    rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.StarRating.CREATOR.fromBundle(bundle);
                                }
                            } else {
                                rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.PercentageRating.CREATOR.fromBundle(bundle);
                            }
                        } else {
                            rating = (com.google.android.exoplayer2.Rating) com.google.android.exoplayer2.HeartRating.CREATOR.fromBundle(bundle);
                        }
                        return rating;
                    }
                case 28:
                    // Kind 28 requires a stored type of 3, the value that kind 27 routes to
                    // ThumbRating.CREATOR.
                    com.google.android.exoplayer2.util.Assertions.checkArgument(bundle.getInt(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0), -1) == 3);
                    // As in kind 24, key 1 says whether the thumb rating was set and key 2 holds
                    // its value.
                    return bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1), false) ? new com.google.android.exoplayer2.ThumbRating(bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(2), false))
                            : new com.google.android.exoplayer2.ThumbRating();
                default:
                    {
                        // Covers every kind other than 24 through 28, rebuilding a Tracks.Group
                        // from a nested TrackGroup bundle stored under key 0.
                        com.google.android.exoplayer2.Bundleable.Creator<com.google.android.exoplayer2.source.TrackGroup> groupCreator = com.google.android.exoplayer2.source.TrackGroup.CREATOR;
                        Bundle groupBundle = bundle.getBundle(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(0));
                        // A missing key 0 throws NullPointerException here, before any track data
                        // is read.
                        Objects.requireNonNull(groupBundle);
                        com.google.android.exoplayer2.source.TrackGroup group = groupCreator.fromBundle(groupBundle);
                        int[] intArray = bundle.getIntArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(1));
                        // Missing arrays default to group.length zeros or falses. Arrays that are
                        // present are used as stored, and their length is not checked.
                        int[] defaultSupport = new int[group.length];
                        // Example: for a group of 3 tracks with no key 1 array, support becomes
                        // {0, 0, 0}.
                        int[] support = intArray == null ? defaultSupport : intArray;
                        boolean[] booleanArray = bundle.getBooleanArray(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(3));
                        boolean[] defaultSelected = new boolean[group.length];
                        boolean[] selected = booleanArray == null ? defaultSelected : booleanArray;
                        // Key 2 is not read; key 4 holds the adaptive flag, which is false when
                        // absent.
                        boolean adaptive = bundle.getBoolean(com.google.android.exoplayer2.util.Util.intToStringMaxRadix(4), false);
                        return new com.google.android.exoplayer2.Tracks.Group(group, adaptive, support, selected);
                    }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; writing throw lets the compiler see that this branch ends.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // No kind needs extra setup for its tabs.
    }

    @Override
    public void invoke(Object obj) {
        // An argument that is not a Player.Listener throws ClassCastException.
        com.google.android.exoplayer2.Player.Listener listener = (com.google.android.exoplayer2.Player.Listener) obj;
        // Every call reports the same unexpected-error exception, built from
        // ExoTimeoutException(1) with code 1003, whatever the kind.
        listener.onPlayerError(com.google.android.exoplayer2.ExoPlaybackException.createForUnexpected(new com.google.android.exoplayer2.ExoTimeoutException(1), 1003));
    }

    @Override
    public void run() {
        // Each listed kind and the default branch all emit Boolean.FALSE on loginStateSubject, so
        // the outcome does not depend on kind.
        switch (this.kind) {
            case 7:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            case 10:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            case 16:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            case 17:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
            default:
                NetworkStateHolder.loginStateSubject.onNext(Boolean.FALSE);
                return;
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so it never fails, and the original throwable, checked or not,
        // propagates as is.
        throw (T) thrown;
    }
}
