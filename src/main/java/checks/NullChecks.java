/*
 * Wraps kotlin.jvm.internal.Intrinsics so Java code raises the same exceptions as Kotlin's
 * generated null checks; checkParameter and requireNonNullParameter make the same call. The check
 * methods return normally for a non-null value, and throwUninitialized always throws.
 */
package checks;

import kotlin.jvm.internal.Intrinsics;

/**
 * Null checks of parameters, values and late-initialised fields, each throwing Kotlin's exception
 * for that case (NullPointerException, or UninitializedPropertyAccessException).
 */
public final class NullChecks {

    private NullChecks() {
    }

    public static void checkParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void requireNonNullValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void requireNonNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
