/*
 * Shows an order's title, amount due, applicable balance and account balance before paying from
 * balance, and passes the user's choice to BalancePayListener. The factory sets item, result and
 * listener. onViewCreated dismisses at once if either data field is missing; otherwise it fills
 * the views. Pay and close notify and then dismiss, while the help view calls onRecharge and keeps
 * the dialog open.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class BalancePayDialog2 extends com.lanvarix.cube.library.b_2<BalancePayDialog2> implements View.OnClickListener {

    /**
     * When null, clicks are ignored entirely and the dialog stays up until it is cancelled.
     */
    private BalancePayListener listener;
    private OrderResult orderResult;
    private Params2 item;

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_balance_pay_2;
    }

    public BalancePayDialog2 setListener(BalancePayListener listener) {
        this.listener = listener;
        return this;
    }

    public BalancePayDialog2 setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public BalancePayDialog2 setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    /**
     * Covers cancellation by back press or an outside touch, so the listener gets onCancel even
     * without a button press.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Assumes item and orderResult are non-null, which is guaranteed by the guard in
     * onViewCreated. The three amounts are shown as returned by OrderResult, wrapped in labelled
     * yuan strings.
     */
    private void initView() {
        findViewById(2131365746).setOnClickListener(this);
        findViewById(2131365747).setOnClickListener(this);
        findViewById(R.id.txt_Help).setOnClickListener(this);
        AppCompatTextView txtTitle = findViewById(2131365751);
        AppCompatTextView txtPrice = findViewById(2131365750);
        AppCompatTextView txtSuit = findViewById(2131365753);
        AppCompatTextView txtCurrent = findViewById(2131365752);
        txtTitle.setText(item.getTitle());
        txtPrice.setText(String.format("应付金额：%s元", orderResult.getPrice()));
        txtSuit.setText(String.format("适用余额：%s元", orderResult.getConformMoney()));
        txtCurrent.setText(String.format("* 账户余额：%s元", orderResult.getBalance()));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case 2131365747:
                    listener.onPay();
                    dismissAllowingStateLoss();
                    break;
                case 2131365746:
                    listener.onCancel();
                    dismissAllowingStateLoss();
                    break;
                // The help view is wired to onRecharge and, unlike pay and close, does not
                // dismiss.
                case R.id.txt_Help:
                    listener.onRecharge();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog created without the setters has no data to show, so it closes here before
        // initView would dereference null.
        if (item == null || orderResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface BalancePayListener {
        void onRecharge();

        void onPay();

        void onCancel();
    }

    /**
     * Passes all three values through without null checks, relying on onViewCreated to reject a
     * missing item or result.
     */
    public static BalancePayDialog2 newInstance(Params2 item, OrderResult result, BalancePayListener listener) {
        return new BalancePayDialog2().setItem(item).setOrderResult(result).setListener(listener);
    }

}
