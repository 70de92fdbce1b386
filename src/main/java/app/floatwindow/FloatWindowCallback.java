/*
 * Two-method callback: one method signals success, the other failure.
 */
package app.floatwindow;

public interface FloatWindowCallback {
    void onSuccess();
    void onFailure();
}
