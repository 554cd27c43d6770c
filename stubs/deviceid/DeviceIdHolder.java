// Stand-in for the device-security SDK's device-id provider holder (not served), as app.network.NetworkUtils
// fills it: the provider, and whether creating it was tried.
package deviceid;

public class DeviceIdHolder {
    public static DeviceIdProvider provider;
    public static boolean initialized;
}
