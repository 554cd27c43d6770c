/*
 * Gathers static helpers with no shared state alongside a stateless ExoMediaDrm.Provider exposed
 * as the singleton instance. Several helpers convert small integer codes into Paint joins, state
 * or operation names, result codes and messages with switch tables. The rest append to a caller's
 * StringBuilder, check Kotlin non-null contracts, subscribe RxJava streams or navigate with
 * ARouter.
 */
package unnamed;

import android.graphics.Paint;
import android.media.UnsupportedSchemeException;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.callbacks.Router;
import app.common.AppUtils;
import app.consumers.SwitchConsumer;
import app.net.ExceptionConsumer;

import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.mob.tools.network.KVPair;

import d0.h_2;

import com.google.android.exoplayer2.drm.DummyExoMediaDrm;
import com.google.android.exoplayer2.drm.ExoMediaDrm;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.UnsupportedDrmException;

import kotlin.jvm.internal.Intrinsics;

import y.i_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Static helpers and a provider of the platform media DRM.
 */
public final class FrameworkMediaDrmFactory implements ExoMediaDrm.Provider {

    /**
     * A single shared provider; the class keeps no fields, so reusing it across callers needs no
     * synchronization.
     */
    public static final FrameworkMediaDrmFactory instance = new FrameworkMediaDrmFactory();

    /**
     * Passes the constant h_2.d and the fallback to store.d and returns that call's result
     * unchanged.
     */
    public static Executor getDefaultExecutor(h_2 store, Executor fallback) {
        return store.d(h_2.d, fallback);
    }

    public static Paint.Join toStrokeJoin(int join) {
        // 0 throws a NullPointerException through "throw null", 1 to 3 map to MITER, ROUND and
        // BEVEL, and any other value, negatives included, returns null.
        switch (join) {
            case 0: throw null;
            case 1: return Paint.Join.MITER;
            case 2: return Paint.Join.ROUND;
            case 3: return Paint.Join.BEVEL;
            default: return null;
        }
    }

    /**
     * Each delegates to Router.createSlots with a fixed count of 3, 6 or 2.
     */
    public static int[] createThreeSlotArrayC() { return Router.createSlots(3); }
    public static int[] createSixSlotArrayB() { return Router.createSlots(6); }
    public static int[] createTwoSlotArray() { return Router.createSlots(2); }

    /** Create the platform DRM; on failure log and fall back to a dummy one. */
    @Override
    public ExoMediaDrm acquireExoMediaDrm(UUID uuid) {
        // ExoPlayer's default provider does exactly this: FrameworkMediaDrm.newInstance(uuid), and
        // on UnsupportedDrmException it logs "Failed to instantiate a FrameworkMediaDrm for uuid"
        // and returns a DummyExoMediaDrm, so callers always get a usable object.
        return FrameworkMediaDrm.DEFAULT_PROVIDER.acquireExoMediaDrm(uuid);
    }

    /**
     * Completes the completer's future exceptionally, so anything waiting on it receives an
     * i_2.a_2 built from message instead of a value.
     */
    public static void failCompleter(String message, androidx.concurrent.futures.CallbackToFutureAdapter.Completer completer) {
        completer.setException(new i_2.a_2(message));
    }

    public static void appendTwoIntegers(StringBuilder sb, Integer a, String sep, Integer b, String suffix) {
        // A null Integer is appended as the text "null"; for example a=3, sep="x", b=4, suffix=")"
        // adds "3x4)".
        sb.append(a).append(sep).append(b).append(suffix);
    }

    public static void appendWithInteger(StringBuilder sb, String a, String b, Integer num, String suffix) {
        sb.append(a).append(b).append(num).append(suffix);
    }

    public static void appendAndReport(Throwable t, StringBuilder sb, com.igexin.c.a.c.a.c_2 callback) {
        // The callback receives the builder's whole contents, including any text the caller
        // appended earlier, not just t.toString().
        sb.append(t.toString());
        callback.a(sb.toString());
    }

