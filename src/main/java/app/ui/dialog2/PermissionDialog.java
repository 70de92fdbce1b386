/*
 * Shows a centered two-button dialog, built with setCancelAble(false), that asks the user to allow
 * or decline something. launch stores the title, message and both button labels with the listener,
 * then shows the dialog. initView, called from onViewCreated, fills the views and routes both
 * buttons to onClick. The left button (dialog_cancel) only dismisses; the right button
 * (dialog_confirm) calls ConfirmListener and then dismisses. Declining therefore produces no
 * callback at all.
 */
package app.ui.dialog2;

import com.drarorel.client.R;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

public class PermissionDialog extends com.lanvarix.cube.library.b_2<PermissionDialog> implements View.OnClickListener {

    private String title;

    private String content;

    /**
     * Label for the dismiss-only button bound to dialog_cancel.
     */
    private String leftText;

    /**
     * Label for the dialog_confirm button that triggers the listener.
     */
    private String rightText;

    private ConfirmListener listener;

    public static void launch(FragmentManager parent, String title, String content, String leftText, String rightText, ConfirmListener listener) {
        new PermissionDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(false)
                .setAnimation(0)
                .setTexts(title, content, leftText, rightText)
                .setListener(listener)
                .show(parent);
    }

    public static void launchDefault(FragmentManager parent, String title, String content, ConfirmListener listener) {
        // Uses the fixed labels "不允许" for the left button and "允许并设置" for the right.
        launch(parent, title, content, "不允许", "允许并设置", listener);
    }

    private void confirm() {
        // The callback fires before the dismissal; a null listener skips both.
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {

        TextView titleView = findViewById(R.id.dialog_title);

        TextView contentView = findViewById(R.id.dialog_content);

        // The left button is the layout's dialog_cancel view, and onClick matches it by that id.
        AppCompatTextView leftView = findViewById(R.id.dialog_cancel);

        AppCompatTextView rightView = findViewById(R.id.dialog_confirm);

        titleView.setText(title);

        contentView.setText(content);

        leftView.setText(leftText);

        rightView.setText(rightText);

        leftView.setOnClickListener(this);

        rightView.setOnClickListener(this);
    }

    public PermissionDialog setTexts(String title, String content, String leftText, String rightText) {
        this.title = title;
        this.content = content;
        this.leftText = leftText;
        this.rightText = rightText;
        return this;
    }

    public PermissionDialog setListener(ConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.permission_dialog;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The decline path dismisses without notifying the listener, so callers learn nothing
            // on this branch.
            case R.id.dialog_cancel:
                dismissAllowingStateLoss();
                break;
            case R.id.dialog_confirm:
                confirm();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface ConfirmListener {

        void onConfirm();

    }

}
