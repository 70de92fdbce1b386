/*
 * Shows a titled message with confirm and cancel texts and reports the choice through a
 * CancelCallback. showDialog chains the setters that store title, message and callback, then shows
 * the dialog centered, cancelable and with animation 0. onViewCreated then calls initView to copy
 * the stored text into the views and bind both texts to onClick. onClick routes by view id to
 * onConfirm or onCancel, each of which calls the callback and then dismisses.
 */
package app.dialog11;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import com.drarorel.client.R;

public class ConfirmCancelDialog extends com.lanvarix.cube.library.b_2<ConfirmCancelDialog> implements View.OnClickListener {

    /**
     * Read only once, in initView, so title and message must be set before the view is created.
     */
    private String title;
    private String message;
    private CancelCallback callback;

    public static void showDialog(@NonNull FragmentManager fragmentManager, String title, String message, CancelCallback callback) {
        new ConfirmCancelDialog()
                .setGravity(Gravity.CENTER)
                .setCancelAble(true)
                .setAnimation(0)
                .setTitle(title)
                .setMessage(message)
                .setCallback(callback)
                .show(fragmentManager);
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_confirm_cancel;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    /**
     * The callback call and the dismissal both sit inside the null check, so with no callback set,
     * tapping confirm leaves the dialog open.
     */
    private void onConfirm() {
        if (null != callback) {
            callback.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        AppCompatTextView custom_confirm_text = findViewById(R.id.custom_confirm_text);
        AppCompatTextView custom_cancel_text = findViewById(R.id.custom_cancel_text);
        AppCompatTextView custom_dialog_title = findViewById(R.id.custom_dialog_title);
        AppCompatTextView custom_dialog_message = findViewById(R.id.custom_dialog_message);

        custom_confirm_text.setOnClickListener(this);
        custom_cancel_text.setOnClickListener(this);
        custom_dialog_title.setText(title);
        custom_dialog_message.setText(message);
    }

    /**
     * Same rule as onConfirm: without a callback, the cancel text neither reports nor dismisses.
     */
    private void onCancel() {
        if (null != callback) {
            callback.onCancel();
            dismissAllowingStateLoss();
        }
    }

    public ConfirmCancelDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public ConfirmCancelDialog setMessage(String message) {
        this.message = message;
        return this;
    }

    public ConfirmCancelDialog setCallback(CancelCallback callback) {
        this.callback = callback;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Any other clicked id is ignored.
        final int id = v.getId();
        if (id == R.id.custom_confirm_text) {
            onConfirm();
        } else if (id == R.id.custom_cancel_text) {
            onCancel();
        }
    }

    /**
     * Implementers get exactly one of these two calls per handled tap, and it runs before the
     * dialog dismisses itself.
     */
    public interface CancelCallback {

        void onConfirm();

        void onCancel();

    }

}
