/*
 * Shows an order summary for one item: a colored price line, the conformMoney amount, a combined
 * balance, the item title, and a label shown only for media items. Cancel, recharge and confirm
 * are reported to a Listener. The setters are private, so newInstance is the only shown way to
 * supply item, order and listener. onViewCreated closes the dialog when item or order is missing,
 * before initView reads them.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.cube.library.b_2;

import text.TextBuilder;
import app.util.TextFormats;

public class PaymentSummaryDialog extends b_2<PaymentSummaryDialog> implements View.OnClickListener {

    private OrderResult order;

    private Params2 item;

    private Listener listener;

    /**
     * Adds balance, ticket and zhuanYe before the float cast, so 10.5 + 2 + 0.25 gives 12.75 to
     * TextFormats.formatTwoDecimals. It reads order without a null check, so order must be set
     * first.
     */
    public String balanceText() {
        return "* 账户余额：" + TextFormats.formatTwoDecimals((float) (order.getBalance() + order.getTicket() + order.getZhuanYe())) + " 元";
    }

    private String conformMoneyText() {
        return "适用余额：" + order.getConformMoney() + " 元";
    }

    private CharSequence priceText() {
        // The braces wrap the price and its unit and are the marker pair given to markers. Both
        // colors are opaque ARGB ints.
        return TextBuilder
                .of("应付金额：{" + order.getPrice() + " 元} ")
                .markers("{}")
                .highlightColor(0xFFE6454A)
                .normalColor(0xFF000000)
                .build();
    }

    public static PaymentSummaryDialog newInstance(Params2 item, OrderResult order, Listener listener) {
        return new PaymentSummaryDialog().setItem(item).setOrder(order).setListener(listener);
    }

    private PaymentSummaryDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    private void initView() {
        // 取消按钮
        findViewById(R.id.confirm_cancel).setOnClickListener(this);

        // 充值按钮
        findViewById(R.id.confirm_recharge).setOnClickListener(this);

        // 确认按钮
        findViewById(R.id.confirm_confirm).setOnClickListener(this);

        // 标题
        AppCompatTextView title = findViewById(R.id.confirm_title);

        // 价格
        AppCompatTextView price = findViewById(R.id.confirm_price);

        // 适用余额
        AppCompatTextView conformMoney = findViewById(R.id.confirm_conformMoney);

        // 账户余额
        AppCompatTextView balance = findViewById(R.id.confirm_balance);

        // 标签
        AppCompatTextView label = findViewById(R.id.confirm_label);

        price.setText(priceText());
        balance.setText(balanceText());
        conformMoney.setText(conformMoneyText());

        title.setText(item.getTitle());
        // The label is hidden unless item.isMedia() returns true.
        label.setVisibility(item.isMedia() ? View.VISIBLE : View.GONE);
    }

    private PaymentSummaryDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    private PaymentSummaryDialog setOrder(OrderResult order) {
        this.order = order;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_pay_dialog2_confirm;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) listener.onCancel();
    }

    @Override
    public void onClick(View view) {
        // With no listener the buttons do nothing, not even close the dialog. Cancel and recharge
        // notify before dismissing, and confirm only notifies.
        if (listener == null) return;
        if (view.getId() == R.id.confirm_cancel) {
            listener.onCancel();
            this.dismissAllowingStateLoss();
        } else if (view.getId() == R.id.confirm_recharge) {
            listener.onRecharge();
            this.dismissAllowingStateLoss();
        } else if (view.getId() == R.id.confirm_confirm) {
            listener.onConfirm();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This guards initView, balanceText and priceText, which all dereference order or item.
        if (item == null || order == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface Listener {
        void onConfirm();

        void onRecharge();

        void onCancel();
    }
}
