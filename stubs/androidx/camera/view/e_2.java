// Stand-in for androidx.camera.view's TextureViewImplementation (androidx.camera is not served), under the
// obfuscated name the app casts to (app.callbacks.CallbackRunnable, app.callback4.MultiActionHandler): h is
// the pending surface request, g its result future and l the surface-not-in-use listener.
package androidx.camera.view;

import androidx.camera.core.r_2;

public class e_2 extends c_2 {
    public r_2 h;
    public Object g;
    public c_2.a_2 l;
}
