// Stand-in for the live SDK log library's Utils (not served by the registry): argument checks.
package com.zalrerex.liblog.logger;

public class Utils {

    public static <T> T checkNotNull(T object) {
        if (object == null) {
            throw new NullPointerException();
        }
        return object;
    }
}
