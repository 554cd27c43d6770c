// Stand-in for ExoPlayer's SphericalGLSurfaceView surface state (its fields are not public), under the
// obfuscated name app.callbacks.CallbackRunnable's default kind casts to: g the surface texture, h its
// surface and a the listeners told of a new surface (B()).
package ci;

import android.graphics.SurfaceTexture;
import android.view.Surface;

import java.util.concurrent.CopyOnWriteArrayList;

public class j_2 {
    public final CopyOnWriteArrayList<b_2> a = new CopyOnWriteArrayList<>();
    public SurfaceTexture g;
    public Surface h;

    public interface b_2 {
        void B(Surface surface);
    }
}
