/*
 * Reads network state and device identifiers through CountdownTimer.callWithCache. Each method
 * pairs an integer slot and a time span with a validator that accepts the expected type or null,
 * and with a Callable that does the actual lookup. Every lookup resolves the context first and
 * takes system services from its application context. The two identifier methods keep their
 * provider and utdid in static holders, DeviceIdHolder and UtdidHolder, and guard them by
 * synchronizing on those classes so the stored objects are reused across calls.
 */
package app.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import config.AppConfig;
import deviceid.DeviceIdHolder;
import deviceid.DeviceIdProvider;
import log.Logger2;
import provider.ListUtils;
import task.TaskExecutor;
import app.text.StringUtils;
import utdid.Utdid;
import utdid.UtdidHolder;

public class NetworkUtils {
    /**
     * Get NetworkInfo.
     *
     * @param context the context.
     */
    public static NetworkInfo getNetworkInfo(final TaskExecutor executor, final Context context) {
        final Context appContext = CountdownTimer.resolveContext(context);
        // Uses slot 2 with a ten-second span; null is passed where the other methods pass the
        // executor, so the executor argument is not used here.
        return CountdownTimer.callWithCache(2, 10L, TimeUnit.SECONDS,
                new CountdownTimer.ResultValidator() {
                    @Override
                    public Object validate(Object obj) {
                        // The boolean result comes back boxed as an Object; null passes because
                        // getActiveNetworkInfo returns null when no network is active.
                        return obj instanceof NetworkInfo || obj == null;
                    }
                },
                new Callable<NetworkInfo>() {
                    @Override
                    public NetworkInfo call() throws Exception {
                        final ConnectivityManager connectivityManager
                                = (ConnectivityManager) appContext.getApplicationContext()
                                .getSystemService(Context.CONNECTIVITY_SERVICE);
                        return connectivityManager.getActiveNetworkInfo();
                    }
                },
                false, 10L, TimeUnit.SECONDS, null, false);
    }

    /**
     * Get WifiInfo.
     *
     * @param context the context.
     */
    public static WifiInfo getWifiInfo(final TaskExecutor executor, final Context context) {
        final Context appContext = CountdownTimer.resolveContext(context);
        // Same shape as getNetworkInfo, but with slot 5, and the executor is forwarded.
        return CountdownTimer.callWithCache(5, 10L, TimeUnit.SECONDS,
                new CountdownTimer.ResultValidator() {
                    @Override
                    public Object validate(Object obj) {
                        return obj instanceof WifiInfo || obj == null;
                    }
                },
                new Callable<WifiInfo>() {
                    @Override
                    public WifiInfo call() throws Exception {
                        final WifiManager wifiManager =
                                (WifiManager) appContext.getApplicationContext()
                                        .getSystemService(Context.WIFI_SERVICE);
                        return wifiManager.getConnectionInfo();
                    }
                },
                false, 10L, TimeUnit.SECONDS, executor, false);
    }

    public static String getDeviceId(final TaskExecutor executor, final Context context) {
        // With device ids disabled in AppConfig, returns an empty string at once without calling
        // callWithCache or any provider.
        if (!AppConfig.getInstance().deviceIdEnabled) {
            return "";
        }

        final Context appContext = CountdownTimer.resolveContext(context);

        // Uses slot 1 with a one-day span.
        return CountdownTimer.callWithCache(1, 1L, TimeUnit.DAYS,
                new CountdownTimer.ResultValidator() {
                    @Override
                    public Object validate(Object obj) {
                        return obj instanceof String || obj == null;
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        String did = null;
                        // The whole lookup runs under the DeviceIdHolder class lock, so concurrent
                        // callers run one at a time and only one of them creates the provider.
                        synchronized (DeviceIdHolder.class) {
                            if (appContext == null) {
                                throw new RuntimeException("Context is null");
                            }
                            // The lookup must run off the main thread; calling it there throws
                            // IllegalStateException, and a null context throws RuntimeException,
                            // and both exceptions leave the Callable.
                            if (Looper.myLooper() == Looper.getMainLooper()) {
                                throw new IllegalStateException(
                                        "Cannot be called from the main thread");
                            }
                            // initialized becomes true even when createProvider returns null, so a
                            // failed creation is not retried and later calls return null; the
                            // inner check repeats the outer one under a lock the thread already
                            // holds.
                            if (DeviceIdHolder.provider == null && !DeviceIdHolder.initialized) {
                                synchronized (DeviceIdHolder.class) {
                                    if (DeviceIdHolder.provider == null && !DeviceIdHolder.initialized) {
                                        DeviceIdHolder.provider =
                                                ListUtils.createProvider(appContext);
                                        DeviceIdHolder.initialized = true;
                                    }
                                }
                            }
                            DeviceIdProvider deviceIdProvider = DeviceIdHolder.provider;
                            // An exception from getId is swallowed and the id stays null, which
                            // the validator accepts.
                            if (deviceIdProvider != null) {
                                try {
                                    did = deviceIdProvider.getId(appContext);
                                } catch (Exception e) {
                                    // the id stays null on failure
                                }
                            }
                        }
                        return did;
                    }
                },
                true, 200L, TimeUnit.MILLISECONDS, executor, true);

    }

    public static String getDeviceIdFallback(final TaskExecutor executor, final Context context) {
        final Context appContext = CountdownTimer.resolveContext(context);

        // Uses slot 3 with a one-day span, and the executor is forwarded.
        return CountdownTimer.callWithCache(3, 1L, TimeUnit.DAYS,
                new CountdownTimer.ResultValidator() {
                    @Override
                    public Object validate(Object obj) {
                        return obj instanceof String || obj == null;
                    }
                },
                new Callable<String>() {
                    @Override
                    public String call() throws Exception {
                        String result = "";
                        try {
                            // load the utdid once and cache it in the holder
                            Utdid utdid;
                            // Reading and loading happen under the UtdidHolder lock so only one
                            // thread loads; a null load result leaves the holder empty and the
                            // next call tries again, and a null context skips loading.
                            synchronized (UtdidHolder.class) {
                                utdid = UtdidHolder.instance;
                                if (utdid == null && appContext != null) {
                                    utdid = UtdidHolder.load(appContext);
                                    UtdidHolder.instance = utdid;
                                }
                            }
                            // A missing utdid or an empty id falls back to the fixed placeholder
                            // string, so this path always yields a non-empty value.
                            if (utdid != null && !StringUtils.isEmpty(utdid.id)) {
                                result = utdid.id;
                            } else {
                                result = "ffffffffffffffffffffffff";
                            }
                        } catch (Throwable throwable) {
                            // Any Throwable, including one thrown by load, is logged only by its
                            // class name, and the result keeps the empty string it was given at
                            // the start.
                            Logger2.log(executor, "third", "GetUtdidEx",
                                    throwable.getClass().getName());
                        }
                        return result;
                    }
                },
                true, 3L, TimeUnit.SECONDS, executor, false);
    }
}
