/*
 * Shows a payment notice dialog with its own layout and ids, which puts the code and text of an
 * ErrorMessage into one message line and forwards the button press to a listener. create builds it
 * by chaining setPayResult and setListener. The message is filled only when the view is created,
 * so setPayResult must run before then; the listener is read on each click.
 */
package app.pay.dialog3;

import app.util.TextFormats;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.ErrorMessage;
import com.lanvarix.cube.library.b_2;

public class PayNoticeDialog extends b_2<PayNoticeDialog> implements View.OnClickListener {

    private NoticeDialogListener listener;

    private ErrorMessage payResult;

    public static PayNoticeDialog create(ErrorMessage payResult, NoticeDialogListener listener) {
        return new PayNoticeDialog().setPayResult(payResult).setListener(listener);
    }

    /**
     * Called after super.onViewCreated so findViewById can find the button and message views; the
     * text is set only when payResult is non-null, using the same "%s:%s" code-then-text pattern
     * as the error dialog.
     */
    private void initView() {
        findViewById(R.id.dialog_notice_button).setOnClickListener(this);
        AppCompatTextView messageView = findViewById(R.id.dialog_notice_message);
        if (payResult != null) {
            messageView.setText(TextFormats.formatLocale("%s:%s", payResult.getCode(), payResult.getText()));
        }
    }

    public PayNoticeDialog setListener(NoticeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public PayNoticeDialog setPayResult(ErrorMessage payResult) {
        this.payResult = payResult;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.dialog_pay_notice;
    }

    /**
     * A click with a null listener is ignored and leaves the dialog shown; with a listener,
     * onConfirm is called before dismissAllowingStateLoss.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            listener.onConfirm();
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    public interface NoticeDialogListener {
        void onConfirm();
    }
}
