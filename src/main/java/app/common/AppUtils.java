/*
 * A grab bag of static helpers: lazily created shared executors, colour blending in linear light,
 * camera rotation arithmetic, view and toolbar lookups, small string, JSON and hash helpers, a
 * size-capped file logger, and Rx and coroutine emission helpers. The single instance also serves
 * as the picture-selection callback, which writes the first chosen path into the shared
 * memory-item list and re-emits it. It also routes push payloads: it parses the JSON and navigates
 * according to the payload type. Shared static state has ordering rules: logFileName and logHeader
 * must be set before writeLogLines writes anything, decimalFormat is built on the first slider
 * computation, and the reflective getIBinder method is cached after its first successful lookup.
 */
package app.common;

import account.AppNotificationManager;
import account.UmengAnalytics;
import account.UserSession;

import com.google.android.exoplayer2.util.Util;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.appcompat.widget.WithHint;

import compat.ColorCompat;

import app.api.BackgroundExecutor;
import app.api.DirectExecutor;
import app.api.DiskIoExecutor;
import app.api.MainThreadExecutor;
import app.api.MainThreadScheduledExecutor;
import app.config.AppConfig;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import app.event.handlers.MemoryItem;
import app.event.handlers.WrittenMemoryState;
import app.functional.Function0;
import app.handler.ActionConsumer;
import app.net.AppApiTransformer;
import app.net.ExceptionConsumer;
import app.net.RetrofitClient;
import app.navigation.CommentDetailNavigator;
import app.navigation.ZalbeLioCommentNavigator;
import app.navigation.ZalbeLioDetailNavigator;
import app.navigation.MyVipRoute;
import app.navigation.VelviViaDetailRoute;
import app.navigation.DallaRexReportRoute;
import app.navigation.ElriNoReportNavigator;
import app.navigation.PaperMemoryDetailNavigator;
import app.navigation.SynoLorDetailRoute;
import app.navigation.SystemCommentRoute;
import app.navigation.TeacherAppraiseRoute;
import app.navigation.UserMainNavigator;
import app.oral.practice.PracticeEventConsumer;
import kotlin.Lazy;
import kotlin.Pair;
import kotlin.LazyKt;
import kotlin.text.StringsKt;
import app.text.StringUtils;
import app.util.CommonUtils;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.Utils;
import com.pelneto.yasibro.modules.comment.models.CommentType;
import com.pelneto.yasibro.modules.component.zan.ZanType;
import com.pelneto.yasibro.modules.login.controllers.LoginActivity;
import com.pelneto.yasibro.push.AppPushBean;
import com.pelneto.yasibro.push.AppPushContentBean;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import functional.MapBuilder;

import localstore.StorageImpl;

import storage.Storage;

import com.google.android.material.slider.Slider;

import io.reactivex.rxjava3.exceptions.ProtocolViolationException;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

import coroutines.BooleanFlag;
import kotlinx.coroutines.CoroutineExceptionHandlerImplKt;

import kotlin.jvm.internal.ClassReference;

import kotlin.jvm.internal.ClassBasedDeclarationContainer;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.internal.Symbol;

import io.reactivex.rxjava3.internal.util.AtomicThrowable;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

import com.zalrerex.utils.ListUtils;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import kotlinx.coroutines.CoroutineExceptionHandler;

import io.reactivex.rxjava3.core.Observable;

import org.json.JSONObject;

import com.google.gson.Gson;

import org.reactivestreams.Subscriber;

import kotlin.collections.ArraysKt;

import com.alibaba.android.arouter.launcher.ARouter;

import support.CameraLogger;
import support.Treatment;

import unnamed.FrameworkMediaDrmFactory;

import androidx.core.view.ViewCompat;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Implements the picture selector's result callback, so an instance, normally INSTANCE, can be
 * passed where selected LocalMedia results are delivered; every other member is static.
 */
public class AppUtils implements OnResultCallbackListener<LocalMedia> {

    /**
     * Named marker objects; a Symbol is compared by identity, so code testing for these states
     * must use these shared instances rather than new Symbols with the same name.
     */
    public static final Symbol COMPLETING_ALREADY = new Symbol("COMPLETING_ALREADY");
    public static final Symbol COMPLETING_WAITING_CHILDREN = new Symbol("COMPLETING_WAITING_CHILDREN");
    public static final Symbol COMPLETING_RETRY = new Symbol("COMPLETING_RETRY");
    public static final Symbol TOO_LATE_TO_CANCEL = new Symbol("TOO_LATE_TO_CANCEL");
    public static final Symbol SEALED = new Symbol("SEALED");
    public static final BooleanFlag ACTIVE_FLAG = new BooleanFlag(true);
    /**
     * Shared instance used as the selection callback and as the receiver for handlePushJump.
     */
    public static final AppUtils INSTANCE = new AppUtils();

    /**
     * Double-checked creation: the unlocked read serves every call after the first, and the locked
     * re-check ensures that two threads racing on the first call still create only one executor.
     */
    public static ScheduledExecutorService getMainThreadExecutor() {
        if (MainThreadExecutor.instance != null) return MainThreadExecutor.instance;
        synchronized (MainThreadExecutor.class) {
            if (MainThreadExecutor.instance == null) {
                // The executor wraps a Handler bound to the main looper, so tasks given to it are
                // posted to the UI thread's queue.
                MainThreadExecutor.instance = new MainThreadScheduledExecutor(new Handler(Looper.getMainLooper()));
            }
        }
        return MainThreadExecutor.instance;
    }

    /**
     * Same lazy double-checked pattern as the main-thread executor, with the lock taken on
     * BackgroundExecutor's class so each executor type has its own lock.
     */
    public static Executor getBackgroundExecutor() {
        if (BackgroundExecutor.instance != null) return BackgroundExecutor.instance;
        synchronized (BackgroundExecutor.class) {
            if (BackgroundExecutor.instance == null) BackgroundExecutor.instance = new BackgroundExecutor();
        }
        return BackgroundExecutor.instance;
    }

    /**
     * Same lazy double-checked pattern; the first caller creates the single DiskIoExecutor and
     * later callers get that same object.
     */
    public static Executor getDiskIoExecutor() {
        if (DiskIoExecutor.instance != null) return DiskIoExecutor.instance;
        synchronized (DiskIoExecutor.class) {
            if (DiskIoExecutor.instance == null) DiskIoExecutor.instance = new DiskIoExecutor();
        }
        return DiskIoExecutor.instance;
    }

