// Stand-in for the one-tap-login vendor SDK's signal-strength monitor (not served), as app.login.LoginManager sets
// it up: its thread, handler and phone-state listener. The listener ignores what it hears.
package app.auth;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class PhoneStateMonitor {
    private static final PhoneStateMonitor INSTANCE = new PhoneStateMonitor();

    public Context context;
    public TelephonyManager telephonyManager;
    public HandlerThread handlerThread;
    public Handler handler;
    public final PhoneStateListener phoneStateListener = new PhoneStateListener();

    public static PhoneStateMonitor getInstance() {
        return INSTANCE;
    }
}
