// Stand-in for androidx.camera.core.ImageAnalysis (androidx.camera is not served): only its Analyzer
// callback type, which the app implements. With no camera no frame is ever delivered.
package androidx.camera.core;

public final class ImageAnalysis {
    private ImageAnalysis() {
    }

    public interface Analyzer {
        void analyze(ImageProxy image);

        default android.util.Size getDefaultTargetResolution() {
            return null;
        }
    }
}
