// Stand-in for the device-security SDK's device-id provider (not served), as app.network.NetworkUtils asks it.
package deviceid;

import android.content.Context;

public interface DeviceIdProvider {
    String getId(Context context) throws Exception;
}
