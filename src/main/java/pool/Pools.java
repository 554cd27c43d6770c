package pool;

import android.util.Log;

public final class Pools {
    /**
     * One shared resetter that leaves items as they are. createPool casts it to any item type,
     * which only works because reset never touches the object.
     */
    public static final Resetter<Object> NO_OP_RESETTER =
            new Resetter<Object>() {
                @Override
                public void reset(Object object) {
                    // Do nothing.
                }
            };

    public Pools() {}

    /**
     * Returns a Pool that uses the given {@link Factory} to create items when it is empty and
     * does nothing to items that are released.
     *
     * <p>Note that items returned via {@link androidx.core.util.Pools.Pool#acquire()} (and related variants) are
     * <em>not</em> reset and may contain data from a previous user. Callers should always reset
     * returned items as makes sense for their implementation.
     *
     * @param maxPoolSize The maximum size of the pool.
     * @param factory   The factory to use to allocate new instances.
     * @param <T> The type of item held by the pool.
     * @return A new pool.
     */
    public static <T extends Poolable> androidx.core.util.Pools.Pool<T> createPool(
            int maxPoolSize, Factory<T> factory) {
        androidx.core.util.Pools.Pool<T> pool = new androidx.core.util.Pools.SynchronizedPool<>(maxPoolSize);
        // The cast goes through a wildcard because Resetter<Object> cannot be cast straight to
        // Resetter<T>. It is unchecked, and it holds only because the no-op resetter never uses
        // its argument.
        Resetter<T> resetter = (Resetter<T>) (Resetter<?>) NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }

    public interface Poolable {
        com.bumptech.glide.util.pool.StateVerifier getPoolState();
    }

    /**
     * Wraps an inner pool so that an empty pool falls back to the factory instead of returning
     * null.
     */
    public static final class FactoryPool<T> implements androidx.core.util.Pools.Pool<T> {
        public final Factory<T> factory;
        public final Resetter<T> resetter;
        public final androidx.core.util.Pools.Pool<T> pool;

        public FactoryPool(
                androidx.core.util.Pools.Pool<T> pool,
                Factory<T> factory,
                Resetter<T> resetter) {
            this.pool = pool;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = pool.acquire();

            // A null from the inner pool means it had nothing to give, so a new item is created.
            // The log line runs only when verbose logging is enabled for the tag.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }

            // For Poolable items, acquire clears the pool-state flag and release sets it. Items of
            // other types pass through without it.
            if (result instanceof Poolable) {
                final m6.d_2.b_2 poolState = (m6.d_2.b_2) ((Poolable) result).getPoolState();
                poolState.a = false;
            }

            return result;
        }

        @Override
        public boolean release(T instance) {
            if (instance instanceof Poolable) {
                final m6.d_2.b_2 poolState = (m6.d_2.b_2) ((Poolable) instance).getPoolState();
                poolState.a = true;
            }
            // The flag is set and the reset runs before the item is handed back. This happens even
            // if the inner pool's release then returns false, and that result is returned
            // unchanged.
            resetter.reset(instance);
            return pool.release(instance);
        }
    }

    public interface Factory<T> {
        T create();
    }

    public interface Resetter<T> {
        void reset(T object);
    }
}
