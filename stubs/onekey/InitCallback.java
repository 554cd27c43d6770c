// Stand-in for the one-tap-login vendor SDK's login result listener (not served): the SDK calls it with a
// result code (1000 = success, anything else = failure) and a JSON result text.
package onekey;

public interface InitCallback {
    void getOneKeyLoginStatus(int code, String result);
}
