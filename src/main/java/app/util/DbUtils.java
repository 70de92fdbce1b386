package app.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Closes a database or a cursor in a finally block: null is skipped and a failure to close is ignored.
 */
public abstract class DbUtils {

    public static void close(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException | RuntimeException ignored) {
        }
    }
}
