// Stand-in for the one-tap-login vendor SDK's signal-strength handler (not served), as app.login.LoginManager
// creates it on the monitor's thread; it handles no messages.
package app.auth;

import android.os.Handler;
import android.os.Looper;

public class PhoneStateHandler extends Handler {
    public final PhoneStateMonitor monitor;

    public PhoneStateHandler(PhoneStateMonitor monitor, Looper looper) {
        super(looper);
        this.monitor = monitor;
    }
}
