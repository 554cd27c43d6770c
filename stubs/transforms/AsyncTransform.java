// Stand-in for androidx.camera.core.impl.utils.futures.AsyncFunction (androidx.camera is not served), under the
// invented name app.callbacks.CaptureResultTransform implements: turns a value into the future of the next step.
package transforms;

import pending.PendingResult;

public interface AsyncTransform<I, O> {
    PendingResult<O> apply(I input) throws Exception;
}
