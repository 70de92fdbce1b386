package util.lazy;

import kotlin.jvm.internal.Intrinsics;

public abstract class ResultKt {

    public static final Object failure(final Throwable exception) {
        Intrinsics.checkNotNullParameter(exception, "exception");
        return new Result.Failure(exception);
    }

    /**
     * Throws the exception if the result is a failure.
     */
    public static final void throwOnFailure(final Object result) {
        if (result instanceof Result.Failure) {
            // sneakyThrow never returns; the throw only tells the compiler this path ends.
            throw ResultKt.<RuntimeException>sneakyThrow(((Result.Failure)result).exception);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so checked exceptions pass without a throws clause.
        throw (T) thrown;
    }
}
