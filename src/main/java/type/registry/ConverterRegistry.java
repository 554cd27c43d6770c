/*
 * Keeps ResourceDecoder entries grouped under string keys and remembers the order in which each
 * key was first seen. getFactories returns the stored list for a key, creating the key and its
 * list on first use, and callers add entries to that list. getDataClasses then walks the keys in
 * first-seen order to collect every target class that fits a source and requested type. Both
 * methods synchronize on the registry.
 */
package type.registry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.bumptech.glide.load.ResourceDecoder;

public class ConverterRegistry {
    /**
     * Holds keys in the order they were first requested, and this order decides the order of
     * getDataClasses results.
     */
    public final List<String> factoryKeys = new ArrayList();
    public final Map<String, List<ConverterEntry<?, ?>>> converters = new HashMap();

    public static class ConverterEntry<T, R> {
        public final ResourceDecoder<T, R> converter;
        public final Class<T> sourceType;
        public final Class<R> targetType;

        public ConverterEntry(Class<T> sourceType, Class<R> targetType, ResourceDecoder<T, R> converter) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.converter = converter;
        }

        /**
         * Matches when the given source is the entry's source or a subclass of it, and the entry's
         * target is the requested type or a subclass of it. For example, an Object-to-String entry
         * matches a request from Integer to CharSequence.
         */
        public boolean matches(Class<?> sourceType, Class<?> targetType) {
            return this.sourceType.isAssignableFrom(sourceType) && targetType.isAssignableFrom(this.targetType);
        }
    }

    public final synchronized List<ConverterEntry<?, ?>> getFactories(String factoryKey) {
        if (!this.factoryKeys.contains(factoryKey)) {
            this.factoryKeys.add(factoryKey);
        }
        List<ConverterEntry<?, ?>> entries = this.converters.get(factoryKey);
        if (entries == null) {
            entries = new ArrayList<>();
            this.converters.put(factoryKey, entries);
        }
        // The stored list itself is returned, so entries the caller adds to it appear in later
        // getDataClasses calls.
        return entries;
    }

    public synchronized <T, R> List<Class<R>> getDataClasses(Class<T> modelClass, Class<R> resourceClass) {
        List<Class<R>> result = new ArrayList<>();
        for (String key : this.factoryKeys) {
            List<ConverterEntry<?, ?>> entries = this.converters.get(key);
            if (entries == null) {
                continue;
            }
            for (ConverterEntry<?, ?> entry : entries) {
                // Each target class is added once, even when several entries or keys produce it.
                if (entry.matches(modelClass, resourceClass) && !result.contains(entry.targetType)) {
                    result.add((Class<R>) entry.targetType);
                }
            }
        }
        return result;
    }
}
