/*
 * Callback through which a view reports its new Parcelable state.
 */
package app.listener;

import android.os.Parcelable;
import android.view.View;

/**
 * 状态监听
 */
public interface StateListener {

    void onStateChanged(View view, Parcelable state);
}
