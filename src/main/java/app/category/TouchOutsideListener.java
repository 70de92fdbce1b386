/*
 * Callback a host implements to hear of touches outside the category grid.
 */
package app.category;

public interface TouchOutsideListener {
    void onTouchOutside();
}
