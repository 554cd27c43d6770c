/*
 * Gathers helpers around config objects and image readers, along with two interface
 * implementations. The class has no fields, so INSTANCE and ALTERNATE_INSTANCE behave identically.
 * Reader callback a takes an ImageProxy from reader.b() and closes it through try-with-resources;
 * a failure to acquire it is logged, not thrown. apply returns its argument unchanged after a
 * cast. The other static methods either forward one lookup to a config with a fixed key, or build
 * strings, log lines, state names and ParserExceptions; none keeps state.
 */
package app.wheelpicker;

import android.util.Log;
import android.util.Range;
import android.util.Size;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageProxy;

import com.google.android.exoplayer2.ParserException;

import java.util.List;
import java.util.Set;

import app.callbacks.c0_2;

import tg.k_2;

import kotlin.jvm.internal.Intrinsics;

import y.n_2;

import z.c1_2;
import z.e0_2;
import z.f1_2;
import z.h0_2;
import z.k1_2;
import z.m1_2;
import z.u0_2;
import z.v1_2;
import z.w0_2;

public final class ImageCaptureHelper implements kj.d_2, w0_2.a_2 {
    public static final ImageCaptureHelper INSTANCE = new ImageCaptureHelper();
    public static final ImageCaptureHelper ALTERNATE_INSTANCE = new ImageCaptureHelper();

    public ImageCaptureHelper() {

    }

    // Throws a NullPointerException naming the parameter when the flag is zero.
    public static void requireNonNull(int value, String name) {
        if (value == 0) {
            Intrinsics.checkNotNullParameter(null, name);
        }
    }

    @Override
    public void a(w0_2 reader) {
        ImageCapture.Defaults captureDefaults = ImageCapture.DEFAULT_CONFIG;
        // Takes the image only to close it right away; it is not needed.
        try (ImageProxy image = reader.b()) {
            Log.d("ImageCapture", "Discarding ImageProxy which was inadvertently acquired: " + image);

        } catch (IllegalStateException e) {
            // An IllegalStateException from acquiring or closing the image is logged and
            // swallowed, so the callback never throws it.
            Log.e("ImageCapture", "Failed to acquire latest image.", e);
        }
    }

    // Merges two configs into one. Where both hold the same option, the value of the
    // first config is kept.
    public static h0_2
    mergeConfigs(h0_2 config1, h0_2 config2) {
        // With both inputs null, the shared f1_2.A is returned directly; every other case builds
        // through f1_2.A(mutableConfig).
        if (config1 == null && config2 == null) {
            return f1_2.A;
        }

        c1_2 mutableConfig;
        // config2 seeds the working copy, so its options are present before any of config1's; a
        // null config2 starts from c1_2.B() instead.
        if (config2 != null) {
            mutableConfig = c1_2.C(config2);
        } else {
            mutableConfig = c1_2.B();
        }

        if (config1 != null) {
            // Each option of config1 is written after config2's, together with config1.a(option)
            // and config1.e(option); writing second is how config1 takes priority.
            for (h0_2.a_2 option : config1.b()) {
                mutableConfig.D(option, config1.a(option), config1.e(option));
            }
        }

        return f1_2.A(mutableConfig);
    }

    /**
     * The helpers that take a k1_2 all go through config.i() first rather than querying the config
     * itself.
     */
    public static boolean containsOption(k1_2 config, h0_2.a_2 option) {
        return config.i().c(option);
    }

    public static void findOptions(k1_2 config, String key, h0_2.b_2 matcher) {
        config.i().t(key, matcher);
    }

    /**
     * Each retrieveOption helper passes one fixed static key of u0_2 or v1_2, plus the caller's
     * default, to config.d. The int versions unbox with intValue, so a null result would throw a
     * NullPointerException.
     */
    public static int retrieveOptionM(u0_2 config, int defaultValue) {
        return config.d(u0_2.m, defaultValue).intValue();
    }

    public static n_2 retrieveOptionW(v1_2 config, n_2 defaultValue) {
        return config.d(v1_2.w, defaultValue);
    }

    public static e0_2.b_2 retrieveOptionU(v1_2 config, e0_2.b_2 defaultValue) {
        return config.d(v1_2.u, defaultValue);
    }

