// Stand-in for CameraX's initialization step (androidx.camera.core.CameraX initInternal's task; androidx.camera
// is not served), under the obfuscated name app.callback4.MultiActionHandler posts: with no camera library the
// step fails its completer.
package y;

import android.content.Context;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Executor;

public final class q_2 implements Runnable {
    private final s_2 cameraX;
    private final Context context;
    private final Executor executor;
    private final CallbackToFutureAdapter.Completer completer;
    private final long startMs;

    public q_2(s_2 cameraX, Context context, Executor executor, CallbackToFutureAdapter.Completer completer, long startMs) {
        this.cameraX = cameraX;
        this.context = context;
        this.executor = executor;
        this.completer = completer;
        this.startMs = startMs;
    }

    @Override
    public void run() {
        completer.setException(new IllegalStateException("CameraX is not available"));
    }
}
