package app.refresh.api;

import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import player.listener.ListChangeListener;

/**
 * A header or footer of a refreshable list: it is moved, released and finished by the list and
 * is told each state change.
 */
public interface RefreshComponent extends ListChangeListener {

    @NonNull
    View getView();

    @NonNull
    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(@NonNull RefreshKernel kernel, int height, int extendHeight);

    void onMoving(float offset, int viewHeight, int extendHeight);

    void onReleased(@NonNull ListItem item, int viewHeight, int extendHeight);

    void onStartAnimator(@NonNull ListItem item, int viewHeight, int extendHeight);

    int onFinish(@NonNull ListItem item, boolean success);

    void onHorizontalDrag(boolean started, float dragRate, int offset, int leftWidth, int rightWidth);

    boolean isSupportHorizontalDrag();

}
