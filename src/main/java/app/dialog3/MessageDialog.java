/*
 * Shows a centered confirmation dialog with a message and yes and no buttons. newInstance sets the
 * message and listener, then sets the b_2 options so the dialog cannot be cancelled and uses
 * animation 0. initContentView supplies the layout, and initView binds the text and both buttons
 * once the view is created.
 */
package app.dialog3;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

public class MessageDialog extends b_2<MessageDialog> implements View.OnClickListener {
    private String message;
    private OnConfirmListener listener;

    public static MessageDialog newInstance(String message, OnConfirmListener listener) {
        return new MessageDialog()
                .setMessage(message)
                .setListener(listener)
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0);
    }

    private void initView() {
        AppCompatTextView textView = findViewById(R.id.message_msg);
        findViewById(R.id.message_yes).setOnClickListener(this);
        findViewById(R.id.message_not).setOnClickListener(this);
        textView.setText(getMessage());
    }

    public String getMessage() {
        return message;
    }

    public MessageDialog setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public MessageDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_message;
    }

    @Override
    public void onClick(View v) {
        // Only the yes button calls the listener, and a null listener is skipped.
        if (v.getId() == R.id.message_yes) {
            if (listener != null) listener.onConfirm();
        }

        // Either button dismisses. dismissAllowingStateLoss does not throw if the state has
        // already been saved.
        dismissAllowingStateLoss();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
