/*
 * Single-method callback with no arguments, called when some work has finished.
 */
package app.cart;

public interface SimpleListener {
    void onFinished();

}
