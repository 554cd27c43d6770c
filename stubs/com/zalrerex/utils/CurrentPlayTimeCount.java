// Stand-in for the live-room SDK's CurrentPlayTimeCount (only its helpers PlayTimeTickRunnable and LiveDurationNotifyRunnable are in the tree; not served by the registry): counts watched time in one-second ticks run by the in-tree helper.
package com.zalrerex.utils;

import com.zalrerex.sdk.event.OnLiveDurationListener;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class CurrentPlayTimeCount {
    private static CurrentPlayTimeCount instance;
    final Object locked = new Object();
    long totalTime;
    OnLiveDurationListener onLiveDurationListener;
    private ScheduledExecutorService executor;
    private ScheduledFuture<?> ticker;

    public static synchronized CurrentPlayTimeCount getInstance() {
        if (instance == null) {
            instance = new CurrentPlayTimeCount();
        }
        return instance;
    }

    public synchronized void startCount(long startTotalTime) {
        stopCount();
        synchronized (locked) {
            totalTime = startTotalTime;
        }
        if (executor == null) {
            executor = Executors.newSingleThreadScheduledExecutor();
        }
        ticker = executor.scheduleAtFixedRate(new PlayTimeTickRunnable(this), 1000L, 1000L, TimeUnit.MILLISECONDS);
    }

    public synchronized void stopCount() {
        if (ticker != null) {
            ticker.cancel(false);
            ticker = null;
        }
    }

    public synchronized void release() {
        stopCount();
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
        synchronized (locked) {
            totalTime = 0L;
        }
        onLiveDurationListener = null;
    }
}
