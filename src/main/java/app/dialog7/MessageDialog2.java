/*
 * A centered, non-cancelable dialog with a title, a message and two buttons that act very
 * differently. Confirm calls the listener through notifyConfirm and dismisses the dialog. Cancel
 * finishes the hosting activity through ActivityNavigator and then dismisses. The static show
 * methods set the texts and listener before showing, and initView copies them into the layout once
 * the view exists.
 */
package app.dialog7;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentManager;

import app.activity.ActivityNavigator;

import com.drarorel.client.R;
import com.lanvarix.cube.library.BaseDialog;

public class MessageDialog2 extends BaseDialog<MessageDialog2> implements View.OnClickListener {
    private String title, message, cancelText, confirmText;
    private OnConfirmListener listener;

    /**
     * Passes empty labels for both buttons on to showWithButtons.
     */
    public static void show(FragmentManager manager, String title, String message, OnConfirmListener listener) {
        showWithButtons(manager, title, message, "", "", listener);
    }

    public static void showWithButtons(FragmentManager manager, String title, String message, String cancel, String submit, OnConfirmListener listener) {
        new MessageDialog2().setGravity(Gravity.CENTER).setCancelAble(false).setAnimation(0).setTexts(title, message, cancel, submit).setListener(listener).show(manager);
    }

    /**
     * With no listener set, confirm does nothing and the dialog stays open, which leaves cancel as
     * the only way out.
     */
    private void notifyConfirm() {
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    private void initView() {
        AppCompatTextView titleText = findViewById(R.id.title);
        AppCompatTextView contentText = findViewById(R.id.message);
        AppCompatTextView cancel = findViewById(R.id.cancel);
        AppCompatTextView submit = findViewById(R.id.submit);
        titleText.setText(title);
        contentText.setText(message);
        cancel.setText(cancelText);
        submit.setText(confirmText);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
    }

    /**
     * The cancel and submit arguments are button labels, stored here and applied in initView. They
     * are not callbacks.
     */
    public MessageDialog2 setTexts(String title, String message, String cancel, String submit) {
        this.title = title;
        this.message = message;
        this.cancelText = cancel;
        this.confirmText = submit;
        return this;
    }

    public MessageDialog2 setListener(OnConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_book_delete;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Cancel closes the page behind as well, not only the dialog. The activity is finished
            // first, then the dialog is dismissed.
            case R.id.cancel:
                ActivityNavigator.finish(getActivity());
                dismissAllowingStateLoss();
                break;
            case R.id.submit:
                notifyConfirm();
                break;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }


    public interface OnConfirmListener {
        void onConfirm();
    }

}
