/*
 * Stand-in for com.sam.lib.progresslayout, which the registry does not serve.
 * Hands each state's tap on a DownloadProgressButton to one plain click listener (null = nothing).
 */
package com.sam.lib.progresslayout;

import android.view.View;

public class OnProgressClickAdapter implements DownloadProgressButton.OnProgressClickListener {

    private final View.OnClickListener onStart;
    private final View.OnClickListener onPause;
    private final View.OnClickListener onFinish;

    public OnProgressClickAdapter(View.OnClickListener onStart, View.OnClickListener onPause,
                                  View.OnClickListener onFinish) {
        this.onStart = onStart;
        this.onPause = onPause;
        this.onFinish = onFinish;
    }

    @Override
    public void onPauseClick(View v) {
        if (onPause != null) {
            onPause.onClick(v);
        }
    }

    @Override
    public void onStartClick(View v) {
        if (onStart != null) {
            onStart.onClick(v);
        }
    }

    @Override
    public void onFinishClick(View v) {
        if (onFinish != null) {
            onFinish.onClick(v);
        }
    }
}
