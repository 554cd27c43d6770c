// Stand-in for the one-tap-login vendor SDK's initializer (not served): it holds what the app hands it and
// initializes nothing, so the SDK stays "not initialised".
package sdkinit;

import android.content.Context;

import java.util.concurrent.ExecutorService;

public class SdkInitializer {
    private static final SdkInitializer INSTANCE = new SdkInitializer();

    /** The app's listener for the result of the initialization; never called by the stand-in. */
    public Object callback;
    public Context context;
    public ExecutorService executor;

    public static SdkInitializer getInstance() {
        return INSTANCE;
    }

    public void configure(Context context, String appId) {
    }
}
