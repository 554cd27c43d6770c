// Stand-in for one of androidx.camera.camera2's device quirk markers (androidx.camera is not served),
// under the obfuscated name the app imports; a and b are its two lists of affected device models,
// which this stand-in leaves empty.
package v;

import java.util.Collections;
import java.util.List;

public class r_2 {
    public static final List<String> a = Collections.emptyList();
    public static final List<String> b = Collections.emptyList();
}