    public static void appendMapValue(HashMap map, String key, StringBuilder sb, String a, String b) {
        // A missing key yields null from get, which appends as "null".
        sb.append(map.get(key)).append(a).append(b);
    }

    /** operation mode -> human readable name */
    public static String toOperationName(int mode) {
        // Unknown modes return the four-letter string "null", not a null reference.
        switch (mode) {
            case 1: return "NONE";
            case 2: return "ADDING";
            case 3: return "REMOVING";
            default: return "null";
        }
    }

    /**
     * Covers codes 1 to 8; anything else returns the string "null".
     */
    public static String toStateName(int state) {
        switch (state) {
            case 1: return "UNINITIALIZED";
            case 2: return "INITIALIZED";
            case 3: return "GET_SURFACE";
            case 4: return "OPENING";
            case 5: return "OPENED";
            case 6: return "CLOSED";
            case 7: return "RELEASING";
            case 8: return "RELEASED";
            default: return "null";
        }
    }

    /** payment result code -> status index */
    public static int toErrorIndex(int resultCode) {
        // This table inverts toResultCode for statuses 1, 3, 4, 6, 7 and 8, e.g. 6002 to 4 and
        // back; unlisted codes, including 4000 and 6007, fall to 2, so status 5 round-trips as 5
        // to 6007 to 2.
        switch (resultCode) {
            case 9000: return 1;
            case 6001: return 3;
            case 6002: return 4;
            case 8000: return 8;
            case 5000: return 7;
            case 4001: return 6;
            default: return 2;
        }
    }

    public static int toResultCode(int status) {
        // Statuses outside 1 to 8 throw a NullPointerException through "throw null".
        switch (status) {
            case 1: return 9000;
            case 2: return 4000;
            case 3: return 6001;
            case 4: return 6002;
            case 5: return 6007;
            case 6: return 4001;
            case 7: return 5000;
            case 8: return 8000;
            default: throw null;
        }
    }

    public static String getResultMessage(int status) {
        // Uses the same 1 to 8 status numbering as toResultCode, so one status picks both a code
        // and a message; other values throw a NullPointerException.
        switch (status) {
            case 1: return "处理成功";
            case 2: return "系统繁忙，请稍后再试";
            case 3: return "用户取消";
            case 4: return "网络连接异常";
            case 5: return "支付未完成";
            case 6: return "参数错误";
            case 7: return "重复请求";
            case 8: return "支付结果确认中";
            default: throw null;
        }
    }

    public static boolean isPendingState(int status) {
        // Only 4 and 5 give true; values outside 1 to 5 throw a NullPointerException instead of
        // returning false.
        switch (status) {
            case 1: case 2: case 3: return false;
            case 4: case 5: return true;
            default: throw null;
        }
    }

    /** (value - offset) * scale + bias */
    public static float scaleAndOffset(float value, float offset, float scale, float bias) {
        // Example: value 5, offset 1, scale 2, bias 3 gives (4 * 2) + 3 = 11.
        return ((value - offset) * scale) + bias;
    }

    public static int checkCommentArgs(int objectId, int targetId, CommentType commentType, String paramName, String paramName2, String message) {
        // Each check throws a NullPointerException naming the second argument when the first is
        // null, so a null commentType fails before the sum is computed; the int sum wraps on
        // overflow.
        Intrinsics.checkNotNullParameter(commentType, paramName);
        Intrinsics.checkNotNullParameter(paramName2, message);
        return objectId + targetId;
    }

    public static int hashWithSeed(String str, int seed, int multiplier) {
        // Example: "a".hashCode() is 97, so seed 1 and multiplier 31 give (97 + 1) * 31 = 3038;
        // large results wrap silently and a null str throws.
        return (str.hashCode() + seed) * multiplier;
    }

