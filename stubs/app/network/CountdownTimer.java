// Stand-in for the device-security SDK's timed, cached call helper (not served), under the invented name
// app.network.NetworkUtils and StringValidator use. callWithCache runs the call on the caller's thread and
// hands back its result when the validator accepts it, else null; the stand-in keeps no cache and no timeout.
package app.network;

import android.content.Context;

import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import task.TaskExecutor;

public final class CountdownTimer {
    private CountdownTimer() {
    }

    public interface ResultValidator {
        /** Boolean.TRUE when the result is of an accepted type. */
        Object validate(Object obj);
    }

    public static Context resolveContext(Context context) {
        return context == null ? null : context.getApplicationContext();
    }

    public static <T> T callWithCache(int cacheId, long cacheTime, TimeUnit cacheUnit, ResultValidator validator,
                                      Callable<T> callable, boolean background, long timeout, TimeUnit timeoutUnit,
                                      TaskExecutor executor, boolean retry) {
        try {
            T result = callable.call();
            return Boolean.TRUE.equals(validator.validate(result)) ? result : null;
        } catch (Exception e) {
            return null;
        }
    }
}
