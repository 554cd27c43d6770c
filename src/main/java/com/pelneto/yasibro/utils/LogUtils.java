package com.pelneto.yasibro.utils;

import android.util.Log;

import account.UserSession;
import app.navigation.MyVipRoute;
import utils.SpanTextBuilder;

/**
 * Log lines, plus the opening of the member (VIP) page from an entry point. The calls that take the
 * {@link UserSession} open the member page: they ask for a login first and pass the entry point's
 * name on as the page's "getin_from".
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void i(String tag, Object msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, Object msg) {
        Log.e(tag, String.valueOf(msg));
    }

    /** Logs tag: message + value, at info level. */
    public static void log(String message, Object value, String tag) {
        Log.i(tag, message + value);
    }

    public static void logConcat(String message, Object value, String tag) {
        log(message, value, tag);
    }

    public static void logInfo(String message, Object value, String tag) {
        log(message, value, tag);
    }

    /** Logs tag: message + value, at debug level. */
    public static void debug(String message, Object value, String tag) {
        Log.d(tag, message + value);
    }

    public static String concat(String message, Object value) {
        return message + value;
    }

    /** Opens the member page from the entry point {@code from}, after a login if there is none. */
    public static void openMemberPage(String from, UserSession session) {
        session.requireLogin(new MyVipRoute(from == null ? "" : from));
    }

    public static void i(String from, UserSession session) {
        openMemberPage(from, session);
    }

    public static void log(String from, UserSession session) {
        openMemberPage(from, session);
    }

    public static SpanTextBuilder newSpanBuilder() {
        return new SpanTextBuilder();
    }

    public static SpanTextBuilder createSpanBuilder() {
        return new SpanTextBuilder();
    }
}
