/*
 * Restarts phone-number retrieval: it overwrites the stored uuid, resets sessionCounter to 0,
 * raises the thread's priority and calls AuthConfigStore.requestPhone.
 */
package app.login;

import android.os.SystemClock;

import app.auth.AuthConfigStore;

import authutil.PrefsStore;

import app.messaging.SessionState;

public class UuidResetTask implements Runnable {

    public final LoginManager manager;

    public final int delay;

    public UuidResetTask(LoginManager loginManager, int delay) {
        this.manager = loginManager;
        this.delay = delay;
    }

    @Override
    public void run() {
        PrefsStore.putString(this.manager.context, "uuid", "");
        SessionState.sessionCounter.set(0);
        // -20 is the highest priority Android allows, and it applies to whichever thread runs this
        // task.
        android.os.Process.setThreadPriority(-20);
        // The delay value goes in requestPhone's first argument, the slot where getPhoneInfo
        // passes its request type.
        AuthConfigStore.getInstance().requestPhone(this.delay, SystemClock.uptimeMillis(), System.currentTimeMillis());
    }
}
