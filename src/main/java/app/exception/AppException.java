/*
 * Unchecked base exception. Its message is given directly, given with a cause, or built by
 * String.format from a template and its arguments.
 */
package app.exception;

/**
 * 自定义异常基类
 */
public class AppException extends RuntimeException {
    public AppException(String message) {
        super(message);
    }

    public AppException(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException(String template, Object... formatArgs) {
        super(String.format(template, formatArgs));
    }
}
