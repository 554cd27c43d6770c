// Stand-in for androidx.camera's CaptureProcessorPipeline (androidx.camera is not served), under the invented
// name app.callback2.CallbackDispatcher2 uses: only the executor its image listener posts to.
package capture;

import java.util.concurrent.Executor;

public class ProcessingPipeline {
    public final Executor postProcessExecutor;

    public ProcessingPipeline(Executor postProcessExecutor) {
        this.postProcessExecutor = postProcessExecutor;
    }
}
