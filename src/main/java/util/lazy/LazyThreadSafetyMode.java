package util.lazy;

import enumutil.EnumEntries;
import enumutil.EnumEntriesKt;

public enum LazyThreadSafetyMode {
    /**
     * Locks are used to ensure that only a single thread can initialize the [Lazy] instance.
     */
    SYNCHRONIZED,

    /**
     * Initializer function can be called several times on concurrent access to uninitialized
     * [Lazy] instance value, but only the first returned value will be used as the value of [Lazy] instance.
     */
    PUBLICATION,

    /**
     * No locks are used to synchronize an access to the [Lazy] instance value.
     * If the instance is accessed from multiple threads, its behavior is undefined.
     */
    NONE;

    /**
     * values() lists constants in declaration order, and this snapshot is taken once when the
     * class loads.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
}
