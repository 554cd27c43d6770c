/*
 * Handles the phone-number SDK's token callback and turns it into exactly one report on the shared
 * ResultReporter: a success when the result has a non-empty token and result code 103000,
 * otherwise a failure. Every failure carries the time elapsed since startTime, and any exception
 * thrown while handling is reported as code 1014.
 */
package app.auth;

import android.os.SystemClock;

import app.common.AppUtils;

import com.cmic.sso.sdk.auth.TokenListener;

import org.json.JSONObject;

import unnamed.MessageBuilder;
import app.device.ErrorCodes;
import util.ResponseParser;

public class TokenResultHandler implements TokenListener {

    public final ResultReporter reporter;
    public final String eventId;
    /**
     * Elapsed time is measured as SystemClock.uptimeMillis() minus this value, so it must come
     * from the same clock.
     */
    public final long startTime;
    public final long timeoutMillis;

    public TokenResultHandler(ResultReporter reporter, String eventId, long startTime, long timeoutMillis) {
        this.reporter = reporter;
        this.eventId = eventId;
        this.startTime = startTime;
        this.timeoutMillis = timeoutMillis;
    }

    @Override
    public void onGetTokenComplete(int i, JSONObject result) {
        try {
            if (null != result) {
                result.toString();
                int code = ErrorCodes.code;
                // A result without a "token" key is a failure with the fixed status "2003",
                // whatever its resultCode is.
                if (result.has("token")) {
                    String token = result.optString("token");
                    int resultCode = result.optInt("resultCode");
                    // 103000 marks a successful token request
                    if (!token.isEmpty() && resultCode == 103000) {
                        ResultReporter.reportSuccess(reporter, eventId, token, "", "1", startTime, timeoutMillis);
                    } else {
                        // The SDK's own resultCode becomes the status string; for example, token
                        // "abc" with resultCode 102 reports failure 2003 with status "102".
                        reporter.reportFailure(2003, eventId, AppUtils.buildErrorJson(2003, ResponseParser.parseMessage(result), "getPhoneInfo()" + result.toString()), 11, "" + resultCode, ResponseParser.parseDetail(result), (android.os.SystemClock.uptimeMillis() - startTime), startTime, timeoutMillis);
                    }
                } else {
                    reporter.reportFailure(2003, eventId, AppUtils.buildErrorJson(2003, ResponseParser.parseMessage(result), "getPhoneInfo()" + result.toString()), 11, "2003", ResponseParser.parseDetail(result), (android.os.SystemClock.uptimeMillis() - startTime), startTime, timeoutMillis);
                }
            } else {
                // Here result is null, so the error JSON carries code 1023 and a fixed message,
                // while the reported code stays 2003.
                reporter.reportFailure(2003, eventId, AppUtils.buildErrorJson(1023, "SDK获取token失败", "getPhoneInfo()" + (result != null ? result.toString() : null)), 11, "2003", "SDK获取token失败", (android.os.SystemClock.uptimeMillis() - startTime), startTime, timeoutMillis);
            }

        } catch (Exception e) {
            e.printStackTrace();
            int code = ErrorCodes.code;
            String simpleName = e.getClass().getSimpleName();
            // Any exception, including one from the reporter, is reported as 1014, with the
            // exception's simple class name as the detail.
            reporter.reportFailure(1014, eventId, MessageBuilder.fromException(e, MessageBuilder.create("mCMCCAuth--Exception_e="), 1014, simpleName), 11, "1014", e.getClass().getSimpleName(), (android.os.SystemClock.uptimeMillis() - startTime), startTime, timeoutMillis);
        }
    }
}
