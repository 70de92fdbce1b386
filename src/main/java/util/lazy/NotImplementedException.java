/*
 * Unchecked exception carrying only the message given at construction.
 */
package util.lazy;

public final class NotImplementedException extends RuntimeException {

    public NotImplementedException(final String message) {
        super(message);
    }

}
