/*
 * Subclass of AppException whose template constructor formats the message itself before passing
 * the finished text up.
 */
package app.exception;

public class AppFormatException extends AppException {
    public AppFormatException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppFormatException(String template, Object... formatArgs) {
        super(String.format(template, formatArgs));
    }
}
