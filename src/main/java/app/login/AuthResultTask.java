/*
 * Hands an init or auth result code and string to the manager's authCallback on the thread that
 * runs it, then makes the login button clickable again.
 */
package app.login;

import app.callback.InitCallback;

public class AuthResultTask implements Runnable {
    public final int code;
    public final String result;
    public final LoginManager manager;

    public AuthResultTask(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        // The callback is read at run time, so one removed after scheduling is skipped; it is not
        // cleared here, so it receives every result.
        InitCallback callback = this.manager.authCallback;
        if (callback != null) {
            callback.onResult(this.code, this.result);
            this.manager.loginButton.setClickable(true);
        }
    }
}
