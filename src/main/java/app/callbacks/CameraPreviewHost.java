/*
 * Interface for a camera preview host: size setup with a callback, image-proxy handoff and torch
 * control.
 */
package app.callbacks;

import android.util.Size;

public interface CameraPreviewHost {
    void configure(Size size, z.m1_2.b_2 callback);

    androidx.camera.core.ImageProxy getRequest();

    boolean accepts(androidx.camera.core.ImageProxy request);

    void setTorch(boolean value);
}
