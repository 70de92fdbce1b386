/*
 * Wraps a click listener together with a string key that callers can read back. Each click is
 * passed straight to the wrapped listener.
 */
package app.ui.wrap;

import android.view.View;

public class KeyedClickWrapper implements View.OnClickListener {
    private final String key;
    private final View.OnClickListener listener;

    public KeyedClickWrapper(String key, View.OnClickListener listener) {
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
