package util.lazy;

import kotlin.jvm.internal.Intrinsics;
import kotlin.internal.PlatformImplementationsKt;

abstract class ExceptionsKt {

    /**
     * Adds the specified exception to the list of exceptions that were
     * suppressed to deliver this exception.
     */
    public static void addSuppressed(final Throwable throwable, final Throwable exception) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(exception, "exception");

        // A throwable cannot suppress itself, so passing the same instance twice is skipped rather
        // than handed on.
        if (throwable != exception) {
            PlatformImplementationsKt.IMPLEMENTATIONS.addSuppressed(throwable, exception);
        }
    }
}
