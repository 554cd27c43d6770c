/*
 * Keeps transcoder entries and answers which result classes can be produced from a data class for
 * a requested target class.
 */
package codec;

import java.util.ArrayList;
import java.util.List;

public class TranscoderRegistry {
    public final List<Entry<?, ?>> entries = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> getTranscodeClasses(
            Class<Z> dataClass, Class<R> targetClass) {
        List<Class<R>> transcodeClasses = new ArrayList<>();
        // If the data already fits the target, the target alone is returned and no entry is
        // consulted; e.g. (Bitmap, Object) gives [Object].
        if (targetClass.isAssignableFrom(dataClass)) {
            transcodeClasses.add(targetClass);
            return transcodeClasses;
        }

        for (Entry<?, ?> entry : entries) {
            if (entry.handles(dataClass, targetClass)) {
                // Each result class is listed once, in entry order; no match gives an empty list.
                if (!transcodeClasses.contains(entry.resourceClass)) {
                    transcodeClasses.add((Class<R>) entry.resourceClass);
                }
            }
        }
        return transcodeClasses;
    }

    public static final class Entry<Z, R> {
        public final ResourceTranscoder<Z, R> transcoder;
        public final Class<Z> dataClass;
        public final Class<R> resourceClass;

        public Entry(Class<Z> dataClass, Class<R> resourceClass, ResourceTranscoder<Z, R> transcoder) {
            this.dataClass = dataClass;
            this.resourceClass = resourceClass;
            this.transcoder = transcoder;
        }

        public boolean handles(Class<?> dataClass, Class<?> resourceClass) {
            // Matches when the given data class is a subtype of the entry's data class and the
            // entry's result class is a subtype of the requested one.
            return this.dataClass.isAssignableFrom(dataClass) && resourceClass.isAssignableFrom(this.resourceClass);
        }
    }
}
