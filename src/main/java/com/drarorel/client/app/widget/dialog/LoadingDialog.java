package com.drarorel.client.app.widget.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * Shows a message with a spinner for a moment, then closes and reports result 0; cancelled
 * before that (back key), it reports -1.
 */
public class LoadingDialog extends b_2<LoadingDialog> {

    public interface OnResultListener {
        void onResult(int result);
    }

    private static final long SHOW_TIME = 1000;

    private String message;
    private OnResultListener listener;

    public static LoadingDialog newInstance() {
        return new LoadingDialog();
    }

    public LoadingDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public LoadingDialog setOnResultListener(OnResultListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * With false, a tap outside the dialog does not close it.
     */
    public LoadingDialog setOutsideCancelable(boolean cancelable) {
        return setCanceledOnTouch(cancelable);
    }

    @Override
    public int initContentView() {
        return R.layout.cube_loading;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.string)).setText(message);
        view.postDelayed(() -> finish(0), SHOW_TIME);
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        finish(-1);
    }

    /**
     * Reports once: the first of the timer and a cancel wins.
     */
    private void finish(int result) {
        OnResultListener l = listener;
        listener = null;
        if (l != null) l.onResult(result);
        if (isAdded()) dismissAllowingStateLoss();
    }
}
