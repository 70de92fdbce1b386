package util.lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

/**
 * Holds static factories only; abstract so it is never instantiated directly.
 */
abstract class LazyKt {

    /**
     * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
     * and the thread-safety mode specified by [mode].
     *
     * The finer details of the behavior of the returned [Lazy] instance depend on
     * the [mode] parameter:
     * - [LazyThreadSafetyMode.SYNCHRONIZED], [Lazy] instance is initialized synchronously on first access,
     *   the initialization lock is held during the initializer execution.
     * - [LazyThreadSafetyMode.PUBLICATION], initializer function can be called several times on concurrent access to
     *   uninitialized [Lazy] instance value, but only the first returned value will be used
     *   as the initialized value of the [Lazy] instance.
     * - [LazyThreadSafetyMode.NONE], no locks are used to synchronize an access to the [Lazy] instance value;
     *   if the instance is accessed from multiple threads, its behavior is undefined.
     */
    public static Lazy lazy(
            LazyThreadSafetyMode mode,
            final Function0 initializer
    ) {
        Intrinsics.checkNotNullParameter(mode, "mode");
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        final Lazy lazy;
        switch (mode) {
            case SYNCHRONIZED:
                // Flag 2 marks the lock argument as defaulted, so the instance locks on itself.
                lazy = new SynchronizedLazyImpl(initializer, null, 2, null);
                break;
            case PUBLICATION:
                lazy = new SafePublicationLazyImpl(initializer);
                break;
            case NONE:
                lazy = new UnsafeLazyImpl(initializer);
                break;
            default:
                // Unreachable for the three declared modes; reached only if a constant is added
                // without a case here.
                throw new NoWhenBranchException();
        }
        return lazy;
    }

    /**
     * Creates a new instance of the [Lazy] that uses the specified initialization function [initializer]
     * and the default thread-safety mode [LazyThreadSafetyMode.SYNCHRONIZED].
     *
     * If the initialization of a value throws an exception, it will attempt to reinitialize the value at next access.
     *
     * Note that the returned instance uses itself to synchronize on. Do not synchronize from external code on
     * the returned instance as it may cause accidental deadlock.
     */
    public static Lazy lazySynchronized(final Function0 initializer) {
        // Rejects a null initializer here, before the instance is built.
        Intrinsics.checkNotNullParameter(initializer, "initializer");

        // Same construction as the SYNCHRONIZED branch of lazy(mode, initializer), so both behave
        // identically.
        return new SynchronizedLazyImpl(initializer, null, 2, null);
    }

}
