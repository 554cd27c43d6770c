// Stand-in for androidx.camera.core's capture-side surface holder (androidx.camera is not served), under the
// invented name app.callbacks.DispatchRunnable kind 3 casts to: under lock it closes its image reader, its
// input surface and its output surface once.
package camera;

import android.media.ImageReader;
import android.view.Surface;

import cameracore.DeferrableSurface;

public class CaptureSurface {
    public final Object lock = new Object();
    public boolean released;
    public ImageReader reader;
    public Surface surface;
    public DeferrableSurface outputSurface;
}
