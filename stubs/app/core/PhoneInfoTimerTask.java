// Stand-in for the one-tap-login vendor SDK's phone-info timeout task (not served), as app.login.LoginManager
// schedules it. No operator request is ever made here, so there is nothing to time out.
package app.core;

import java.util.TimerTask;

public class PhoneInfoTimerTask extends TimerTask {
    public final String operator;
    public final int type;

    public PhoneInfoTimerTask(String operator, int type, long uptimeMillis, long requestUptime, long requestTime) {
        this.operator = operator;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
