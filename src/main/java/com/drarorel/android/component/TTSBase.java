package com.drarorel.android.component;

/**
 * Text-to-speech engine of the readers. The app installs one by constructing a subclass, which
 * becomes the global instance; until then reading aloud is not offered.
 */
public abstract class TTSBase {

    /** Progress of the engine reported to the screen that reads aloud. */
    public interface Listener {
    }

    protected static TTSBase INSTANCE = null;
    protected Listener listener;

    public TTSBase() {
        INSTANCE = this;
    }

    public static TTSBase getInstance() {
        return INSTANCE;
    }

    public static boolean isAvaliable() {
        return INSTANCE != null;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