    public static ViewModelProvider.Factory requireDefaultViewModelFactory(Fragment fragment, String message) {
        // requireActivity throws IllegalStateException when the fragment is not attached, so this
        // only works between attach and detach.
        ViewModelProvider.Factory factory = fragment.requireActivity().getDefaultViewModelProviderFactory();
        Intrinsics.checkNotNullExpressionValue(factory, message);
        return factory;
    }

    public static String appendErrorAndFormat(Exception e, StringBuilder sb, int status, String defaultMsg) {
        // The builder's full text, ending with the exception's toString, is passed as the last
        // argument to AppUtils.buildErrorJson together with status and defaultMsg.
        sb.append(e.toString());
        return AppUtils.buildErrorJson(status, defaultMsg, sb.toString());
    }

    /** a + b + prefix + c + suffix */
    public static String concatWithNumbers(String a, int b, String prefix, int c, String suffix) {
        // Numbers join with no separator, so ("id", 1, "-", 2, "!") gives "id1-2!".
        return a + b + prefix + c + suffix;
    }

    /** 5-part string concatenation */
    public static String concatFive(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static StringBuilder buildMessage(String prefix, int code, String separator, int value, String suffix) {
        // Returns the builder itself, so callers can keep appending before calling toString.
        return new StringBuilder().append(prefix).append(code).append(separator).append(value).append(suffix);
    }

    public static Map createSingletonMap(String key, String value) {
        // Passes one key/value Pair to MapBuilder.mapOf and returns its result.
        return functional.MapBuilder.mapOf(new kotlin.Pair<>(key, value));
    }

    /** Subscribe with the given consumer and an error consumer. */
    public static io.reactivex.rxjava3.disposables.Disposable subscribeWithLog(boolean logEnabled, int flag, io.reactivex.rxjava3.core.Observable observable, SwitchConsumer consumer, String errorTag) {
        // Errors go to a new ExceptionConsumer built from logEnabled and flag; the caller owns the
        // returned Disposable and must dispose it to stop delivery.
        io.reactivex.rxjava3.disposables.Disposable disposable = observable.subscribe(consumer, new ExceptionConsumer(logEnabled, flag));
        Intrinsics.checkNotNullExpressionValue(disposable, errorTag);
        return disposable;
    }

    /** map.put(key1, a); map.put(key2, b); map.put(key3, c); map.put(key4, d); */
    public static void putAllEntries(int val1, HashMap map, String key1, int val2, String key2, int val3, String key3, int val4, String key4) {
        // Values are autoboxed to Integer; if two keys are equal the later put wins, e.g. key1
        // equal to key3 leaves val3.
        map.put(key1, val1);
        map.put(key2, val2);
        map.put(key3, val3);
        map.put(key4, val4);
    }

    /** textView.setText(prefix + number + suffix) */
    public static void setTextConcat(String prefix, Integer number, String suffix, TextView textView) {
        // A null number displays as "null".
        textView.setText(prefix + number + suffix);
    }

    public static void navigateWithInt(String path, String keyString, int number) {
        // Builds the route for path, attaches number under keyString and navigates in one chain.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).withInt(keyString, number).navigation();
    }

    public static void navigateWithString(String message, String validationMsg, String routePath, String paramKey, String paramValue) {
        // A null message throws before any navigation, with validationMsg as the reported name.
        Intrinsics.checkNotNullParameter(message, validationMsg);
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build(routePath).withString(paramKey, paramValue).navigation();
    }

    /** Add KVPair(key, value) to list */
    public static void addKVPair(String key, String value, ArrayList list) {
        // The list is raw, so nothing checks what else it holds.
        list.add(new KVPair(key, value));
    }

    /** subject.onNext(prefix + suffix); */
    public static void emitConcat(String prefix, String suffix, io.reactivex.rxjava3.subjects.BehaviorSubject subject) {
        // A BehaviorSubject also keeps this string as its latest value and replays it to later
        // subscribers.
        subject.onNext(prefix + suffix);
    }
}
