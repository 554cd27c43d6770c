// Stand-in for androidx.camera.core.CameraX (androidx.camera is not served), under the obfuscated name
// elrania.CallbackDispatcher and app.callback4.MultiActionHandler use: d is its camera executor.
package y;

import java.util.concurrent.Executor;

public class s_2 {
    public Executor d;
}
