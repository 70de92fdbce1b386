/*
 * Encodes an outcome as a plain Object: a success is the value itself, as wrap shows, and a
 * failure is a Result.Failure holding the exception. exceptionOrNull and isFailure tell the two
 * apart with an instanceof test, so a success value is never inspected.
 */
package util.lazy;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class Result implements Serializable {
    public static final Companion Companion = new Companion(null);

    /**
     * No wrapping takes place; for example, wrap("x") is just "x".
     */
    public static Object wrap(final Object value) {
        return value;
    }

    public static final Throwable exceptionOrNull(final Object value) {
        if (value instanceof Result.Failure) {
            return ((Result.Failure)value).exception;
        } else {
            return null;
        }
    }

    /**
     * Two failures are equal when their exceptions are equal by Intrinsics.areEqual. The hash
     * comes from the exception, which the constructor requires to be non-null.
     */
    public static final class Failure implements Serializable {

        public final Throwable exception;

        public Failure(final Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            this.exception = exception;
        }

        public boolean equals(final Object other) {
            return other instanceof Result.Failure && Intrinsics.areEqual(this.exception, ((Result.Failure)other).exception);
        }

        public int hashCode() {
            return this.exception.hashCode();
        }

        public String toString() {
            return "Failure(" + this.exception + ')';
        }
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Delegates to the private constructor and ignores the marker; the static Companion field
         * passes null for it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final boolean isFailure(final Object value) {
        boolean failure;
        if (value instanceof Result.Failure) {
            failure = true;
        } else {
            failure = false;
        }

        return failure;
    }
}
