/*
 * Collects app log lines as maps of fields about the device, room and user, and uploads them in
 * JSON batches to a configurable HTTP endpoint on a 30-second timer. Callers on any thread go
 * through addLogs, which moves the work to the main thread so that the two log lists, the shared
 * date and the formatter are only touched there. While an upload is in flight, new entries go to
 * backupLogList. When a response arrives they are moved back into logListOfMap. One of setConfig
 * or setDefaultConfig must be called to start the timer, and onDestroy stops it and sends one last
 * batch.
 */
package com.baijiayun.livebase.network.alilog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.baijiayun.bjyutils.log.LPLogger;
import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.livebase.models.LPUserModel;
import com.baijiayun.livebase.utils.LimitedQueue;
import com.baijiayun.network.OkHttpClientSingleton;
import com.baijiayun.network.OkHttpHelper;
import com.baijiayun.network.interceptor.BJYHttpLoggingInterceptor;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.disposables.Disposable;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class AliYunLogHelper {
    private static final int MAX_LOGS_COUNT_ONCE = 200;
    /**
     * Shared with date by every entry, which is only safe because addLogs formats timestamps on
     * the main thread alone.
     */
    private final SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault());
    private final Date date = new Date();
    private static final int LOG_REPORT_INTERVAL = 30;
    private String roomId;
    private String sessionId;
    private String videoId;
    private String code;
    private String sign;
    private int liveType;
    private Disposable timeDispose;
    volatile boolean isReporting;
    /**
     * Receives log calls made off the main thread and replays them through addLogs, which drops
     * their tag; returning false only reports the message as not handled.
     */
    final Handler mainThreadHandler = new Handler(Looper.getMainLooper(), msg -> {
        addLogs("", msg.arg1, (String) msg.obj);
        return false;
    });
    /**
     * Threshold: entries whose level is below it are dropped. Levels are 0 verbose, 1 debug, 2
     * error call, 3 crash.
     */
    private int logLevel = 1;
    private LPUserModel userModel;
    /**
     * Holds recent crash context for getRoomInfo, built with a capacity of 10.
     */
    private final LimitedQueue<String> crashMessageQueue = new LimitedQueue<>(10);
    private String userAgent;
    private String customEnvironmentPrefix;

    private static final String DEFAULT_HOST = "https://brtc-data-collection.baijiayun.com/collection/client/sdk_log";
    private String host = DEFAULT_HOST;

    final List<Map<String, String>> logListOfMap = new ArrayList<>();
    final List<Map<String, String>> backupLogList = new ArrayList<>();

    private Gson gson = new Gson();
    private OkHttpClient okHttpClient = new OkHttpClient.Builder(OkHttpClientSingleton.getInstance()).addInterceptor(new BJYHttpLoggingInterceptor()).build();

    @SuppressLint("DefaultLocale")
    private AliYunLogHelper addLogs(String TAG, int logLevel, String message) {
        // The level is checked here and again when a background call is replayed on the main
        // thread, so a threshold raised in between also applies.
        if (logLevel < this.logLevel) {
            return this;
        }

        if (Looper.myLooper() == Looper.getMainLooper()) {
            if (logLevel <= 1)
                LPLogger.d(TAG, message);
            else if (logLevel == 2)
                LPLogger.e(TAG, message);

            Map<String, String> paramsMap = new HashMap<>();
            String[] infoLevels = {"verbose", "debug", "warn", "error"};
            paramsMap.put("type", "client_sdk_log");
            paramsMap.put("customDomain", customEnvironmentPrefix);
            paramsMap.put("userAgent", userAgent);
            // Level 3 maps to "error" and level 2 maps to "warn", so addErrorLog entries are
            // labelled warn. Level 3 is also not echoed to LPLogger above.
            paramsMap.put("infoLevel", infoLevels[logLevel % infoLevels.length]);
            paramsMap.put("platform", "Android");
            date.setTime(System.currentTimeMillis());
            paramsMap.put("timestamp", simpleDateFormat.format(date));
            paramsMap.put("liveType", String.valueOf(liveType));
            fillUserInfo(paramsMap);

            StringBuilder extraInfo = new StringBuilder();
            if (!TextUtils.isEmpty(sign))
                extraInfo.append("sign:").append(sign);

            if (!TextUtils.isEmpty(extraInfo))
                paramsMap.put("extraInfo", extraInfo.toString());
            paramsMap.put("msg", message);

            // while an upload is in flight, new logs go to the backup list
            if (isReporting) {
                // Because the check is <=, each list can reach 201 entries before further entries
                // are dropped.
                if (backupLogList.size() <= MAX_LOGS_COUNT_ONCE) {
                    backupLogList.add(paramsMap);
                }
            } else {
                if (logListOfMap.size() <= MAX_LOGS_COUNT_ONCE) {
                    logListOfMap.add(paramsMap);
                }
            }
        } else {
            Message msg = Message.obtain();
            msg.arg1 = logLevel;
            msg.obj = message;
            mainThreadHandler.sendMessage(msg);
        }
        return this;
    }

    private void fillUserInfo(Map<String, String> paramsMap) {
        if (userModel != null) {
            paramsMap.put("userId", userModel.getUserId());
            paramsMap.put("userName", userModel.getName());
            paramsMap.put("userNumber", userModel.getNumber());
            paramsMap.put("userRole", String.valueOf(userModel.type));
        }

        if (!TextUtils.isEmpty(code)) {
            paramsMap.put("code", code);
        }

        // An entry carries either roomId or videoId, never both. videoId is written even when it
        // is null.
        if (!TextUtils.isEmpty(roomId))
            paramsMap.put("roomId", roomId);
        else
            paramsMap.put("videoId", videoId);

        if (!TextUtils.isEmpty(sessionId))
            paramsMap.put("sessionId", sessionId);
    }

    public static final class AliYunLogHelperHolder {
        public static final AliYunLogHelper aliYunLogHelper = new AliYunLogHelper();

        private AliYunLogHelperHolder() {
        }
    }

    public static AliYunLogHelper getInstance() {
        return AliYunLogHelperHolder.aliYunLogHelper;
    }

    /**
     * Runs on the main thread, from the timer or from onDestroy. The JSON is built here before the
     * request, so entries added later are not in this batch.
     */
    private void onBatchEvent() {
        if (logListOfMap.isEmpty())
            return;
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("sdkLogs", logListOfMap);
        String jsonData = gson.toJson(paramsMap);

        // Setting this before enqueueing sends every log added during the request into
        // backupLogList. Otherwise those logs could be cleared along with the batch that was sent.
        isReporting = true;
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        final Request request = OkHttpHelper.newPostCall(host, OkHttpHelper.createWithJson(jsonData), headers);
        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LPLogger.e("upload fail");
                // On a network failure the batch stays in logListOfMap and is resent on the next
                // tick. Entries already in backupLogList wait until a later response merges them.
                isReporting = false;
            }

            @Override
            public void onResponse(Call call, Response response) {
                try {
                    // A body whose code is not 200 is only logged, and the batch is still
                    // discarded in the finally block below.
                    String result = response.body().string();
                    JsonElement json = JsonParser.parseString(result);
                    if (json instanceof JsonObject) {
                        JsonObject jo = json.getAsJsonObject();
                        if (jo.has("code")) {
                            int code = jo.get("code").getAsInt();
                            if (code != 200) {
                                LPLogger.e("upload fail" + result);
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Runs on the main thread because this callback runs on an OkHttp thread and
                    // the lists are not synchronized.
                    mainThreadHandler.post(() -> {
                        logListOfMap.clear();
                        logListOfMap.addAll(backupLogList);
                        backupLogList.clear();
                        isReporting = false;
                    });
                }
            }
        });
    }

    private void openAutoReport() {
        // Entries queued before the user, room or code were known get the current values written
        // into them before the timer starts.
        for (Map<String, String> map : logListOfMap) {
            fillUserInfo(map);
        }

        // Disposing first keeps only one timer alive when both setters run or one runs twice. The
        // first upload happens 30 seconds after the start.
        RxUtils.dispose(timeDispose);
        // errors of the report timer are ignored
        timeDispose = Observable.interval(LOG_REPORT_INTERVAL, LOG_REPORT_INTERVAL, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> onBatchEvent(), throwable -> {
                });
    }

    public void addCrashLog(String message) {
        addLogs("", 3, message);
    }

    public void addDebugLog(String log) {
        addLogs("", 1, log);
    }

    public AliYunLogHelper addErrorLog(String log) {
        return addLogs("", 2, log);
    }

    public void addMessageForCrash(String message) {
        crashMessageQueue.add(message);
    }

    public void addVerboseLog(String log) {
        addLogs("", 0, log);
    }

    public String getRoomInfo() {
        StringBuilder lastLog = new StringBuilder();
        // The crash queue is copied into a queue of capacity 20, so the source queue is left
        // unchanged. Each message ends up on its own line.
        LimitedQueue<String> lastLogQueue = new LimitedQueue<>(20);
        lastLogQueue.addAll(crashMessageQueue);
        for (String item : lastLogQueue) {
            lastLog.append(item).append("\n");
        }

        return "code=" + code +
                ", roomId=" + roomId +
                ", sign=" + sign +
                ", user=" + (userModel == null ? "null" : userModel.toString()) + "\n" +
                lastLog;
    }

    public void onDestroy() {
        RxUtils.dispose(timeDispose);
        // Also discards pending background log messages and any pending list swap from an upload
        // response.
        mainThreadHandler.removeCallbacksAndMessages(null);
        // After 500 ms the backup entries are merged and one final batch is sent. Nothing is sent
        // when both lists are empty.
        mainThreadHandler.postDelayed(() -> {
            if (logListOfMap.isEmpty() && backupLogList.isEmpty()) {
                return;
            }
            logListOfMap.addAll(backupLogList);
            backupLogList.clear();
            onBatchEvent();
        }, 500);
    }

    public void setCode(String code) {
        this.code = code;
    }

    /**
     * An empty or null host keeps the current host. The log level is always replaced, and the
     * timer is restarted.
     */
    public void setConfig(String host, int logLevel) {
        if (!TextUtils.isEmpty(host)) {
            this.host = host;
        }
        this.logLevel = logLevel;
        openAutoReport();
    }

    public AliYunLogHelper setCustomDomain(String customEnvironmentPrefix) {
        this.customEnvironmentPrefix = customEnvironmentPrefix;
        return this;
    }

    public void setDefaultConfig(Context context) {
        // The crash file found here is read in full, deleted, and queued as one level-3 entry. If
        // reading fails, it is left on disk.
        File file = new File(context.getExternalCacheDir(), "bjy_crash.txt");
        if (file.exists()) {
            try (FileReader fileReader = new FileReader(file);
                 BufferedReader reader = new BufferedReader(fileReader)) {

                StringBuilder builder = new StringBuilder();
                String buffer = reader.readLine();
                while (buffer != null) {
                    builder.append(buffer).append("\n");
                    buffer = reader.readLine();
                }
                file.delete();
                addCrashLog(builder.toString());
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        openAutoReport();
    }

    public void setLiveRoomInfo(String roomId, String sign) {
        this.roomId = roomId;
        this.sign = sign;
    }

    public AliYunLogHelper setLiveType(int liveType) {
        this.liveType = liveType;
        return this;
    }

    public AliYunLogHelper setPlaybackRoomInfo(String roomId, String sessionId) {
        this.roomId = roomId;
        this.sessionId = sessionId;
        return this;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setUserInfo(LPUserModel userModel) {
        this.userModel = userModel;
    }

    public AliYunLogHelper setVideoId(String videoId) {
        this.videoId = videoId;
        return this;
    }

    private AliYunLogHelper() {
    }

    public void addDebugLog(String TAG, String message) {
        addLogs(TAG, 1, message);
    }

    /**
     * Builds a minimal user model. Fields other than name and userId keep the defaults that
     * LPUserModel gives them.
     */
    public void setUserInfo(String name, String userId) {
        userModel = new LPUserModel();
        userModel.userId = userId;
        userModel.name = name;
    }

}
