// Stand-in for androidx.camera.core's CaptureProcessorPipeline (androidx.camera is not served), under the
// obfuscated name app.dispatch2.CallbackDispatcher casts to: field h is its lock, k the close completer.
package y;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class w_2 {
    public final Object h = new Object();
    public CallbackToFutureAdapter.Completer<Void> k;
}
