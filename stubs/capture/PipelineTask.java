// Stand-in for androidx.camera's CaptureProcessorPipeline post-processing task (androidx.camera is not served),
// under the invented name app.callback2.CallbackDispatcher2 uses. No processing here: the task owns the image
// and closes it.
package capture;

import androidx.camera.core.ImageProxy;

public final class PipelineTask implements Runnable {
    private final ProcessingPipeline pipeline;
    private final ImageProxy image;
    private final int kind;

    public PipelineTask(ProcessingPipeline pipeline, ImageProxy image, int kind) {
        this.pipeline = pipeline;
        this.image = image;
        this.kind = kind;
    }

    @Override
    public void run() {
        image.close();
    }
}
