// Stand-in for the one-tap-login vendor SDK's last error code (not served).
package app.device;

public class ErrorCodes {
    public static int code;
}
