/*
 * Shows a one-button notice. The message set before showing is put into the layout's message view,
 * and the button closes the dialog.
 */
package com.drarorel.client.app.widget.dialog;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * Tells the user something: the message and a button that closes the dialog.
 */
public class NoticeDialog extends b_2<NoticeDialog> {

    /**
     * Read only in onViewCreated, so setMessage must be called before the view is created for the
     * text to appear.
     */
    private String message;

    public static NoticeDialog newInstance() {
        return new NoticeDialog();
    }

    public NoticeDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.cube_common_notice;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(android.R.id.message)).setText(message);
        // Closes the dialog even if its host has already saved state.
        view.findViewById(android.R.id.button1).setOnClickListener(v -> dismissAllowingStateLoss());
    }
}
