// Stand-in for androidx.camera.core.impl's Quirks, the list of device quirks (androidx.camera is not
// served), under the obfuscated name the app imports.
package z;

import java.util.ArrayList;
import java.util.List;

public class j1_2 {
    private final List<Object> quirks;

    public j1_2(List<?> quirks) {
        this.quirks = new ArrayList<>(quirks);
    }

    public List<Object> getAll() {
        return new ArrayList<>(quirks);
    }
}
