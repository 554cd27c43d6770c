// Stand-in for one of androidx.camera.camera2's device quirk markers (androidx.camera is not served),
// under the obfuscated name the app imports; a is its list of affected device names, which this
// stand-in leaves empty.
package v;

import java.util.Collections;
import java.util.List;

public class p_2 {
    public static final List<String> a = Collections.emptyList();
}
