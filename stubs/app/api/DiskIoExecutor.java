// Stand-in for CameraX's IO executor (androidx.camera, not served): one thread for disk work, plus the lazily set
// singleton that AppUtils reads and writes.
package app.api;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DiskIoExecutor implements Executor {
    public static volatile DiskIoExecutor instance;

    private final ExecutorService delegate = Executors.newSingleThreadExecutor();

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
