// Stand-in for the one-tap-login vendor SDK's log switch (not served).
package authutil;

public class ErrorCodes {
    public static int logLevel;
}