    public static e0_2 retrieveOptionS(v1_2 config, e0_2 defaultValue) {
        return config.d(v1_2.s, defaultValue);
    }

    public static Size retrieveOptionO(u0_2 config, Size defaultValue) {
        return config.d(u0_2.o, defaultValue);
    }

    public static m1_2 retrieveOptionR(v1_2 config, m1_2 defaultValue) {
        return config.d(v1_2.r, defaultValue);
    }

    public static Size retrieveOptionP(u0_2 config, Size defaultValue) {
        return config.d(u0_2.p, defaultValue);
    }

    public static h0_2.c_2 getOptionState(k1_2 config, h0_2.a_2 option) {
        return config.i().a(option);
    }

    public static Set getOptionStates(k1_2 config, h0_2.a_2 option) {
        return config.i().w(option);
    }

    public static m1_2.d_2 retrieveOptionT(v1_2 config, m1_2.d_2 defaultValue) {
        return config.d(v1_2.t, defaultValue);
    }

    public static List retrieveOptionQ(u0_2 config, List defaultValue) {
        return config.d(u0_2.q, defaultValue);
    }

    public static int retrieveOptionV(v1_2 config, int defaultValue) {
        return config.d(v1_2.v, defaultValue).intValue();
    }

    public static int retrieveOptionK(u0_2 config) {
        // Unlike its siblings, this helper calls e without a default before unboxing.
        return config.e(u0_2.k).intValue();
    }

    public static Range retrieveOptionX(v1_2 config, Range defaultValue) {
        return config.d(v1_2.x, defaultValue);
    }

    public static Size retrieveOptionN(u0_2 config, Size defaultValue) {
        return config.d(u0_2.n, defaultValue);
    }

    public static int retrieveOptionL(u0_2 config, int defaultValue) {
        return config.d(u0_2.l, defaultValue).intValue();
    }

    public static boolean containsOptionK(u0_2 config) {
        // This one queries the u0_2 config directly, without going through i().
        return config.c(u0_2.k);
    }

    public static Set listOptions(k1_2 config) {
        return config.i().b();
    }

    public static Object retrieveOption(k1_2 config, h0_2.a_2 option) {
        return config.i().e(option);
    }

    public static Object retrieveOption(k1_2 config, h0_2.a_2 option, Object defaultValue) {
        return config.i().d(option, defaultValue);
    }

    public static Object retrieveOptionWithState(k1_2 config, h0_2.a_2 option, h0_2.c_2 state) {
        return config.i().x(option, state);
    }

    public static int[] valueArray() {
        return c0_2.g(5);
    }

    public static StringBuilder builderOf(String first, long value, String last) {
        // For example, builderOf("id=", 42L, ";") returns a builder holding id=42;.
        return new StringBuilder().append(first).append(value).append(last);
    }
    public static StringBuilder builderOf(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void logInfo(String message, int value, String tag) {
        // No separator is inserted: message "count=" with value 3 logs count=3.
        Log.i(tag, message + value);
    }

    public static void appendAll(
            StringBuilder builder, String str1, String str2, String str3) {
        builder.append(str1);
        builder.append(str2);
        builder.append(str3);
    }

    /**
     * Only 1 to 4 have names. Any other value, such as 0 or 5, gives the four-letter string
     * "null", never a null reference.
     */
    public static String stateName(int state) {
        String name;
        if (state == 1) {
            name = "UNKNOWN";
        } else if (state == 2) {
            name = "NONE";
        } else if (state == 3) {
            name = "READY";
        } else if (state == 4) {
            name = "FIRED";
        } else {
            name = "null";
        }

        return name;
    }

    public static ParserException errorOf(String prefix, long value, String suffix, Throwable cause) {
        // The three parts are joined with nothing between them: ("size ", 12, " too big") gives
        // "size 12 too big". The cause is passed through as the exception's cause.
        return ParserException.createForMalformedContainer(prefix + value + suffix, cause);
    }

    @Override
    public Object apply(Object obj) {
        // A non-k_2 argument fails here with a ClassCastException; otherwise the same object is
        // returned.
        k_2 value = (k_2) obj;
        int marker = tg.g_2.y;
        return value;
    }
}
