// Stand-in for the one-tap-login vendor SDK's phone-number listener type (not served), as app.login.PhoneNumberHolder
// implements it; the SDK calls none of its members here.
package app.auth;

public class PhoneConfig {
    public interface PhoneListener {
    }
}
