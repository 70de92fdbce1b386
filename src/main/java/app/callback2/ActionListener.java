/*
 * Single callback with no arguments, fired when an action happens.
 */
package app.callback2;

public interface ActionListener {

    void onAction();

}
