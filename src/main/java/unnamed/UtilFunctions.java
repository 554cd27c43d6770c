/*
 * Collects static helpers with no shared state: small switch tables turn int codes into Paint
 * caps, merge modes, layer types and command names, and the rest append to a caller's
 * StringBuilder, log, concatenate strings, or read RecyclerView, Fragment and ViewModel objects
 * behind Kotlin non-null checks. One helper moves an RxJava 2 stream onto the Android main thread,
 * and another wraps exam arguments in an OralDetailRoute for a UserSession.
 */
package unnamed;

import account.UserSession;

import com.google.android.exoplayer2.util.Log;

import android.animation.AnimatorSet;
import android.graphics.Color;
import android.graphics.Paint;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStore;
import androidx.recyclerview.widget.RecyclerView;

import app.callbacks.Router;
import dialog.ConfirmDialogFragment;
import app.navigation.OralDetailRoute;
import utils.SpanTextBuilder;

import com.pelneto.yasibro.modules.exam_circle.memory.models.ExamPartType;
import com.tencent.liteav.basic.log.TXCLog;

import d0.g_2;

import io.reactivex.Observable;
import io.reactivex.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * Static helper functions.
 */
public final class UtilFunctions {

    public static String retrieveName(g_2 config, String defaultValue) {
        // Passes the constant g_2.b and defaultValue to config.d and returns that call's result
        // unchanged.
        return config.d(g_2.b, defaultValue);
    }

    public static Paint.Cap toStrokeCap(int cap) {
        // 0 throws a NullPointerException, 1 and 2 give BUTT and ROUND, and every other value,
        // negatives included, falls through to SQUARE.
        switch (cap) {
            case 0: throw null;
            case 1: return Paint.Cap.BUTT;
            case 2: return Paint.Cap.ROUND;
            default: return Paint.Cap.SQUARE;
        }
    }

    /**
     * createThreeSlotArray and createThreeSlotArrayB make the same Router.createSlots(3) call.
     */
    public static int[] createSixSlotArray() { return Router.createSlots(6); }
    public static int[] createThreeSlotArray() { return Router.createSlots(3); }
    public static int[] createThreeSlotArrayB() { return Router.createSlots(3); }
    public static int[] createSevenSlotArray() { return Router.createSlots(7); }

    public static ConfirmDialogFragment createWithName(String name) {
        ConfirmDialogFragment dialog = new ConfirmDialogFragment();
        dialog.setTitle(name);
        return dialog;
    }

    public static void logConcatenated(String prefix, String msg, String logTag) {
        Log.w(logTag, prefix + msg);
    }

    public static void appendParts(StringBuilder sb, int a, String sep, int b, String value) {
        sb.append(a).append(sep).append(b).append(value);
    }

    public static void appendObjects(StringBuilder sb, Integer a, String sep, String b, String value) {
        sb.append(a).append(sep).append(b).append(value);
    }

    public static void appendChar(StringBuilder sb, String s, char c, String s2) {
        // The char overload appends the character itself, so ("a", '-', "b") adds "a-b", not the
        // char's numeric code.
        sb.append(s).append(c).append(s2);
    }

    public static void subscribeOnMainThread(Observable flowable, Observer consumer) {
        // Only delivery to consumer moves to the main thread; upstream work stays on whatever
        // thread it already uses, and no Disposable is returned.
        flowable.observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(consumer);
    }

    /** merge paths mode -> human readable name */
    public static String toMergeModeName(int mode) {
        switch (mode) {
            case 1: return "MERGE";
            case 2: return "ADD";
            case 3: return "SUBTRACT";
            case 4: return "INTERSECT";
            case 5: return "EXCLUDE_INTERSECTIONS";
            // The fallback is the string "null", separate from the name "NULL" that
            // toLayerTypeName returns for 4.
            default: return "null";
        }
    }

    /** int layerType -> human readable name */
    public static String toLayerTypeName(int type) {
        switch (type) {
            case 1: return "PRE_COMP";
            case 2: return "SOLID";
            case 3: return "IMAGE";
            case 4: return "NULL";
            case 5: return "SHAPE";
            case 6: return "TEXT";
            case 7: return "UNKNOWN";
            // Code 4 yields the name "NULL" while unknown codes yield lowercase "null", so callers
            // can tell them apart.
            default: return "null";
        }
    }

