// Stand-in for the one-tap-login vendor SDK's request timeout timer (not served), as app.login.LoginManager uses
// it: one shared Timer, dropped on cancel.
package app.core;

import java.util.Timer;

public class TimeoutTimer {
    public static Timer timer;

    public static synchronized void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
}
