// Stand-in for CameraX's DirectExecutor (androidx.camera, not served): runs each task on the calling thread,
// plus the lazily set singleton that AppUtils reads and writes.
package app.api;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static volatile DirectExecutor instance;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
