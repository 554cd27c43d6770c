// Stand-in for the capture callback Camera2CapturePipeline adds to a still capture (androidx.camera is not
// served), under the obfuscated name app.callback4.MultiActionHandler creates: it holds the pipeline and the
// completer of the capture; with no camera no capture result ever reaches it.
package app.callbacks;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public class o0_2 {
    public final j0_2.c_2 pipeline;
    public final CallbackToFutureAdapter.Completer completer;

    public o0_2(j0_2.c_2 pipeline, CallbackToFutureAdapter.Completer completer) {
        this.pipeline = pipeline;
        this.completer = completer;
    }
}
