/*
 * Static logging facade. Each call prints to logcat through the Logger library only while enable
 * is true. Most calls also pass the message to LogUtil.write whether or not enable is set; json
 * and wtf only print to logcat. The static block registers one adapter when the class loads, so
 * every call shares that configuration.
 */
package com.baijiayun.bjyutils.log;

import android.text.TextUtils;

import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;

import com.orhanobut.logger.Printer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LPLogger {

    private LPLogger() {
    }

    private static final String TAG = "LivePlayerCore";
    /**
     * Read on every call and by the adapter, so changing it at runtime takes effect on the next
     * log call.
     */
    public static boolean enable = false;

    static {
        PrettyFormatStrategy.Builder builder = PrettyFormatStrategy.newBuilder();
        builder.showThreadInfo(true);
        // Each printed entry includes thread info and up to eight stack frames.
        builder.methodCount(8);
        builder.tag("baijiayun");
        // build() falls back to logcat output when the builder supplies no log strategy.
        PrettyFormatStrategy config = builder.build();
        // Priority and tag are ignored; the adapter's only filter is the enable flag.
        AndroidLogAdapter adapter = new AndroidLogAdapter(config) {
            @Override
            public boolean isLoggable(int priority, String tag) {
                return enable;
            }
        };
        Logger.addLogAdapter(adapter);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void i(String tag, String msg) {
        if (enable) {
            Logger.t(tag).i(msg);
        }
        // Written to LogUtil even when console output is off, so the record does not depend on
        // enable.
        LogUtil.write(tag, msg, LogLevel.INFO.val);
    }

    /**
     * Pretty-prints JSON with a two-space indent at debug level, for example "{\"a\":1}" becomes a
     * three-line block. Text that starts with neither { nor [ is logged as "Invalid Json". Nothing
     * is sent to LogUtil.
     */
    public static void json(String tag, String msg) {
        if (enable) {
            Printer logger = Logger.t(tag);
            if (TextUtils.isEmpty(msg)) {
                logger.d("Empty/Null json content");
                return;
            }
            try {
                // Trimmed so that leading whitespace does not defeat the prefix checks below.
                msg = msg.trim();
                if (msg.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(msg);
                    String message = jsonObject.toString(2);
                    logger.d(message);
                    return;
                }
                if (msg.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(msg);
                    String message = jsonArray.toString(2);
                    logger.d(message);
                    return;
                }
                logger.e("Invalid Json");
            } catch (JSONException e) {
                logger.e("Invalid Json");
            }
        }
    }

    public static void v(String tag, String msg) {
        if (enable) {
            Logger.t(tag).v(msg);
        }
        LogUtil.write(tag, msg, LogLevel.VERBOSE.val);
    }

    public static void w(String msg) {
        if (enable) {
            Logger.t(TAG).w(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.WARN.val);
    }

    /**
     * Logcat only; unlike the other levels, this is never written to LogUtil.
     */
    public static void wtf(String msg) {
        if (enable) {
            Logger.t(TAG).wtf(msg);
        }
    }

    public static void d(String tag, String msg) {
        // A null or empty tag falls back to TAG; the tagged i, v and w variants do not do this.
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).d(msg);
        }
        LogUtil.write(tag, msg, LogLevel.DEBUG.val);
    }

    public static void e(String tag, String msg) {
        if (TextUtils.isEmpty(tag)) {
            tag = TAG;
        }
        if (enable) {
            Logger.t(tag).e(msg);
        }
        LogUtil.write(tag, msg, LogLevel.ERROR.val);
    }

    public static void i(String msg) {
        if (enable) {
            Logger.t(TAG).i(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.INFO.val);
    }

    public static void v(String msg) {
        if (enable) {
            Logger.t(TAG).v(msg);
        }
        LogUtil.write(TAG, msg, LogLevel.VERBOSE.val);
    }

    public static void w(String tag, String msg) {
        if (enable) {
            Logger.t(tag).w(msg);
        }
        LogUtil.write(tag, msg, LogLevel.WARN.val);
    }

    public static void e(Exception e) {
        if (enable) {
            Logger.t(TAG).e(e, e.getMessage());
        }
        // Only the exception's message and cause are recorded; an exception with message "x" and
        // no cause is written as "x, null".
        LogUtil.write(TAG, e.getMessage() + ", " + e.getCause(), LogLevel.ERROR.val);
    }

    public static void e(String msg, Exception e) {
        if (enable) {
            Logger.t(TAG).e(e, msg);
        }
        // msg reaches logcat only; the LogUtil record uses the exception's message and cause
        // instead.
        LogUtil.write(TAG, e.getMessage() + ", " + e.getCause(), LogLevel.ERROR.val);
    }
}
