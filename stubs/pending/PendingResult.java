// Stand-in for androidx.camera's future of a pending capture step (androidx.camera is not served), under the
// invented name app.callbacks.CaptureResultTransform returns: a ListenableFuture.
package pending;

import com.google.common.util.concurrent.ListenableFuture;

public interface PendingResult<V> extends ListenableFuture<V> {
}
