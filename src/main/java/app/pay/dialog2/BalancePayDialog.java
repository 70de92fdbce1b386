/*
 * Shows a payment prompt for one item and its order, with a title, price, original price,
 * conformMoney and balance texts, and cancel, recharge and confirm buttons reported to a Listener.
 * newInstance stores item, order and listener through chained setters. onViewCreated checks that
 * item and order are set before initView reads them.
 */
package app.pay.dialog2;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;
import com.lanvarix.cube.library.b_2;

import app.util.TextFormats;

import java.util.Objects;

public class BalancePayDialog extends b_2<BalancePayDialog> implements View.OnClickListener {

    private OrderResult order;

    private Params2 item;

    private Listener listener;

    /**
     * Null arguments are stored as given. A missing item or order is handled later, in
     * onViewCreated.
     */
    public static BalancePayDialog newInstance(Params2 item, OrderResult order, Listener listener) {
        return new BalancePayDialog()
                .setItem(item)
                .setOrder(order)
                .setListener(listener);
    }

    private void initView() {
        findViewById(R.id.wallet_cancel).setOnClickListener(this);

        findViewById(R.id.wallet_recharge).setOnClickListener(this);

        findViewById(R.id.wallet_confirm).setOnClickListener(this);

        AppCompatImageView discount = findViewById(R.id.wallet_discount);

        AppCompatTextView title = findViewById(R.id.wallet_title);

        AppCompatTextView price = findViewById(R.id.wallet_price);

        AppCompatTextView conformMoney = findViewById(R.id.wallet_conformMoney);

        AppCompatTextView balance = findViewById(R.id.wallet_balance);

        AppCompatTextView originalPrice = findViewById(R.id.wallet_originalPrice);

        title.setText(item.getTitle());

        // With the VIP flag set, a price of 8 against an original of 10 shows the discount icon
        // and the original price. A price of 10 against 10, or a false flag, hides both.
        boolean applyDiscount = order.isVipMemberDiscount() && !Objects.equals(order.getPrice(), order.getOriginaliPrice());
        price.setText(String.format("%s元", order.getPrice()));
        // OR-ing keeps the paint's other flags. The strike-through is set even when the view stays
        // hidden.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discount.setVisibility(applyDiscount ? View.VISIBLE : View.GONE);
        originalPrice.setVisibility(applyDiscount ? View.VISIBLE : View.GONE);
        // This amount goes through TextFormats.formatLocale, unlike the others, and is filled even
        // when the view is GONE.
        originalPrice.setText(TextFormats.formatLocale("%s元", order.getOriginaliPrice()));
        conformMoney.setText(String.format("适用余额：%s元", order.getConformMoney()));
        balance.setText(String.format("* 账户余额：%s元", order.getBalance()));
    }

    public BalancePayDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public BalancePayDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public BalancePayDialog setOrder(OrderResult order) {
        this.order = order;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_pay_dialog2_wallet;
    }

    @Override
    public void onClick(View view) {
        // With no listener no button reacts, so cancel and recharge do not close the dialog
        // either.
        if (listener == null) return;

        // Cancel and recharge notify the listener first and then dismiss. Confirm only notifies
        // and leaves the dialog open.
        if (view.getId() == R.id.wallet_cancel) {
            listener.onCancel();
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wallet_recharge) {
            listener.onRecharge();
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wallet_confirm) {
            listener.onConfirm();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView dereferences both item and order, so a missing one closes the dialog instead of
        // letting initView throw.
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
