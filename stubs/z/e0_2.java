// Stand-in for androidx.camera.core.impl.CaptureConfig (androidx.camera is not served), under the obfuscated
// name the app uses: a_2 is its Builder (b adds a capture callback), b_2 its OptionUnpacker.
package z;

import java.util.ArrayList;
import java.util.List;

public class e0_2 {
    public final List<Object> callbacks = new ArrayList<>();

    public interface b_2 {
    }

    public static class a_2 {
        public final List<Object> callbacks = new ArrayList<>();

        public void b(Object callback) {
            if (!callbacks.contains(callback)) {
                callbacks.add(callback);
            }
        }
    }
}
