/*
 * Shows a centered message dialog that the user cannot cancel, whose single button only closes it.
 * showMessage stores the text through setMessage before show, and initView copies it into the
 * content view once the layout exists.
 */
package app.dialog6;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;
import com.lanvarix.cube.library.b_2;

/**
 * 提示消息框
 */

public class MessageDialog extends b_2<MessageDialog> implements View.OnClickListener {

    private String message;

    public static void showMessage(FragmentManager manager, String str) {
        new MessageDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setMessage(str)
                .show(manager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_s_message;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    private void initView() {
        findViewById(R.id.tv_message_btn).setOnClickListener(this);
        AppCompatTextView content = findViewById(R.id.tv_message_content);
        // Set unconditionally, so a null or empty message leaves the content view blank instead of
        // keeping any layout text.
        content.setText(message);
    }

    @Override
    public void onClick(View v) {
        // Only the button is registered with this listener, so any click reaching here closes the
        // dialog.
        dismissAllowingStateLoss();
    }

    public MessageDialog setMessage(String str) {
        message = str;
        return this;
    }

}
