/*
 * Wraps a SimpleObjectPool with a factory and a resetter. acquire reuses a pooled object or
 * creates one when the pool returns null, and release resets an object before handing it back. For
 * objects that implement Poolable, release sets the state verifier's recycled flag to true and
 * acquire sets it to false, so the flag tracks whether the object is currently in the pool.
 * createPool builds such a pool with NO_OP_RESETTER.
 */
package app.util.pool;

import app.pool.SimpleObjectPool;
import androidx.core.util.Pools.Pool;

import android.util.Log;

import androidx.annotation.NonNull;

public final class ObjectPools {
    /**
     * Leaves released objects exactly as they were; createPool uses it by default.
     */
    public static final PoolResetter<Object> NO_OP_RESETTER = new PoolResetter<Object>() {
        @Override
        public final void reset(@NonNull Object instance) {
        }
    };

    public interface Poolable {
        @NonNull
        StateVerifiers.StateVerifier getStateVerifier();
    }

    /**
     * Adapts the pool to the androidx Pools.Pool interface, adding creation on demand, reset on
     * release and the recycled flag.
     */
    public static final class FactoryPool<T> implements Pool<T> {
        public final SimpleObjectPool pool;
        public final PoolFactory<T> factory;
        public final PoolResetter<T> resetter;

        public FactoryPool(@NonNull SimpleObjectPool pool, @NonNull PoolFactory factory, @NonNull PoolResetter resetter) {
            this.factory = factory;
            this.resetter = resetter;
            this.pool = pool;
        }

        @Override
        public final boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().recycled = true;
            }
            // The object is reset before it is returned, so a later acquire sees it in its reset
            // state. With ListResetter, for example, a list holding three items comes back empty.
            resetter.reset(instance);
            // The result is just what the underlying pool's release reports.
            return pool.release(instance);
        }

        @Override
        public final T acquire() {
            Object instance = pool.acquire();
            // A null from the pool means no object was available, so the factory makes a new one.
            if (instance == null) {
                instance = factory.create();
                // 2 is Log.VERBOSE, so the message is built only when verbose logging is enabled
                // for the FactoryPools tag.
                if (Log.isLoggable("FactoryPools", 2)) {
                    Log.v("FactoryPools", "Created new " + String.valueOf(instance.getClass()));
                }
            }
            // The flag is cleared on every acquire, for both reused and new objects, so a fresh
            // instance also starts with recycled false.
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().recycled = false;
            }
            return (T) instance;
        }
    }

    public interface PoolFactory<T> {
        T create();
    }

    public interface PoolResetter<T> {
        void reset(@NonNull T instance);
    }

    @NonNull
    public static FactoryPool createPool(int size, @NonNull PoolFactory factory) {
        SimpleObjectPool pool = new SimpleObjectPool<>(size);
        PoolResetter resetter = NO_OP_RESETTER;
        return new FactoryPool<>(pool, factory, resetter);
    }
}
