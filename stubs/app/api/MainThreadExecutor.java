// Stand-in for the holder of CameraX's main-thread executor singleton (androidx.camera.core.impl.utils.executor,
// not served): only the lazily set instance that AppUtils.getMainThreadExecutor reads and writes.
package app.api;

import java.util.concurrent.ScheduledExecutorService;

public final class MainThreadExecutor {
    public static volatile ScheduledExecutorService instance;

    private MainThreadExecutor() {
    }
}
