package app.ui.wrap;

import app.listener.ClickListener;

import android.view.View;

/**
 * Pairs a click listener with a key. Clicks pass straight through, and the key is never consulted.
 */
public class KeyedClickWrapper implements ClickListener {
    private final String key;
    private final ClickListener listener;

    public KeyedClickWrapper(String key, ClickListener listener) {
        this.key = key;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void onClick(View v) {
        listener.onClick(v);
    }
}
