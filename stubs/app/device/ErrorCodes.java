// Stand-in for the one-tap-login vendor SDK's last error code (not served). errorCode is the same switch as
// app.auth.PrivacyTextUtil reads it.
package app.device;

public class ErrorCodes {
    public static int code;
    public static int errorCode;
}
