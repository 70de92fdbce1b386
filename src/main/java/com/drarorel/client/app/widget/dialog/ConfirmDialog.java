package com.drarorel.client.app.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * Asks to confirm a deletion: the message, a delete button and a cancel button. Delete calls the
 * listener; either button closes the dialog.
 */
public class ConfirmDialog extends b_2<ConfirmDialog> implements View.OnClickListener {

    public interface OnDeleteListener {
        void delete();
    }

    private String message;
    private OnDeleteListener listener;

    public static ConfirmDialog newInstance() {
        return new ConfirmDialog();
    }

    public ConfirmDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmDialog setOnDeleteListener(OnDeleteListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * With false, a tap outside the dialog does not close it.
     */
    public ConfirmDialog setOutsideCancelable(boolean cancelable) {
        return setCanceledOnTouch(cancelable);
    }

    @Override
    public int initContentView() {
        return R.layout.cube_confirm;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) findViewById(android.R.id.message)).setText(message);
        findViewById(android.R.id.button1).setOnClickListener(this);
        findViewById(android.R.id.button2).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == android.R.id.button1 && listener != null) listener.delete();
        dismissAllowingStateLoss();
    }
}
