/*
 * Process-wide coordinator for one-key phone login built on AuthnHelper. initSdk comes first: it
 * puts listener holders on the auth singletons and gives them the context, app id and helper. It
 * also clears cached login state when the stored SDK version differs and starts phone-state
 * monitoring on a worker. getPhoneInfo runs one request at a time on executor, guarded by
 * SessionState.phoneInfoRunning and a TimeoutTimer task; onLoginResult clears those guards. The
 * notify and result methods pass outcomes to stored callbacks on a worker thread, and
 * resultCallback, phoneCallback and oneKeyLoginListener are each dropped after one delivery.
 */
package app.login;

import android.app.Application;
import android.content.Context;
import android.os.HandlerThread;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.widget.Button;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.sdk.base.api.ToolUtils;

import java.util.Objects;
import java.util.Timer;
import java.util.concurrent.ExecutorService;

import app.callbacks.ConfigHolder;
import app.callbacks.ItemOffsetCalculator;

import app.auth.AuthConfigStore;
import app.auth.AuthThemeConfig;
import app.auth.CacheConfig;
import app.auth.ContextConfig;
import app.auth.NetworkConfig;
import app.auth.PhoneStateHandler;
import app.auth.PhoneStateMonitor;
import app.auth.ReportConfig;
import app.auth.ResultReporter;
import app.auth.ThemeManager;

import app.core.ActivityLifecycleTracker;
import authutil.DeviceInfo;
import authutil.ErrorCodes;
import app.core.PhoneInfoTimerTask;
import authutil.PrefsStore;
import app.core.TimeoutTimer;

import app.common.AppUtils;

import app.messaging.SessionState;

import app.callback.AuthCallback;
import app.callback.InitCallback;
import app.callback.ResultCallback;

import unnamed.MessageBuilder;

import loading.HideLoading;

import app.util.LoginFlags;

public class LoginManager {
    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built manager
     * to other threads.
     */
    public static volatile LoginManager instance;
    public InitCallback authCallback;
    /**
     * One-shot: ResultCallbackTask nulls it after the first delivery.
     */
    public ResultCallback resultCallback;
    /**
     * One-shot: the worker task in onLoginResult nulls it after the first delivery.
     */
    public AuthCallback phoneCallback;
    public boolean initialized;
    /**
     * AuthResultTask makes this clickable again after each delivered result, so it must be
     * non-null whenever authCallback is set.
     */
    public Button loginButton;
    /**
     * getPhoneInfo, InitLogTask and PhoneNumberHolder read this field; initSdk does not assign it,
     * so it has to be set separately before getPhoneInfo can run.
     */
    public Context context;
    public AuthnHelper authnHelper;
    /**
     * InitLogTask installs this listener, and the first onPhoneInfoResult that finds it set
     * consumes it.
     */
    public HideLoading oneKeyLoginListener;
    /**
     * getPhoneInfo runs its request on this executor; when it is null, getPhoneInfo reports code
     * 1014 instead.
     */
    public ExecutorService executor;
    /**
     * A non-null value means an init result is still to be handled; InitLogTask clears it after
     * handling one.
     */
    public ConfigHolder configStore;
    /**
     * Theme candidates for applyAuthTheme: B and C take precedence, and A is used only when both
     * of them are null.
     */
    public AuthThemeConfig themeConfigC = null;
    public String operatorType = "0";
    public AuthThemeConfig themeConfigA = null;
    public AuthThemeConfig themeConfigB = null;


    /**
     * Example: with B set, C null and A set, the call is applyTheme(B, null, null) and A is
     * ignored. With all three null, a default-built config is stored directly in
     * ThemeManager.config.
     */
    public void applyAuthTheme() {
        AuthThemeConfig temp1 = this.themeConfigA;
        AuthThemeConfig temp2 = this.themeConfigB;
        AuthThemeConfig temp3 = this.themeConfigC;
        int errorCode = ErrorCodes.DEFAULT;
        if (temp3 != null && temp2 != null) {
            ThemeManager.getInstance().applyTheme(this.themeConfigB, this.themeConfigC, null);
        } else if (temp3 != null && temp2 == null) {
            ThemeManager.getInstance().applyTheme(null, this.themeConfigC, null);
        } else if (temp3 == null && temp2 != null) {
            ThemeManager.getInstance().applyTheme(this.themeConfigB, null, null);
        } else if (temp1 != null) {
            ThemeManager.getInstance().applyTheme(null, null, this.themeConfigA);
        } else {
            AuthThemeConfig defaultConfig = new AuthThemeConfig.AuthThemeConfigBuilder().build();
            ThemeManager.getInstance().config = defaultConfig;
        }
        // Whichever branch ran, the helper receives a config built from a fresh default builder.
        this.authnHelper.setAuthThemeConfig(new AuthThemeConfig.AuthThemeConfigBuilder().build().builder.build());
    }

