// Stand-in for androidx.camera.core.ImageCapture (androidx.camera is not served): only the default
// configuration holder the app's copied code touches.
package androidx.camera.core;

public final class ImageCapture {
    public static final Defaults DEFAULT_CONFIG = new Defaults();

    private ImageCapture() {
    }

    public static final class Defaults {
    }
}
