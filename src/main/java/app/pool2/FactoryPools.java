/*
 * Wraps a fixed-size SynchronizedPool so that when the backing pool returns null, a factory builds
 * a new instance instead. Before an instance goes back into the pool a resetter runs on it.
 * Objects implementing Poolable have their state verifier's recycled flag set on release and
 * cleared on acquire. createPool pairs a factory with a resetter that does nothing, while
 * createList pools ArrayLists that are cleared on release.
 */
package app.pool2;

import android.util.Log;

import androidx.annotation.NonNull;

import app.pool.Pool;
import app.pool.SynchronizedPool;

import java.util.ArrayList;
import java.util.List;

public abstract class FactoryPools {

    /**
     * One shared untyped instance serves every T; the cast in noOpResetter holds for any T because
     * reset never uses its argument.
     */
    private static final Resetter<?> NOOP_RESETTER =
            new Resetter() {
                @Override
                public void reset(@NonNull Object object) {
                    // Do nothing.
                }
            };

    private static <T> Pool<T> withDefaultResetter(Pool pool, Factory factory) {
        return newPool(pool, factory, FactoryPools.<T>noOpResetter());
    }

    private static <T> Pool<T>
    newPool(
            Pool pool, Factory<T> factory, Resetter<T> resetter) {
        return new FactoryPool<>(pool, factory, resetter);
    }

    @SuppressWarnings("unchecked")
    private static <T> Resetter<T> noOpResetter() {
        return (Resetter<T>) NOOP_RESETTER;
    }

    public static <T> Pool<T> createPool(int maxPoolSize, Factory<T> factory) {
        return withDefaultResetter(new SynchronizedPool<T>(maxPoolSize), factory);
    }

    public interface Factory<T> {
        /**
         * Creates a new instance.
         */
        @NonNull
        T create();
    }

    public interface Resetter<T> {
        /**
         * Resets the instances and does not release it.
         */
        void reset(@NonNull T object);
    }

    private static final class FactoryPool<T> implements Pool<T> {
        private final Pool source;
        private final Factory<T> factory;
        private final Resetter<T> resetter;

        FactoryPool(
                Pool adapter, Factory<T> factory, Resetter<T> resetter) {
            this.source = adapter;
            this.factory = factory;
            this.resetter = resetter;
        }

        @Override
        public T acquire() {
            T result = (T) source.acquire();
            // A null from the backing pool means it has no spare instance; the creation message is
            // logged only when verbose logging is enabled for the FactoryPools tag.
            if (result == null) {
                result = factory.create();
                if (Log.isLoggable("FactoryPools", Log.VERBOSE)) {
                    Log.v("FactoryPools", "Created new " + result.getClass());
                }
            }
            // The flag is cleared on every acquire, whether the instance came from the pool or was
            // just created.
            if (result instanceof Poolable) {
                ((Poolable) result).getStateVerifier().setRecycled(false /*isReleased*/);
            }
            return result;
        }

        @Override
        public boolean release(@NonNull T instance) {
            if (instance instanceof Poolable) {
                ((Poolable) instance).getStateVerifier().setRecycled(true /*isReleased*/);
            }
            // The flag is set and the resetter runs before the hand-off, even when the backing
            // pool is full and rejects the instance; the backing pool's answer is returned.
            resetter.reset(instance);
            return source.release(instance);
        }
    }

    public interface Poolable {
        @NonNull
        StateVerifier getStateVerifier();
    }

    public static Pool<List<Object>> createDefault() {
        // A list pool that holds up to 20 spare lists.
        return createList(20);
    }

    public static Pool<List<Object>> createList(int size) {
        return newPool(
                new SynchronizedPool<List<Object>>(size),
                new FactoryPools.Factory<List<Object>>() {
                    @Override
                    public List<Object> create() {
                        return new ArrayList<>();
                    }
                },
                new FactoryPools.Resetter<List<Object>>() {
                    @Override
                    public void reset(@NonNull List<Object> object) {
                        // Clearing on release means every list handed out by acquire starts empty.
                        object.clear();
                    }
                });
    }
}
