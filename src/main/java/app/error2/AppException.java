/*
 * Unchecked exception that carries only a message and needs no throws clause.
 */
package app.error2;

public class AppException extends RuntimeException {
    public AppException(String msg) {
        super(msg);
    }
}
