/*
 * Shows an order's title, amount due, applicable balance and account balance for a balance
 * deduction, and reports the user's choice through BalanceDeductListener. newInstance chains the
 * three setters, and onViewCreated checks that item and orderResult are present before initView
 * reads them. Choosing deduct or the close control notifies the listener and dismisses. Recharge
 * only notifies, so the dialog stays on screen.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class BalanceDeductDialog extends com.lanvarix.cube.library.b_2<BalanceDeductDialog> implements View.OnClickListener {

    /**
     * Receives every user choice. When it is null, button clicks do nothing, not even dismiss.
     */
    private BalanceDeductListener listener;
    private OrderResult orderResult;
    private Params2 item;

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_balance_deduct;
    }

    public BalanceDeductDialog setListener(BalanceDeductListener listener) {
        this.listener = listener;
        return this;
    }

    public BalanceDeductDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public BalanceDeductDialog setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    /**
     * Runs when the dialog is cancelled rather than closed by a button, for example by a back
     * press. The listener therefore hears onCancel on that path as well as from the close control.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Requires item and orderResult to be non-null, which onViewCreated checks. Each format string
     * puts a label and a yuan unit around the getter's value, inserted with %s exactly as
     * returned.
     */
    private void initView() {
        findViewById(2131365874).setOnClickListener(this);
        findViewById(R.id.txt_Deduct).setOnClickListener(this);
        findViewById(R.id.txt_Recharge).setOnClickListener(this);
        AppCompatTextView txtTitle = findViewById(2131365880);
        AppCompatTextView txtPrice = findViewById(2131365879);
        AppCompatTextView txtSuit = findViewById(2131365882);
        AppCompatTextView txtCurrent = findViewById(2131365881);
        txtTitle.setText(item.getTitle());
        txtPrice.setText(String.format("应付金额：%s元", orderResult.getPrice()));
        txtSuit.setText(String.format("适用余额：%s元", orderResult.getConformMoney()));
        txtCurrent.setText(String.format("* 账户余额：%s元", orderResult.getBalance()));
    }

    @Override
    public void onClick(View view) {
        if (listener != null) {
            switch (view.getId()) {
                case 2131365874:
                    listener.onCancel();
                    dismissAllowingStateLoss();
                    break;
                case R.id.txt_Deduct:
                    listener.onDeduct();
                    dismissAllowingStateLoss();
                    break;
                // Unlike the other two choices, recharge leaves this dialog open.
                case R.id.txt_Recharge:
                    listener.onRecharge();
                    break;
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The fields are set only through the setters, so an instance built without them closes
        // here and never lets initView dereference null.
        if (item == null || orderResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface BalanceDeductListener {
        void onRecharge();

        void onDeduct();

        void onCancel();
    }

    /**
     * Stores all three values as given, without null checks. The check for item and result happens
     * later, in onViewCreated.
     */
    public static BalanceDeductDialog newInstance(Params2 item, OrderResult result, BalanceDeductListener listener) {
        return new BalanceDeductDialog().setItem(item).setOrderResult(result).setListener(listener);
    }

}
