// Stand-in for ExoPlayer's spherical video surface holder (its fields are not public), under the invented name
// app.callbacks.DispatchRunnable's default kind casts to: the surface, its texture and the listeners told when
// it is released.
package video;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class SurfaceHost {
    public Surface surface;
    public SurfaceTexture surfaceTexture;
    public final CopyOnWriteArrayList<SurfaceListener> listeners = new CopyOnWriteArrayList<>();

    public interface SurfaceListener {
        void onSurfaceReleased(Surface surface);
    }
}
