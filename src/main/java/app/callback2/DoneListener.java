/*
 * Single no-argument callback, signalled when some work is done.
 */
package app.callback2;

public interface DoneListener {

    void onDone();

}
