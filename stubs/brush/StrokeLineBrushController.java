// Stand-in for a whiteboard SDK's stroke-line brush controller (the vendor SDK is not served), under the
// invented name app.callbacks.DispatchRunnable kind 18 casts to: PROPERTIES are its brush properties and
// refresh() redraws. Nothing builds one without the SDK.
package brush;

import java.util.HashMap;
import java.util.Map;

public class StrokeLineBrushController {
    public static final Map<String, String> PROPERTIES = new HashMap<>();

    public void refresh() {
    }
}
