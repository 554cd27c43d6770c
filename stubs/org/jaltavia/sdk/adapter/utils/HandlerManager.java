// Stand-in for the RTC SDK's HandlerManager (not served by the registry): owns the engine's worker threads (started on first use).
package org.jaltavia.sdk.adapter.utils;

import android.os.Handler;
import android.os.HandlerThread;

public class HandlerManager {
    private static HandlerManager instance;
    private HandlerThread vloudJavaThread;
    private Handler vloudJava;
    private HandlerThread apiTaskThread;

    public static synchronized HandlerManager instance() {
        if (instance == null) {
            instance = new HandlerManager();
        }
        return instance;
    }

    public synchronized HandlerThread getVloudJavaThread() {
        if (vloudJavaThread == null || !vloudJavaThread.isAlive()) {
            vloudJavaThread = new HandlerThread("VloudJavaThread");
            vloudJavaThread.start();
            vloudJava = null;
        }
        return vloudJavaThread;
    }

    public synchronized Handler getVloudJava() {
        if (vloudJava == null || vloudJavaThread == null || !vloudJavaThread.isAlive()) {
            vloudJava = new Handler(getVloudJavaThread().getLooper());
        }
        return vloudJava;
    }

    public synchronized HandlerThread getApiTaskThread() {
        if (apiTaskThread == null || !apiTaskThread.isAlive()) {
            apiTaskThread = new HandlerThread("ApiTaskThread");
            apiTaskThread.start();
        }
        return apiTaskThread;
    }
}
