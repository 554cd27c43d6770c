/*
 * Hands a result code and string to the manager's resultCallback on the thread that runs it, then
 * clears the callback.
 */
package app.login;

import app.callback.ResultCallback;

public class ResultCallbackTask implements Runnable {
    public final int code;
    public final String result;
    public final LoginManager manager;

    public ResultCallbackTask(LoginManager loginManager, int code, String result) {
        this.manager = loginManager;
        this.code = code;
        this.result = result;
    }

    @Override
    public void run() {
        ResultCallback callback = this.manager.resultCallback;
        if (callback != null) {
            callback.onResult(this.code, this.result);
            // Nulling the field makes the callback one-shot, so a second queued task finds null
            // and does nothing.
            this.manager.resultCallback = null;
        }
    }
}
