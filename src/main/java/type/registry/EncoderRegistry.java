/*
 * Looks up an Encoder by data class, scanning the registered entries in list order while holding
 * the registry's lock.
 */
package type.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.Encoder;

public class EncoderRegistry {
    public final List<EncoderEntry<?>> entries = new ArrayList();

    public static final class EncoderEntry<T> {
        public final Encoder<T> encoder;
        public final Class<T> type;

        public EncoderEntry(Class<T> type, Encoder<T> encoder) {
            this.type = type;
            this.encoder = encoder;
        }
    }

    public synchronized <Z> Encoder<Z> getEncoder(Class<Z> type) {
        int size = this.entries.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry<?> entry = this.entries.get(i);
            // The first entry whose type is the requested class or a superclass of it wins, so
            // entry order decides the result. When nothing matches, the method returns null.
            if (entry.type.isAssignableFrom(type)) {
                return (Encoder<Z>) entry.encoder;
            }
        }
        return null;
    }
}
