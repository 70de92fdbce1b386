/*
 * Pairs a string key with a StateListener: getKey returns the key set at construction, and each
 * onStateChanged call passes unchanged to the wrapped listener.
 */
package app.ui.wrap;

import app.listener.StateListener;

import android.os.Parcelable;
import android.view.View;

/**
 * 状态监听包装类
 */
public class KeyedStateWrapper implements StateListener {
    private final String key;
    private final StateListener listener;
    private Parcelable savedState;

    public KeyedStateWrapper(String key, StateListener listener) {
        this.key = key;
        this.listener = listener;
    }

    public String getKey() {
        return key;
    }

    @Override
    public void onStateChanged(View view, Parcelable state) {
        listener.onStateChanged(view, state);
    }
}
