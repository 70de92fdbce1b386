/*
 * Marks a failure caused by a missing login. The list callbacks test for it and only log it.
 */
package app.http2;

public final class LoginRequiredException extends Exception {
    private final String message;

    public LoginRequiredException(String msg) {
        super(msg);
        this.message = msg;
    }
}
