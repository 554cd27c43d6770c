/*
 * Passes a capture result on to the next step of a pipeline task. On apply, it casts the input to
 * a TotalCaptureResult and may raise the task's wait timeout to the long value. It then returns
 * the pending result from the task's next step.
 */
package app.callbacks;

import android.hardware.camera2.TotalCaptureResult;

import java.util.Objects;

import pending.PendingResult;
import transforms.AsyncTransform;

public final class CaptureResultTransform implements AsyncTransform {
    public final CapturePipeline.PipelineTask session;
    public final int mode;

    @Override
    public final PendingResult apply(Object obj) {
        CapturePipeline.PipelineTask session = this.session;
        int mode = this.mode;
        TotalCaptureResult result = (TotalCaptureResult) obj;
        Objects.requireNonNull(session);
        // This is the only place the transform changes the timeout, and it only ever raises it.
        // The change happens before handle runs, so the next step already sees the new value.
        if (CapturePipeline.needsLongTimeout(mode, result)) {
            session.waitTimeout = CapturePipeline.PipelineTask.LONG_TIMEOUT;
        }
        return session.nextStep.handle(result);
    }

    public CaptureResultTransform(CapturePipeline.PipelineTask session, int mode) {
        this.session = session;
        this.mode = mode;
    }
}
