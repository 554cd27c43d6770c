// Stand-in for the one-tap-login vendor SDK's log switch (not served). DEFAULT is the level app.login reads.
package authutil;

public class ErrorCodes {
    public static int logLevel;
    public static final int DEFAULT = 0;
}