    /**
     * The unlocked check skips the lock once the manager exists; the second check stops two
     * threads that both saw null from building two managers.
     */
    public static LoginManager getInstance() {
        if (instance == null) {
            synchronized (LoginManager.class) {
                if (instance == null) {
                    instance = new LoginManager();
                }
            }
        }
        return instance;
    }

    /**
     * The version check below reads the context argument, so it works before this.context is set.
     */
    public final void initSdk(final Context context, String appId) {
        // Listener holders go onto the four auth singletons before their context, helper and app
        // id are filled in below.
        AuthConfigStore.getInstance().listener = new SdkInitCallback(this);
        NetworkConfig.getInstance().listener = new AuthCallbackHolder(this);
        CacheConfig.getInstance().listener = new PhoneCallbackHolder(this);
        ResultReporter.getInstance().listener = new ConfigCallbackHolder(this);
        // NetworkConfig, CacheConfig and ResultReporter all share this one AuthnHelper built from
        // the given context.
        this.authnHelper = AuthnHelper.getInstance(context);
        AuthConfigStore authConfigStore = AuthConfigStore.getInstance();
        authConfigStore.appId = appId;
        authConfigStore.context = context;
        NetworkConfig networkConfig = NetworkConfig.getInstance();
        AuthnHelper networkHelper = this.authnHelper;
        networkConfig.context = context;
        networkConfig.authnHelper = networkHelper;
        networkConfig.networkType = 0;
        CacheConfig cacheConfig = CacheConfig.getInstance();
        AuthnHelper cacheHelper = this.authnHelper;
        cacheConfig.context = context;
        cacheConfig.authnHelper = cacheHelper;
        cacheConfig.appId = appId;
        ResultReporter resultReporter = ResultReporter.getInstance();
        AuthnHelper reporterHelper = this.authnHelper;
        resultReporter.context = context;
        resultReporter.authnHelper = reporterHelper;
        resultReporter.appId = appId;
        ContextConfig contextConfig = ContextConfig.getInstance();
        contextConfig.context = context;
        contextConfig.appId = appId;
        String loginA = PrefsStore.getString(context, "sdkVersion", "");
        // Clear cached login state when the SDK version changes
        if (AppUtils.isBlank(loginA) || !"2.3.2.7".equals(loginA)) {
            // Storing the current version first means the reset runs once per version change, even
            // if the cache clearing below throws.
            PrefsStore.putString(context, "sdkVersion", "2.3.2.7");
            PrefsStore.putLong(context, "initFlag", 0L);
            PrefsStore.putBoolean(context, "isInitCache", false);
            LoginManager manager = getInstance();
            Context cacheContext = context;
            Objects.requireNonNull(manager);
            // Failures while deleting the scrip or clearing the cache are printed and ignored, so
            // initSdk goes on to set up reporting.
            try {
                AuthnHelper.getInstance(cacheContext).delScrip();
                ToolUtils.clearCache(cacheContext);
                PrefsStore.putBoolean(cacheContext, "preInitStatus", false);
                PrefsStore.putLong(cacheContext, "timeend", 0L);
            } catch (Exception e) {
                e.printStackTrace();
                int errorCode = ErrorCodes.DEFAULT;
            }
        }
        ReportConfig reportConfig = ReportConfig.getInstance();
        reportConfig.context = context;
        reportConfig.appId = appId;
        try {
            if (SessionState.enabled) {
                // Background reporting needs a reportFlag other than -1 and 0 (default 600) and
                // backrp equal to "1" (default "1"), so with no stored values it is on whenever
                // SessionState.enabled is true.
                long enableREP = PrefsStore.getLong(context, "reportFlag", 600L);
                String enableREI = PrefsStore.getString(context, "backrp", "1");
                if (-1 != enableREP && 0 != enableREP && "1".equals(enableREI)) {
                    // Any Context that is not an Application throws here; the outer catch prints
                    // the exception, and the tracker setup is skipped.
                    Application app = (Application) context;
                    // The tracker is created and registered with the Application once per process,
                    // and later calls reuse it.
                    if (ActivityLifecycleTracker.instance == null) {
                        ActivityLifecycleTracker tracker = ActivityLifecycleTracker.instance = new ActivityLifecycleTracker(null);
                        if (app != null) {
                            app.registerActivityLifecycleCallbacks(tracker);
                        }
                    }
                    ActivityLifecycleTracker.AppStateListener oldListener = reportConfig.mApkListener;
                    ActivityLifecycleTracker current = ActivityLifecycleTracker.instance;
                    if (current == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    synchronized (current.listeners) {
                        // Removing and then re-adding reportConfig.mApkListener keeps repeated
                        // initSdk calls from registering it twice; both steps lock the listener
                        // collection.
                        ActivityLifecycleTracker.instance.listeners.remove(oldListener);
                    }
                    ActivityLifecycleTracker.AppStateListener newListener = reportConfig.mApkListener;
                    ActivityLifecycleTracker latest = ActivityLifecycleTracker.instance;
                    if (latest == null) {
                        throw new RuntimeException(" has not been initialized.");
                    }
                    synchronized (latest.listeners) {
                        ActivityLifecycleTracker.instance.listeners.add(newListener);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Phone-state monitoring is set up off the caller's thread, and exceptions there are
        // swallowed.
        DeviceInfo.runOnWorker(new Runnable() {
            @Override
            public void run() {
                PhoneStateMonitor monitor = PhoneStateMonitor.getInstance();
                Context appContext = context;
                Objects.requireNonNull(monitor);
                if (appContext != null) {
                    try {
                        monitor.context = appContext;
                        // The TelephonyManager and the handler thread are reused across calls, and
                        // a thread that exists but is not alive is started.
                        if (monitor.telephonyManager == null) {
                            monitor.telephonyManager = (TelephonyManager) appContext.getSystemService("phone");
                        }
                        HandlerThread thread = monitor.handlerThread;
                        if (thread != null) {
                            if (!thread.isAlive()) {
                                monitor.handlerThread.start();
                            }
                        } else {
                            thread = new HandlerThread("handlerThread");
                            monitor.handlerThread = thread;
                            thread.start();
                        }
                        // Each call makes a new PhoneStateHandler; getLooper waits until the
                        // started thread has prepared its looper.
                        monitor.handler = new PhoneStateHandler(monitor, monitor.handlerThread.getLooper());
                        // 256 = PhoneStateListener.LISTEN_SIGNAL_STRENGTHS
                        monitor.telephonyManager.listen(monitor.phoneStateListener, 256);
                    } catch (Exception e) {
                        int errorCode = ErrorCodes.DEFAULT;
                    }
                }
            }
        });
    }

    /**
     * Queues InitLogTask only while configStore is set; the task checks it again when it runs.
     */
    public static void notifyInitResult(LoginManager manager, int code, String result) {
        if (manager.configStore != null) {
             DeviceInfo.runOnWorker(new InitLogTask(manager, code, result));
        }
    }

    public static void notifyResultCallback(LoginManager manager, int code, String result) {
        Objects.requireNonNull(manager);
        // The banner flag is reset for every result, even when no resultCallback is registered.
        SessionState.bannerShownFlag.set(false);
        if (manager.resultCallback != null) {
            DeviceInfo.runOnWorker(new ResultCallbackTask(manager, code, result));
        }
    }

    /**
     * AuthResultTask reads authCallback again when it runs, so a callback removed in between is
     * not called.
     */
    public static void notifyAuthResult(LoginManager manager, int code, String result) {
        if (manager.authCallback != null) {
            DeviceInfo.runOnWorker(new AuthResultTask(manager, code, result));
        }
    }

    public void onLoginResult(final int code, String operator, int type, String status, String subStatus,
            final String message, String startTime, long costTime, long elapsed, String errorCode,
            String errorMessage, boolean upload, boolean finished) {
        // Cancelling the timeout and clearing both flags lets the next getPhoneInfo start a fresh
        // request, and this happens whether or not a callback is set.
        TimeoutTimer.cancel();
        SessionState.pendingRequest.set(false);
        SessionState.phoneInfoRunning.set(false);
        if (this.phoneCallback != null) {
            DeviceInfo.runOnWorker(new Runnable() {
                @Override
                public void run() {
                    AuthCallback callback = LoginManager.this.phoneCallback;
                    if (callback != null) {
                        callback.onResult(code, message);
                        // Cleared after delivery so that each phoneCallback receives at most one
                        // result.
                        LoginManager.this.phoneCallback = null;
                    }
                }
            });
            // The report is sent on the calling thread, and only when a phoneCallback was
            // registered.
            ReportConfig.getInstance().report(code, operator, type, status, subStatus, message, startTime, costTime,
                    elapsed, errorCode, errorMessage, upload, finished);
        }
    }

    /**
     * Needs non-null context and executor; otherwise code 1014 goes to onPhoneInfoResult at once.
     * While a request is running, a type 3 call sets pendingRequest and a call of any other type
     * is dropped.
     */
    public void getPhoneInfo(final int type, final String message, final long startUptime, final long startTime) {
        Runnable task = new Runnable() {
            @Override
            public void run() {
                try {
                    // The timeout is stored in seconds with a default of 4, so the
                    // PhoneInfoTimerTask fires after 4000 ms unless TimeoutTimer.cancel runs
                    // first.
                    int timeoutSeconds = PrefsStore.getInt(LoginManager.this.context, "getPhoneInfoTimeOut", 4);
                    String operator = DeviceInfo.getOperator(LoginManager.this.context);
                    long timeout = timeoutSeconds * 1000;
                    int requestType = type;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    long requestUptime = startUptime;
                    long requestTime = startTime;
                    // One shared Timer is created lazily and reused for later timeouts.
                    if (TimeoutTimer.timer == null) {
                        TimeoutTimer.timer = new Timer();
                    }
                    TimeoutTimer.timer.schedule(new PhoneInfoTimerTask(operator, requestType, uptimeMillis,
                            requestUptime, requestTime), timeout);
                    // sessionCounter selects the path: 0 checks accOff, 2 passes the request to
                    // NetworkConfig.deliverPhoneInfo, and any other value starts nothing beyond
                    // the timeout task.
                    int counter = SessionState.sessionCounter.get();
                    if (counter != 0) {
                        if (counter == 2) {
                            NetworkConfig.getInstance().deliverPhoneInfo(type, message, startUptime, startTime);
                        }
                    } else if (1 == PrefsStore.getInt(LoginManager.this.context, "accOff", 0)) {
                        NetworkConfig.getInstance().reportPhoneInfoResult(1032,
                                DeviceInfo.getOperator(LoginManager.this.context),
                                AppUtils.buildErrorJson(1032, "\u7528\u6237\u88ab\u7981\u7528", "\u7528\u6237\u88ab\u7981\u7528"),
                                type, "1032", "check_error", 0L, startUptime, startTime, true);
                    } else {
                        AuthConfigStore.getInstance().requestPhone(type, startUptime, startTime);
                    }
                } catch (Exception e) {
                    // Any exception cancels the timeout and reports code 1014 with the exception's
                    // class name.
                    TimeoutTimer.cancel();
                    e.printStackTrace();
                    int errorCode = ErrorCodes.DEFAULT;
                    NetworkConfig networkConfig = NetworkConfig.getInstance();
                    String operator = DeviceInfo.getOperator(LoginManager.this.context);
                    String simpleName = e.getClass().getSimpleName();
                    networkConfig.reportPhoneInfoResult(1014, operator,
                            MessageBuilder.format(e, MessageBuilder.newBuilder("getPhoneInfoMethod--Exception_e="), 1014,
                                    simpleName),
                            type, "1014", e.getClass().getSimpleName(), 0L, startUptime, startTime, false);
                }
            }
        };
        if (this.context != null && this.executor != null) {
            int errorCode = ErrorCodes.DEFAULT;
            // Only one phone-info request runs at a time
            if (!SessionState.phoneInfoRunning.getAndSet(true)) {
                this.executor.execute(task);
            } else if (type == 3) {
                SessionState.pendingRequest.set(true);
            }
        } else {
            // Without a context or executor, code 1014 goes straight to onPhoneInfoResult with
            // both upload and finished set to true.
            onPhoneInfoResult(1014, "Unknown_Operator", type, "1", "0",
                    AppUtils.buildErrorJson(1014, "\u672a\u521d\u59cb\u5316", "\u672a\u521d\u59cb\u5316"),
                    MessageBuilder.join(startTime, ""), 0L, 0L, "1014", "getPhoneInfoMethod()\u672a\u521d\u59cb\u5316",
                    true, true);
        }
    }

    public final void onPhoneInfoResult(final int code, final String operator, final int type, final String status,
            final String subStatus, final String message, final String startTime, final long costTime,
            final long elapsed, final String errorCode, final String errorMessage, final boolean upload,
            final boolean finished) {
        // Delivers only while oneKeyLoginListener is set; otherwise the result is dropped and the
        // timeout is left running.
        if (this.oneKeyLoginListener != null) {
            TimeoutTimer.cancel();
            DeviceInfo.runOnWorker(new Runnable() {
                @Override
                public void run() {
                    // Checked again on the worker and nulled after logging, so only the first
                    // result reaches the listener and the report.
                    if (LoginManager.this.oneKeyLoginListener != null) {
                        int resultCode = code;
                        ItemOffsetCalculator.log("OneKeyLogin getPhoneInfo: code=", resultCode, ",result=", message,
                                "HCPOneKeyLoginManager");
                        // Code 1022 sets LoginFlags.disabled, and later InitLogTask runs then skip
                        // their setup.
                        if (resultCode == 1022) {
                            LoginFlags.disabled = true;
                        }
                        LoginManager.this.oneKeyLoginListener = null;
                        ReportConfig.getInstance().report(code, operator, type, status, subStatus, message, startTime,
                                costTime, elapsed, errorCode, errorMessage, upload, finished);
                    }
                }
            });
        }
    }
}
