// Stand-in for the device-security SDK's device-id provider factory (not served), under the invented name
// app.network.NetworkUtils uses: no provider exists for this device, so no identifier is reported.
package provider;

import android.content.Context;

import deviceid.DeviceIdProvider;

public class ListUtils {
    public static DeviceIdProvider createProvider(Context context) {
        return null;
    }
}
