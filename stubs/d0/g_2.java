// Stand-in for androidx.camera.core.internal.TargetConfig (androidx.camera is not served), under the obfuscated
// name the app imports: the target-name option and the option lookup with a fallback.
package d0;

public interface g_2 {
    Object b = "camerax.core.target.name";

    <T> T d(Object option, T valueIfMissing);
}
