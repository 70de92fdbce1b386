/*
 * Single callback reporting the fullscreen and float-mode flags together on each change.
 */
package player.listener;

public interface VideoStateListener {

    void onStateChanged(boolean fullscreen, boolean float_mode);

}
