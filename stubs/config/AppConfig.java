// Stand-in for the device-security SDK's configuration (not served), as app.network.NetworkUtils reads it: the
// device-id switch is off, so no device identifier is looked up.
package config;

public class AppConfig {
    private static final AppConfig INSTANCE = new AppConfig();

    public final boolean deviceIdEnabled = false;

    public static AppConfig getInstance() {
        return INSTANCE;
    }
}