    /** Map a js action type to its command name. */
    public static String getJsCommand(int jsType) {
        switch (jsType) {
            case 1: return "none";
            case 2: return "js://wappay";
            case 3: return "js://update";
            case 4: return "loc:openweb";
            case 5: return "loc:setResult";
            case 6: return "loc:exit";
            // Values outside 1 to 6 throw a NullPointerException rather than returning a default.
            default: throw null;
        }
    }

    /** Compute a transformed value: ((x - a) / b) + c */
    public static float scaleValue(float value, float offset, float scale, float bias) {
        // Divides rather than multiplies: (5 - 1) / 2 + 3 = 5; a zero scale gives Infinity or NaN
        // rather than throwing.
        return ((value - offset) / scale) + bias;
    }

    /** Pass the index to the builder, then parse the color string. */
    public static int parseColorLogged(int index, SpanTextBuilder builder, String colorStr) {
        // The index is appended first, so it stays in the builder even when Color.parseColor
        // throws IllegalArgumentException for a bad string.
        builder.append(String.valueOf(index));
        return Color.parseColor(colorStr);
    }

    public static int getItemCountWithOffset(RecyclerView rv, int offset) {
        RecyclerView.Adapter adapter = rv.getAdapter();
        // Throws a NullPointerException when no adapter is set; otherwise 10 items with offset -1
        // return 9.
        Intrinsics.checkNotNull(adapter);
        return adapter.getItemCount() + offset;
    }

    public static AnimatorSet createAnimatorSet(long duration) {
        AnimatorSet set = new AnimatorSet();
        // AnimatorSet throws IllegalArgumentException for a negative duration.
        set.setDuration(duration);
        return set;
    }

    public static ViewModelStore requireViewModelStore(Fragment fragment, String message) {
        // Uses the activity's store, so ViewModels from it are shared by all fragments of that
        // activity; requireActivity throws when detached.
        ViewModelStore store = fragment.requireActivity().getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, message);
        return store;
    }

    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        // Unset adapter or layout manager appear as "null" in the label.
        sb.append(" " + rv + ", adapter:" + rv.getAdapter() + ", layout:" + rv.getLayoutManager() + ", context:" + rv.getContext());
        return sb.toString();
    }

    /** existing + int + suffix */
    public static String concatWithInt(String prefix, int num, String suffix) {
        return prefix + num + suffix;
    }

    /** existing + Fragment + suffix */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    /** a + b */
    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /** Pass (tag, message) to the push SDK helper; return prefix + errorMessage */
    public static String logAndConcat(String tag, String message, String prefix, String errorMessage) {
        com.igexin.c.a.c.a_2.a(tag, message);
        return prefix + errorMessage;
    }

    /** concatenate prefix + exception */
    public static String concatThrowable(String prefix, Throwable t) {
        return prefix + t;
    }

    /**
     * These append helpers mutate the caller's builder and return its whole contents, not just the
     * appended part.
     */
    public static String appendLongAndGet(StringBuilder sb, long num, String suffix) {
        sb.append(num).append(suffix);
        return sb.toString();
    }

    public static String appendIntegerAndGet(StringBuilder sb, Integer num, String suffix) {
        sb.append(num).append(suffix);
        return sb.toString();
    }

    public static String appendErrorMessage(Throwable t, StringBuilder sb) {
        // A Throwable without a message appends "null".
        sb.append(t.getMessage());
        return sb.toString();
    }

    public static StringBuilder newStringBuilder(String a, String b, String c) {
        return new StringBuilder().append(a).append(b).append(c);
    }

    public static void logErrorMessage(Exception e, StringBuilder sb, String tag) {
        sb.append(e.getMessage());
        // The full builder contents, not only the exception message, are passed with tag to p_2.a.
        com.vivo.push.util.p_2.a(tag, sb.toString());
    }

    public static void logFloat(String prefix, float value, String tag) {
        TXCLog.d(tag, prefix + value);
    }

    /** Pass a new OralDetailRoute to the session. */
    public static void dispatchExamPart(String topicId, ExamPartType partType, long eventTime, UserSession session) {
        // Wraps the three arguments in a new OralDetailRoute and passes it to
        // session.requireLogin.
        session.requireLogin(new OralDetailRoute(topicId, partType, eventTime));
    }
}
