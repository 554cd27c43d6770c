// Stand-in for vivo's OAID identifier client (bundled with the ad/analytics SDKs, not served), under the
// obfuscated name the app imports. On this host no vivo identifier service exists: supported stays false
// and no identifier is ever known.
package vivo;

import android.content.Context;

public class VivoIdentifier {
    public static volatile VivoIdentifier instance;
    public static Context context;
    public static boolean supported;
    public static String oaid;
    public static IdentifierObserver oaidObserver;

    public static VivoIdentifier getInstance(Context ctx) {
        if (instance == null) {
            synchronized (VivoIdentifier.class) {
                if (instance == null) {
                    context = ctx.getApplicationContext();
                    instance = new VivoIdentifier();
                }
            }
        }
        return instance;
    }

    /** Asks the service for identifier [type]; without the service nothing is found. */
    public void query(int type, String appId) {
    }
}
