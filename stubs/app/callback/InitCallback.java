// Stand-in for the one-tap-login vendor SDK's login result listener (not served), as app.login.LoginManager holds it: the
// SDK calls it with a result code and a JSON result text. The SDK is never initialized here, so it is not called.
package app.callback;

public interface InitCallback {
    void onResult(int code, String result);
}
