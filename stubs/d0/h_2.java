// Stand-in for androidx.camera.core.internal.ThreadConfig (androidx.camera is not served), under the obfuscated
// name the app imports: the background-executor option and the option lookup with a fallback.
package d0;

public interface h_2 {
    Object d = "camerax.core.thread.backgroundExecutor";

    <T> T d(Object option, T valueIfMissing);
}
