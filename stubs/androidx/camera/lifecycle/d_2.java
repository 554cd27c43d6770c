// Stand-in for androidx.camera.lifecycle.ProcessCameraProvider (androidx.camera is not served), under the
// obfuscated name elrania.CallbackDispatcher uses: g is the process-wide instance, e its CameraX, f_3 its context.
package androidx.camera.lifecycle;

import android.content.Context;

public final class d_2 {
    public static final d_2 g = new d_2();

    public y.s_2 e;
    public Context f_3;

    private d_2() {
    }
}