    /**
     * Same lazy double-checked pattern for the DirectExecutor singleton.
     */
    public static Executor getDirectExecutor() {
        if (DirectExecutor.instance != null) return DirectExecutor.instance;
        synchronized (DirectExecutor.class) {
            if (DirectExecutor.instance == null) DirectExecutor.instance = new DirectExecutor();
        }
        return DirectExecutor.instance;
    }


    /**
     * getSpans returns every span of the new span's class that overlaps the range, so the loop
     * filters down to exact duplicates. For example, with a bold span already at 2..5 and flags F,
     * setting another bold span at 2..5 with F replaces it, while a bold span at 2..6 or one with
     * other flags stays in place.
     */
    public static void setSpanReplacing(Spannable spannable, Object span, int start, int end, int flags) {
        // Remove any existing spans of the same type that match the start, end and flags
        Object[] existingSpans = spannable.getSpans(start, end, span.getClass());
        for (Object existing : existingSpans) {
            if (spannable.getSpanStart(existing) == start &&
                    spannable.getSpanEnd(existing) == end &&
                    spannable.getSpanFlags(existing) == flags) {
                spannable.removeSpan(existing);
            }
        }

        // Set the new span
        spannable.setSpan(span, start, end, flags);
    }


    /**
     * Euclidean distance between two points, for example (0,0) and (3,4) give 5.
     */
    public static float distance(float x1, float y1, float x2, float y2) {
        float x = x1 - x2;
        float y = y1 - y2;
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Integer variant: the differences and squares are computed as ints and only the square root
     * is taken in floating point, for example (1,1) and (4,5) give 5.
     */
    public static float distanceInt(int x1, int y1, int x2, int y2) {
        int x = x1 - x2;
        int y = y1 - y2;
        return (float) Math.sqrt((x * x) + (y * y));
    }

    /**
     * Equal colours return early and skip all conversion work. Alpha is interpolated as a plain
     * fraction, while red, green and blue are first converted from sRGB to linear, interpolated
     * there and converted back, which keeps midpoints from looking darker than a straight sRGB
     * mix.
     */
    public static int blendColors(float fraction, int startColor, int endColor) {
        if (startColor == endColor) return startColor;
        float startA = (startColor >> 24 & 0xff) / 255.0F;
        float startR = srgbToLinear((startColor >> 16 & 0xff) / 255.0F);
        float startG = srgbToLinear((startColor >> 8 & 0xff) / 255.0F);
        // Each channel is taken from its ARGB byte and scaled to 0..1 before conversion; the start
        // alpha is kept as is because alpha is not gamma-encoded.
        float startB = srgbToLinear((startColor & 0xff) / 255.0F);
        float endR = srgbToLinear((endColor >> 16 & 0xff) / 255.0F);
        float endG = srgbToLinear((endColor >> 8 & 0xff) / 255.0F);
        float endB = srgbToLinear((endColor & 0xff) / 255.0F);

        // Interpolate in linear space, then convert the color channels back to sRGB.
        float a = FrameworkMediaDrmFactory.scaleAndOffset((endColor >> 24 & 0xff) / 255.0F, startA, fraction, startA);
        // The linear result goes back through linearToSrgb so the value rounded below is again in
        // sRGB.
        float r = linearToSrgb(FrameworkMediaDrmFactory.scaleAndOffset(endR, startR, fraction, startR));
        float g = linearToSrgb(FrameworkMediaDrmFactory.scaleAndOffset(endG, startG, fraction, startG));
        float b = linearToSrgb(FrameworkMediaDrmFactory.scaleAndOffset(endB, startB, fraction, startB));

        // Convert back to 8-bit integers and combine into a single color.
        return Math.round(a * 255) << 24
                | Math.round(r * 255) << 16
                | Math.round(g * 255) << 8
                | Math.round(b * 255);
    }


    /**
     * Expects a channel in 0..1. Worked value: 0.5 is above the threshold, so (0.555 / 1.055)^2.4
     * ≈ 0.214 is returned.
     */
    public static float srgbToLinear(float srgbValue) {
        // If the value is <= 0.04045, then the linear value is srgbValue / 12.92. Otherwise, the linear value is ((srgbValue + 0.055) / 1.055) ^ 2.4.
        return (srgbValue <= 0.04045f) ? (srgbValue / 12.92f) : (float) Math.pow((srgbValue + 0.055f) / 1.055f, 2.4f);
    }

    /**
     * Inverse of srgbToLinear. Worked value: 0.214 is above the threshold, so 1.055 ×
     * 0.214^(1/2.4) − 0.055 ≈ 0.5, recovering the input of the example above.
     */
    public static float linearToSrgb(float linearValue) {
        // If the value is <= 0.0031308, then the sRGB value is linearValue * 12.92. Otherwise, the sRGB value is 1.055 * (linearValue ^ (1/2.4)) - 0.055.
        return (linearValue <= 0.0031308f) ? (linearValue * 12.92f) : (float) (Math.pow(linearValue, 1f / 2.4f) * 1.055f - 0.055f);
    }

    /**
     * Translates the four Surface rotation constants to degrees; any other value throws
     * IllegalArgumentException instead of falling back to a default.
     */
    public static int surfaceRotationToDegrees(int surfaceRotation) {
        switch (surfaceRotation) {
            case Surface.ROTATION_0:
                return 0;
            case Surface.ROTATION_90:
                return 90;
            case Surface.ROTATION_180:
                return 180;
            case Surface.ROTATION_270:
                return 270;
            default:
                throw new IllegalArgumentException("Unsupported surface rotation: " + surfaceRotation);
        }
    }

    /**
     * Degrees are expected in 0..359. With an opposite-facing source the destination rotation is
     * subtracted, and adding 360 before the modulo keeps the result non-negative, for example
     * source 90 and destination 270 give (90 − 270 + 360) % 360 = 180. Otherwise the two rotations
     * add, so the same pair gives (90 + 270) % 360 = 0.
     */
    public static int getRelativeImageRotation(int destRotationDegrees, int sourceRotationDegrees,
                                               boolean isOppositeFacing) {
        int result;
        if (isOppositeFacing) {
            result = (sourceRotationDegrees - destRotationDegrees + 360) % 360;
        } else {
            result = (sourceRotationDegrees + destRotationDegrees) % 360;
        }

        // The format string is only built when the tag is loggable, so the common path pays no
        // formatting cost.
        if (CameraLogger.isLoggable("CameraOrientationUtil")) {
            CameraLogger.log("CameraOrientationUtil", String.format(
                    "getRelativeImageRotation: destRotationDegrees=%s, sourceRotationDegrees=%s, "
                            + "isOppositeFacing=%s, result=%s",
                    destRotationDegrees,
                    sourceRotationDegrees,
                    isOppositeFacing,
                    result));
        }
        return result;
    }


    /**
     * Rejects a null initializer immediately rather than on first access. The Kotlin lazy created
     * here runs the initializer once, on the first read of its value, under the library's default
     * synchronized mode.
     */
    public static final Lazy createLazy(final Function0 initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        return LazyKt.lazy(initializer::invoke);
    }


    /**
     * Resolves the colour resource against the application object from Utils.getApp(), so callers
     * need no Context; resId must name a colour resource.
     */
    public static int getColorCompat(int resId) {
        return ColorCompat.getColor(Utils.getApp(), resId);
    }


    /**
     * Finds the longest start delay plus duration among the animators and inserts a do-nothing
     * ValueAnimator of that length at index 0, so the set spans the full length of its longest
     * member. For example, animators of (delay 100, duration 200) and (delay 0, duration 250) give
     * a 300 ms placeholder. The caller's list is changed in place and must accept add; an empty
     * list yields a 0 ms placeholder.
     */
    public static void playAnimatorsTogether(AnimatorSet animatorSet, List animatorSetList) {
        long maxDuration = 0L;
        int size = animatorSetList.size();

        for (int i = 0; i < size; i++) {
            Animator animator = (Animator) animatorSetList.get(i);
            maxDuration = Math.max(maxDuration, animator.getStartDelay() + animator.getDuration());
        }

        ValueAnimator delayAnimator = ValueAnimator.ofInt(0, 0);
        delayAnimator.setDuration(maxDuration);
        animatorSetList.add(0, delayAnimator);

        animatorSet.playTogether(animatorSetList);
    }

    /**
     * Scans only the toolbar's direct children and returns the first TextView whose text matches
     * by content through TextUtils.equals; returns null when none matches.
     */
    public static TextView findToolbarTextView(Toolbar toolbar, CharSequence text) {
        Object obj;
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof TextView) {
                obj = child;
                TextView textView = (TextView) obj;
                CharSequence textChild = textView.getText();
                if (TextUtils.equals(textChild, text)) {
                    return textView;
                }
            }
        }
        return null;
    }

    /**
     * Looks up the view with the given id below each direct child of a view group.
     */
    public static View findViewInChildren(View view, int id) {
        if (!(view instanceof ViewGroup)) {
            return null;
        }
        ViewGroup group = (ViewGroup) view;
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            // findViewById on a child also tests the child itself, so a direct child carrying the
            // id is returned; the group passed in is not tested, and the first match in child
            // order wins.
            View found = group.getChildAt(i).findViewById(id);
            if (found != null) {
                return found;
            }
        }
        return null;
    }


    /**
     * Maps a primitive class to its wrapper, for example int to Integer. Other classes are
     * returned as they are. The argument must be a ClassBasedDeclarationContainer, or the cast throws.
     */
    public static final Class toBoxedClass(ClassReference classReference) {
        Intrinsics.checkNotNullParameter(classReference, "<this>");
        // For a Kotlin reference such as Int, getJClass yields the primitive int, which is why the
        // name switch below is needed to reach the wrapper.
        Class jClass = ((ClassBasedDeclarationContainer) classReference).getJClass();
        if (!jClass.isPrimitive()) {
            return jClass;
        } else {
            String className = jClass.getName();
            switch (className) {
                case "boolean":
                    return Boolean.class;
                case "char":
                    return Character.class;
                case "byte":
                    return Byte.class;
                case "short":
                    return Short.class;
                case "int":
                    return Integer.class;
                case "float":
                    return Float.class;
                case "long":
                    return Long.class;
                case "double":
                    return Double.class;
                case "void":
                    return Void.class;
                default:
                    return jClass;
            }
        }
    }

    /**
     * Reports the violation instead of throwing it: the ProtocolViolationException goes to
     * RxJava's global error hook, so the caller continues unless that hook itself throws.
     */
    public static void throwAlreadySubscribed(Class observableClass) {
        String className = observableClass.getName();
        String message = "It is not allowed to subscribe with a(n) " + className + " multiple times."
                + " Please create a fresh instance of " + className + " and subscribe that to the target"
                + " source instead.";
        RxJavaPlugins.onError(new ProtocolViolationException(message));
    }

    /**
     * Writes the value as the elevation of a MaterialShapeDrawable background; other background
     * types are left alone, and the setter runs only when the value actually changes.
     */
    public static void setCornerRadius(View view, float radius) {
        Drawable drawable = view.getBackground();
        if (drawable instanceof MaterialShapeDrawable) {
            MaterialShapeDrawable shadowDrawable = (MaterialShapeDrawable) drawable;
            if (shadowDrawable.getElevation() != radius) {
                shadowDrawable.setElevation(radius);
            }
        }
    }

    /**
     * Sums the elevation of all parent views into the drawable when its shadow style is enabled.
     */
    public static void setParentElevation(View view, MaterialShapeDrawable shadowDrawable) {
        boolean shadowStyle = shadowDrawable.isElevationOverlayEnabled();

        if (shadowStyle) {
            float sumElevation = 0.0F;
            // Walks up each ancestor that is a View, adding its elevation; the walk ends at the
            // first parent that is not a View, the view hierarchy's root. For example, a parent at
            // 4 and a grandparent at 2 give 6.
            ViewParent parent = view.getParent();

            while (parent instanceof View) {
                sumElevation += ViewCompat.getElevation((View) parent);
                parent = parent.getParent();
            }

            // The drawable is only updated when the summed elevation differs from the one it
            // already holds.
            if (shadowDrawable.getParentAbsoluteElevation() != sumElevation) {
                shadowDrawable.setParentAbsoluteElevation(sumElevation);
            }
        }
    }


    /**
     * Plain int sum; an empty array gives 0.
     */
    public static int sumArray(int[] list) {
        int a = 0;
        for (int n : list) {
            a += n;
        }
        return a;
    }

    /**
     * Clamps the value to [0, max]; returns it when it is a multiple of the step, else the step.
     */
    public static float clampValue(float value, int max, float step) {
        if (value < 0.0F) {
            value = 0.0F;
        }
        float maxValue = max;
        if (value > maxValue) {
            value = maxValue;
        }
        // Worked values with max 10 and step 2: 6 returns 6, 7 returns 2 because 7 % 2 is 1, −3
        // becomes 0 and returns 0, and 15 becomes 10 and returns 10. A step of 0 makes the
        // remainder NaN, so the step, 0, is returned.
        return value % step == 0.0F ? value : step;
    }

    /**
     * Rounds half away from zero by adding ±0.5 and letting the int cast truncate toward zero, for
     * example 2.5 gives 3, −2.5 gives −3 and −2.4 gives −2.
     */
    public static int roundToInt(float value) {
        return (int) (value + (value < 0.0F ? -0.5F : 0.5F));
    }


    /**
     * Null parts become empty, so (null, "x") gives "[][x]".
     */
    public static String formatPair(String error, String desc) {
        error = (error == null ? "" : error);
        desc = (desc == null ? "" : desc);
        return "[" + error + "][" + desc + "]";
    }

    /**
     * The stack trace is rendered into a string that is then dropped, and any Throwable raised
     * along the way, including the one from a null argument, is caught so this call does not
     * propagate an error.
     */
    public static void dumpStackTrace(Throwable throwable) {
        try {
            PrintWriter pw;
            StringWriter sw = new StringWriter();
            pw = new PrintWriter(sw);
            throwable.printStackTrace(pw);
            sw.toString();
        } catch (Throwable ee) {

        }
    }


    /**
     * Builds an object with the keys innerCode, innerDesc and message. org.json drops a key whose
     * value is null, so a null innerMsg leaves innerDesc out. A failing put is printed and the
     * remaining keys are skipped, but whatever was added is still returned as a string.
     */
    public static String buildErrorJson(int innerCode, String innerMsg, String message) {
        JSONObject errorObj = new JSONObject();
        try {
            errorObj.put("innerCode", innerCode);
            errorObj.put("innerDesc", innerMsg);
            errorObj.put("message", message);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return errorObj.toString();
    }

    /**
     * A null context returns null. Only the first call with a context creates the storage:
     * StorageImpl is created once under its class lock, handed to Treatment, and a Treatment is
     * built. Later calls return that same Treatment whatever name they pass, so the name only
     * matters on the first call.
     */
    public static Storage getStorage(Context context, String name) {
        if (context == null) {
            return null;
        }
        if (Treatment.instance == null) {
            StorageImpl storage;
            synchronized (StorageImpl.class) {
                if (StorageImpl.instance == null) {
                    StorageImpl.instance = new StorageImpl(context, name);
                }
                storage = StorageImpl.instance;
            }
            Treatment.storage = storage;
            Treatment.instance = new Treatment();
        }
        return Treatment.instance;
    }

    /**
     * Family 1 gives a cut corner; 0 and every other value give a rounded corner, for example
     * family 2 is rounded.
     */
    public static CornerTreatment createTreatment(int family) {
        if (family != 0) {
            if (family != 1) {
                return new RoundedCornerTreatment();
            }
            return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }


    public static float computeSliderValue(Slider sliderView, float stepSize, float touchX) {
        // 使用DecimalFormat进行精度处理
        if (AppUtils.decimalFormat == null) {
            DecimalFormatSymbols symbols = new DecimalFormatSymbols(Locale.ENGLISH);
            symbols.setDecimalSeparator('.');
            decimalFormat = new DecimalFormat("#.##", symbols); // 保留两位小数
        }

        // 计算触摸位置的比例
        float touchPositionRatio = (touchX - sliderView.getLeft()) / sliderView.getWidth();
        // Round-tripping through the formatter trims the ratio to two decimals before it is
        // snapped to the step.
        touchPositionRatio = Float.parseFloat(decimalFormat.format(touchPositionRatio));

        // 将比例四舍五入到最接近的 stepSize 的倍数
        float roundedValue = Math.round(touchPositionRatio / stepSize) * stepSize;
        float ratio = 1 - roundedValue;
        // The slider's tag must hold an Integer; a missing or differently typed tag throws here.
        // Worked example: left 100, width 200 and touchX 150 give ratio 0.25; with step 0.5,
        // round(0.5) = 1 gives 0.5, so 1 − 0.5 = 0.5 is subtracted from a tag of 3, giving 2.5.
        float value = ((Integer) sliderView.getTag()) - ratio;
        value = Float.parseFloat(decimalFormat.format(value));
        return value;
    }


    /**
     * A null stream is ignored and an IOException from close is logged and swallowed; other
     * exceptions still propagate.
     */
    public static void closeQuietly(OutputStream os) {
        if (os != null) {
            try {
                os.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * A cancelled selection changes nothing.
     */
    @Override
    public void onCancel() {
    }

    /**
     * Same null check and IOException handling as the OutputStream overload.
     */
    public static void closeQuietly(InputStream is) {
        if (is != null) {
            try {
                is.close();
            } catch (IOException e) {
                Log.e("IOUtil", "closeSecure IOException");
            }
        }
    }

    /**
     * Empty until set by callers; writeLogLines refuses to write while logFileName or logHeader is
     * empty, but logDir is used as given.
     */
    public static String logDir = "";
    public static String logFileName = "";
    public static String logHeader = "";
    /**
     * 51200; compared with the file's length plus the new record's character count to decide
     * between appending and starting over.
     */
    private static final int MAX_LOG_SIZE = 50 * 1024;


    /**
     * Synchronized on the class like writeLogLines, so a whole stack trace is written as one entry
     * without interleaving. A null exception logs an empty entry; the trace keeps its own newlines
     * inside that entry.
     */
    public static synchronized void logThrowable(Throwable exception) {

        String ex = "";
        if (exception != null) {
            StringWriter stringWriter = new StringWriter();
            PrintWriter printWriter = new PrintWriter(stringWriter);
            exception.printStackTrace(printWriter);
            ex = stringWriter.toString();
        }

        List<String> error = new ArrayList<>();
        error.add(ex);
        writeLogLines(error);
    }

    /**
     * Each call writes one record: the header, then ", " and each entry, then a newline, for
     * example header "H" with ["a", "b"] writes "H, a, b\n". Missing directories and the file are
     * created first, and any exception during writing is swallowed.
     */
    public static synchronized void writeLogLines(List<String> errors) {

        if (TextUtils.isEmpty(logFileName) || TextUtils.isEmpty(logHeader)) {
            return;
        }

        StringBuffer record = new StringBuffer();
        record.append(logHeader);
        for (String error : errors) {
            record.append(", " + error);
        }
        record.append("\n");

        try {
            File fileDir = new File(logDir);
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }

            File file = new File(logDir, logFileName);
            if (!file.exists()) {
                file.createNewFile();
            }

            long fileSize = file.length();

            FileWriter writer;

            // Append while the file stays within the size limit, otherwise start it anew
            if (fileSize + record.length() <= MAX_LOG_SIZE) {
                writer = new FileWriter(file, true);
            } else {
                writer = new FileWriter(file);
            }

            writer.write(record.toString());
            writer.flush();
            writer.close();
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * True for null, empty or whitespace-only text; trim removes characters up to U+0020.
     */
    public static boolean isBlank(String text) {
        return text == null || "".equals(text) || text.trim().length() == 0;
    }

    /**
     * Returns null for null or empty input and for any failure. The text is hashed as UTF-8, and
     * each digest byte becomes two lowercase hex digits, since %x formats a negative byte as its
     * unsigned value; the result is 40 characters long.
     */
    public static String sha1Hex(String text) {
        try {
            if (TextUtils.isEmpty(text)) return null;
            MessageDigest md = MessageDigest.getInstance("SHA-1");
            md.update(text.getBytes("UTF-8"));
            byte[] bytes = md.digest();

            StringBuilder result = new StringBuilder();
            for (int i = 0; i < bytes.length; i++) {
                result.append(String.format("%02x", bytes[i]));
            }

            return result.toString();
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Rejects null, the empty string and the literal text "null"; whitespace is not trimmed, so "
     * " passes.
     */
    public static boolean isNotEmptyOrNull(String value) {
        return value != null && !NULL_STRING.equals(value) && !EMPTY_STRING.equals(value);
    }

    private static final String NULL_STRING = "null";
    private static final String EMPTY_STRING = "";

    public static String extractMessage(String response) {
        try {
            // 一键登录和本机号校验的成功文本原样返回
            if (!"\u4e00\u952e\u767b\u5f55\u6210\u529f".equals(response)
                    && !"\u672c\u673a\u53f7\u6821\u9a8c\u6210\u529f".equals(response)) {
                // Any other response is parsed as JSON and replaced by its non-blank "message"
                // field. Text that is not JSON throws inside the try and comes back unchanged, and
                // JSON without a usable message, such as {"code":1}, is also returned whole.
                String message = new JSONObject(response).optString("message");
                if (!isBlank(message)) {
                    response = message;
                }
            }
        } catch (Exception e) {
        }
        return response;
    }

    /**
     * Cached reflective handle, filled on the first pre-18 call that finds the method.
     */
    public static Method bundleGetIBinderMethod;

    /**
     * On API 18 and later the public getBinder is used directly. Earlier versions look up
     * getIBinder by reflection once and reuse it; a failed lookup logs and returns null without
     * caching, so the next call tries again.
     */
    public static IBinder getBinderCompat(Bundle bundle, String key) {
        if (Util.SDK_INT >= 18) {
            return bundle.getBinder(key);
        }
        if (bundleGetIBinderMethod == null) {
            try {
                bundleGetIBinderMethod = Bundle.class.getMethod("getIBinder", String.class);
                bundleGetIBinderMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                com.google.android.exoplayer2.util.Log.e("BundleUtil", "Failed to retrieve getIBinder method", e);
                return null;
            }
        }

        try {
            // Invocation failures are logged and fall through to the null return.
            return (IBinder) bundleGetIBinderMethod.invoke(bundle, key);
        } catch (InvocationTargetException | IllegalAccessException | IllegalArgumentException e) {
            com.google.android.exoplayer2.util.Log.e("BundleUtil", "Failed to invoke getIBinder via reflection", e);
        }
        return null;
    }

    @Override
    public void onResult(ArrayList<LocalMedia> images) {

        // A null or empty result list does nothing.
        boolean reult = (null != images) && !(images.isEmpty());

        if (reult) {
            ArrayList<String> selectedPhotos = new ArrayList<>();

            String path;
            for (LocalMedia image : images) {
                // Prefers the compressed path and falls back to the real path; a null entry or
                // missing paths give an empty string, which the next loop filters out.
                path = image != null && image.getCompressPath() != null ? image.getCompressPath() : EMPTY_STRING;
                if (StringUtils.isBlank(path)) {
                    path = image != null && image.getRealPath() != null ? image.getRealPath() : EMPTY_STRING;
                }

                selectedPhotos.add(path);
            }

            ArrayList<String> photos = new ArrayList<>();

            for (String ph : selectedPhotos) {
                if (!StringUtils.isBlank(ph)) {
                    photos.add(ph);
                }
            }

            // Expects WrittenMemoryState.writes to hold a non-empty ArrayList whose first element
            // is a MemoryItem. That item's remark (the task 1 picture's path) is changed in place.
            if (photos.isEmpty()) {
                return;
            }
            // Only the first usable path is used; further selections are ignored.
            String firstPath = photos.get(0);
            Intrinsics.checkNotNullParameter(firstPath, "path");
            BehaviorSubject writes = WrittenMemoryState.INSTANCE.getWrites();
            // Throws if the subject holds no value, or the list is empty, or the list is not an
            // ArrayList; the surrounding code does not catch this.
            Object firstItem = ((ArrayList) writes.getValue()).get(0);
            Intrinsics.checkNotNullExpressionValue(firstItem, "writes.value[0]");
            ((MemoryItem) firstItem).setRemark(firstPath);
            // Re-emits the same list instance so subscribers see the changed remark. They receive
            // the same object, not a new list.
            writes.onNext(writes.getValue());
        }
    }


    /**
     * Every Exception, from malformed JSON to a null bean, is caught at the end, so a bad payload
     * leaves the app where it is. Analytics receives the title and message before any routing.
     * Types are matched by their hash code and then by equals, which guards against hash
     * collisions; an unknown or null type does nothing.
     */
    public void handlePushJump(String payload, boolean fromPush) {
        Intrinsics.checkNotNullParameter(payload, "payLoad");
        try {
            Gson parser = new Gson();
            AppPushBean bean = parser.fromJson(payload, AppPushBean.class);

            AppPushContentBean contentBean = bean.getContent();

            Log.i("PushJumpModel", "dealJump: " + bean.getContent());

            String title = contentBean == null ? null : contentBean.getTitle();
            String message = contentBean == null ? null : contentBean.getMessage();
            UmengAnalytics.reportPushNotification(title, message);
            String url;

            // 留学推送
            if (bean.getType() != null && StringUtils.startsWith(bean.getType(), "studyAbroad", false)) {
                url = AppConfig.instance.getMessageCenterUrl();
                Intrinsics.checkNotNullParameter(url, "url");
                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                return;
            }

            String type = bean.getType();

            if (type != null) {
                switch (type.hashCode()) {
                    case -2010654409:
                        if (type.equals("userAvatarAudit")) {
                            // Without a login token the login screen is opened, unless it is
                            // already the top activity, which avoids stacking a second one; with a
                            // token the profile screen opens.
                            if (StringUtils.isBlank(UserSession.token)) {
                                if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                            } else {
                                ARouter.getInstance().build("/app/UserInfoActivity").navigation();
                            }
                            return;
                        }
                        break;
                    case -1124771707:
                        if (type.equals("userNameAudit")) {
                            if (StringUtils.isBlank(UserSession.token)) {
                                if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                            } else {
                                ARouter.getInstance().build("/app/UserInfoActivity").navigation();
                            }
                            return;
                        }
                        break;
                    case -1106203336:
                        if (type.equals("lesson")) {
                            // The main screen on tab 2 opens and TRUE is pushed to the shared
                            // subject before the login check, so both happen even for a logged-out
                            // user.
                            ARouter.getInstance().build("/app/MainActivity").withInt("tabIndex", 2).navigation();
                            AppNotificationManager.getNetworkState().onNext(Boolean.TRUE);
                            if (StringUtils.isBlank(UserSession.token)) {
                                if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                            } else {
                                // A logged-in user also fetches the ongoing class; the result goes
                                // to the shared handler and errors go to the exception consumer.
                                Observable observable = RetrofitClient.api.getOngoingClass().compose(new AppApiTransformer());
                                Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.getCu\u2026edulersUnPackTransform())");
                                observable.subscribe(ActionConsumer.HANDLER_25, new ExceptionConsumer(false));
                            }
                            return;
                        }
                        break;
                    case -757305896:
                        if (type.equals("elriNoComplete")) {
                            if (contentBean == null) {
                                return;
                            }
                            String reportId = contentBean.getId();
                            if (reportId == null) {
                                return;
                            }
                            // The id must parse as an int; a null or non-numeric id is dropped
                            // silently.
                            Integer id = StringsKt.toIntOrNull(reportId);
                            if (id == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new ElriNoReportNavigator(id));
                            return;
                        }
                        break;
                    case -980226692:
                        if (type.equals("praise")) {
                            Integer praiseType = contentBean == null ? null : contentBean.getPraiseType();
                            String subjectId = contentBean == null ? null : contentBean.getSubjectId();
                            // This check runs before the ZanType comparisons, so any ZanType value
                            // equal to one of these numbers opens the message center instead of
                            // reaching its branch below.
                            if (ArraysKt.contains(new Integer[]{9, 13, 14, 15, 16}, praiseType)) {
                                url = AppConfig.instance.getMessageCenterUrl();
                                Intrinsics.checkNotNullParameter(url, "url");
                                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                                return;
                            }

                            if (praiseType != null && praiseType == ZanType.oralPractice.getValue()) {
                                if (subjectId == null) {
                                    return;
                                }
                                String userId = UserSession.INSTANCE.userId();
                                Intrinsics.checkNotNullParameter(userId, "userId");
                                // The subject id is sent as a string together with the current
                                // user id, and the detail result is handed to the shared practice
                                // consumer.
                                Observable observable = RetrofitClient.api.getOralPracticeDetail(MapBuilder.mapOf(
                                        new Pair<>("oralPracticeId", subjectId),
                                        new Pair<>("userId", userId))).compose(new AppApiTransformer());
                                Intrinsics.checkNotNullExpressionValue(observable, "RetrofitClient.api.oralP\u2026edulersUnPackTransform())");
                                observable.subscribe(PracticeEventConsumer.recordDetailUpdate, new ExceptionConsumer(false, 1));
                                return;
                            }
                            if (praiseType != null && praiseType == ZanType.speakingMemory.getValue()) {
                                if (subjectId == null) {
                                    return;
                                }
                                Long id = StringsKt.toLongOrNull(subjectId);
                                if (id == null) {
                                    return;
                                }
                                UserSession.INSTANCE.requireLogin(new VelviViaDetailRoute(id));
                                return;
                            }
                            // Writing and PC exam memories both open the same paper detail with
                            // false.
                            if ((praiseType != null && praiseType == ZanType.writingMemory.getValue())
                                    || (praiseType != null && praiseType == ZanType.pcExamMemory.getValue())) {
                                if (subjectId == null) {
                                    return;
                                }
                                Long id = StringsKt.toLongOrNull(subjectId);
                                if (id == null) {
                                    return;
                                }
                                UserSession.INSTANCE.requireLogin(new PaperMemoryDetailNavigator(id, false));
                                return;
                            }
                            if (praiseType != null && praiseType == ZanType.qaAnswer.getValue()) {
                                if (subjectId == null) {
                                    return;
                                }
                                Long id = StringsKt.toLongOrNull(subjectId);
                                if (id == null) {
                                    return;
                                }
                                UserSession.INSTANCE.requireLogin(new ZalbeLioCommentNavigator(id));
                                return;
                            }
                            if (praiseType != null && praiseType == ZanType.speacialTopic.getValue()) {
                                if (subjectId == null) {
                                    return;
                                }
                                Long synoLorId = StringsKt.toLongOrNull(subjectId);
                                if (synoLorId == null) {
                                    return;
                                }
                                UserSession.INSTANCE.requireLogin(new SynoLorDetailRoute(synoLorId, false));
                                return;
                            }
                            if (praiseType != null && praiseType == ZanType.wish.getValue()) {
                                if (StringUtils.isBlank(UserSession.token)) {
                                    if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                        ARouter.getInstance().build("/app/LoginActivity").navigation();
                                    }
                                } else {
                                    ARouter.getInstance().build("/app/MyWishActivity").navigation();
                                }
                                return;
                            }
                            // Any praise not matched above and not a comment praise opens the
                            // user's main page from the content id; this includes a null praise
                            // type.
                            boolean isCommentPraise = praiseType != null
                                    && (praiseType == ZanType.writingMemoryComment.getValue()
                                    || praiseType == ZanType.speakingMemoryComment.getValue()
                                    || praiseType == ZanType.pcExamMemoryComment.getValue()
                                    || praiseType == ZanType.qaAnswerComment.getValue()
                                    || praiseType == ZanType.speacialTopicComment.getValue());
                            if (!isCommentPraise) {
                                String topic_ = contentBean == null ? null : contentBean.getId();
                                if (topic_ == null) {
                                    return;
                                }
                                UserSession.INSTANCE.requireLogin(new UserMainNavigator(topic_));
                                return;
                            }
                            // contentBean is non-null here: a null bean makes praiseType null,
                            // which returned in the branch above.
                            Integer commentType = contentBean.getCommentType();
                            int topicType = commentType == null ? 0 : commentType;
                            String subjectId_ = contentBean.getSubjectId() == null ? "" : contentBean.getSubjectId();
                            Long commentId = contentBean.getCommentId();
                            // Unlike the reply case, the comment id comes from commentId rather
                            // than from the content id, and the navigator gets true.
                            String id = commentId == null ? "" : commentId.toString();
                            ZanType zanType = ZanType.Companion.fromCommentType(contentBean.getCommentType());
                            Intrinsics.checkNotNullParameter(zanType, "zanType");
                            UserSession.INSTANCE.requireLogin(new CommentDetailNavigator(topicType, subjectId_, id, zanType, true));
                            return;
                        }
                        break;
                    case -784295847:
                        if (type.equals("memberExpire")) {
                            // Membership expiry needs only a login check; the route carries a
                            // fixed text label.
                            UserSession.INSTANCE.requireLogin(new MyVipRoute("\u63a8\u9001\u6d88\u606f"));
                            return;
                        }
                        break;
                    case -498974268:
                        if (type.equals("answerQuestion")) {
                            if (contentBean == null) {
                                return;
                            }

                            String id_ = contentBean.getId();
                            if (id_ == null) {
                                return;
                            }

                            Long id = StringsKt.toLongOrNull(id_);
                            if (id == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new ZalbeLioDetailNavigator(id));
                            return;
                        }
                        break;
                    case 1843554566:
                        if (type.equals("elriNoBack")) {
                            if (StringUtils.isBlank(UserSession.token)) {
                                if (!(ActivityUtils.getTopActivity() instanceof LoginActivity)) {
                                    ARouter.getInstance().build("/app/LoginActivity").navigation();
                                }
                            } else {
                                ARouter.getInstance().build("/app/DallaRexMainActivity").navigation();
                            }
                            return;
                        }
                        break;
                    case -353951458:
                        if (type.equals("attention")) {
                            String subjectId = contentBean == null ? null : contentBean.getId();
                            if (subjectId == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new UserMainNavigator(subjectId));
                            return;
                        }
                        break;
                    case 3452698:
                        if (type.equals("push")) {
                            if (contentBean == null) {
                                return;
                            }

                            String redirectPara = contentBean.getRedirectPara();
                            if (redirectPara == null) {
                                return;
                            }

                            url = redirectPara;
                            String idx = contentBean.getId() == null ? "" : contentBean.getId();
                            if (!StringUtils.isBlank(idx)) {
                                // A non-blank id is appended raw after "?", for example "page/x"
                                // with id "42" becomes "page/x?42"; fromPush is passed on
                                // unchanged.
                                url = url + "?" + idx;
                            }

                            CommonUtils.instance.jumpToNativePage(url, fromPush, true);
                            return;
                        }
                        break;
                    case 108401386:
                        if (type.equals("reply")) {
                            Integer numArray = contentBean == null ? null : contentBean.getCommentType();
                            // Comment types in this set open the message center; everything else,
                            // including a null bean, goes to comment detail with empty strings and
                            // topic type 0 as defaults.
                            if (ArraysKt.contains(new Integer[]{6, 7, 8, 10, 11}, numArray)) {
                                url = AppConfig.instance.getMessageCenterUrl();
                                Intrinsics.checkNotNullParameter(url, "url");
                                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                                return;
                            }
                            Integer commentType = contentBean != null ? contentBean.getCommentType() : null;
                            int topicType = commentType == null ? 0 : commentType;
                            String subjectId_ = (contentBean == null || contentBean.getSubjectId() == null) ? "" : contentBean.getSubjectId();
                            String id = (contentBean == null || contentBean.getId() == null) ? "" : contentBean.getId();
                            ZanType zanType = ZanType.Companion.fromCommentType(contentBean == null ? null : contentBean.getCommentType());
                            Intrinsics.checkNotNullParameter(zanType, "zanType");
                            UserSession.INSTANCE.requireLogin(new CommentDetailNavigator(topicType, subjectId_, id, zanType, false));
                            return;
                        }
                        break;
                    case 165108219:
                        if (type.equals("systemCommentsNotice")) {
                            // The topic type is fixed to the system comment type rather than read
                            // from the payload.
                            int topicType = CommentType.systemCommentsNotice.getValue();
                            String subjectId_ = (contentBean == null || contentBean.getSubjectId() == null) ? "" : contentBean.getSubjectId();
                            String id = (contentBean == null || contentBean.getId() == null) ? "" : contentBean.getId();
                            ZanType zanType = ZanType.systemCommentsNotice;
                            Intrinsics.checkNotNullParameter(zanType, "zanType");
                            UserSession.INSTANCE.requireLogin(new SystemCommentRoute(topicType, subjectId_, id, zanType));
                            return;
                        }
                        break;
                    case 950398559:
                        if (type.equals("comment")) {
                            Integer commentType = contentBean == null ? null : contentBean.getCommentType();
                            if (commentType == null) {
                                return;
                            }
                            // Mapping: 1 opens the speaking memory detail, 2 and 5 the paper
                            // memory detail, 23 the comment navigator and 24 the topic detail;
                            // each needs a subject id that parses as a long.
                            if (commentType == 1 || commentType == 2 || commentType == 5
                                    || commentType == 23 || commentType == 24) {
                                String subjectId = contentBean.getSubjectId();
                                if (subjectId == null) {
                                    return;
                                }
                                Long id = StringsKt.toLongOrNull(subjectId);
                                if (id == null) {
                                    return;
                                }
                                if (commentType == 1) {
                                    UserSession.INSTANCE.requireLogin(new VelviViaDetailRoute(id));
                                } else if (commentType == 2 || commentType == 5) {
                                    UserSession.INSTANCE.requireLogin(new PaperMemoryDetailNavigator(id, false));
                                } else if (commentType == 23) {
                                    UserSession.INSTANCE.requireLogin(new ZalbeLioCommentNavigator(id));
                                } else {
                                    UserSession.INSTANCE.requireLogin(new SynoLorDetailRoute(id, false));
                                }
                                return;
                            }
                            // Types 6, 7, 8, 10 and 11 open the message center; any other comment
                            // type returns without navigating.
                            if (commentType == 6 || commentType == 7 || commentType == 8
                                    || commentType == 10 || commentType == 11) {
                                url = AppConfig.instance.getMessageCenterUrl();
                                Intrinsics.checkNotNullParameter(url, "url");
                                ARouter.getInstance().build("/app/FullWebActivity").withString("url", url).navigation();
                            }
                            return;
                        }
                        break;
                    case 994347166:
                        if (type.equals("oralExamReviewComplete")) {
                            if (contentBean == null) {
                                return;
                            }

                            String reportId = contentBean.getId();
                            if (reportId == null) {
                                return;
                            }

                            // The report id must parse as an int, otherwise the push is ignored.
                            Integer id = StringsKt.toIntOrNull(reportId);
                            if (id == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new DallaRexReportRoute(id));
                            return;
                        }
                        break;
                    case -368034670:
                        if (type.equals("elriNoEvaluateReply")) {
                            if (contentBean == null) {
                                return;
                            }

                            String reviewId = contentBean.getId();
                            if (reviewId == null) {
                                return;
                            }

                            // Same int parsing rule; the review opens with true.
                            Integer id = StringsKt.toIntOrNull(reviewId);
                            if (id == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new TeacherAppraiseRoute(id, true));
                            return;
                        }
                        break;
                    case 2097349061:
                        if (type.equals("userAnswerSelect")) {
                            if (contentBean == null) {
                                return;
                            }

                            String topic2 = contentBean.getId();
                            if (topic2 == null) {
                                return;
                            }

                            // The id is parsed as a long and opens the same navigator used for
                            // answer comments.
                            Long answerId = StringsKt.toLongOrNull(topic2);
                            if (answerId == null) {
                                return;
                            }
                            UserSession.INSTANCE.requireLogin(new ZalbeLioCommentNavigator(answerId));
                            return;
                        }
                        break;
                    default:
                        break;
                }
            }


        } catch (Exception ignored) {

        }


    }

    /**
     * Shared formatter created on first use by computeSliderValue; when it is already set, that
     * instance is used as is.
     */
    public static DecimalFormat decimalFormat;

    /**
     * @param context   the context in which this coroutine is launched.
     * @param exception the exception to handle.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            // A handler installed in the context takes the exception and nothing else runs.
            CoroutineExceptionHandler handler = context.get(CoroutineExceptionHandler.Key);

            if (handler != null) {
                handler.handleException(context, exception);
                return;
            }
        } catch (Throwable throwable) {
            // If the handler itself throws something new, that failure is wrapped and the original
            // is attached as suppressed, so both reach the fallback; a handler that rethrows the
            // same exception passes it on unwrapped.
            if (exception != throwable) {
                RuntimeException wrapped = new RuntimeException("Exception while trying to handle coroutine exception", throwable);
                ListUtils.addSuppressed(wrapped, exception);
                exception = wrapped;
            }
            CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
            return;
        }
        // No handler in the context: the exception goes straight to the global fallback.
        CoroutineExceptionHandlerImplKt.handleCoroutineExceptionImpl(context, exception);
    }


    /**
     * Only a ContinuationImpl can be intercepted; any other continuation, or an interception that
     * yields null, is returned as is.
     */
    public static final Continuation getIntercepted(Continuation continuation) {
        Intrinsics.checkNotNullParameter(continuation, "<this>");
        ContinuationImpl contextual;
        if (continuation instanceof ContinuationImpl) {
            contextual = (ContinuationImpl) continuation;
        } else {
            contextual = null;
        }

        Continuation intercepted;
        if (contextual == null || (intercepted = contextual.intercepted()) == null) {
            intercepted = continuation;
        }

        return intercepted;
    }

    /**
     * wip gates delivery: a terminal signal is sent only if no emission was in progress. If
     * emitNext is running, the increment makes its decrement non-zero, and emitNext then sends the
     * terminal signal itself after its onNext. The collected error, if any, selects onError over
     * onComplete.
     */
    public static void emitTerminal(Subscriber observer, AtomicInteger wip, AtomicThrowable errors) {
        if (wip.getAndIncrement() == 0) {
            Throwable ex = ExceptionHelper.terminate(errors);
            if (ex != null) {
                observer.onError(ex);
            } else {
                observer.onComplete();
            }
        }
    }


    public static void emitNext(Subscriber observer, Object value, AtomicInteger wip, AtomicThrowable errors) {
        // The value is delivered only while no other emission or terminal signal holds the gate;
        // the compare-and-set claims it atomically, and if the gate is taken the value is not
        // delivered.
        if (wip.get() == 0 && wip.compareAndSet(0, 1)) {
            observer.onNext(value);
            // A non-zero count after release means a terminal call arrived during onNext, so it is
            // delivered here, after the value.
            if (wip.decrementAndGet() != 0) {
                Throwable ex = ExceptionHelper.terminate(errors);
                if (ex != null) {
                    observer.onError(ex);
                } else {
                    observer.onComplete();
                }
            }
        }
    }

    public static void emitErrorTerminal(Subscriber observer, Throwable ex, AtomicInteger wip, AtomicThrowable errors) {
        // The error joins the collected errors; if collection is already terminated, the error
        // cannot be delivered downstream and goes to RxJava's global hook instead.
        if (ExceptionHelper.addThrowable(errors, ex)) {
            // With the gate free the error is sent now; otherwise the emitNext that holds the gate
            // sends it when it finishes.
            if (wip.getAndIncrement() == 0) {
                observer.onError(ExceptionHelper.terminate(errors));
            }
        } else {
            RxJavaPlugins.onError(ex);
        }
    }


    /**
     * Injects {@link EditorInfo#hintText} from the nearest parent that provides a hint, if one is not already set.
     *
     * @param connection the input connection created by the view
     * @param editorInfo the editor info of that input connection
     * @param host       the view that created the input connection
     * @return the given input connection
     */
    public static InputConnection applyEditorHint(InputConnection connection, EditorInfo editorInfo, View host) {
        // Only fills the hint when a connection exists and no hint is set. The nearest ancestor
        // implementing WithHint wins, and the search stops at the first parent that is not a View.
        // The same connection is returned either way.
        if (connection != null && editorInfo.hintText == null) {
            Object parent = host.getParent();

            while (parent instanceof View) {
                if (parent instanceof WithHint) {
                    editorInfo.hintText = ((WithHint) parent).getHint();
                    break;
                }

                parent = ((View) parent).getParent();
            }

            return connection;
        } else {
            return connection;
        }
    }

}
