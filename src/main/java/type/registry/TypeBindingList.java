/*
 * Holds an ordered, public and mutable list of pairings between a class and a ResourceEncoder for
 * that class. Nothing here searches the list.
 */
package type.registry;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.ResourceEncoder;

public class TypeBindingList {
    public final List<TypeBinding<?>> bindings = new ArrayList();

    public static final class TypeBinding<T> {
        public final Class<T> type;
        public final ResourceEncoder<T> decoder;

        public TypeBinding(Class<T> type, ResourceEncoder<T> decoder) {
            this.type = type;
            this.decoder = decoder;
        }
    }
}
