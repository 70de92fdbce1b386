/*
 * Renders one order's payment prompt for an item, covering title, price, original price,
 * conformMoney and balance, and passes cancel, recharge and confirm taps to a Listener.
 * newInstance sets item, order and listener via chained setters. onViewCreated lets initView run
 * only when both item and order are present.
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

public class VipDiscountDialog extends b_2<VipDiscountDialog> implements View.OnClickListener {

    private OrderResult order;

    private Params2 item;

    private Listener listener;

    /**
     * The setters accept null silently. The check happens in onViewCreated, not here.
     */
    public static VipDiscountDialog newInstance(Params2 item, OrderResult order, Listener listener) {
        return new VipDiscountDialog()
                .setItem(item)
                .setOrder(order)
                .setListener(listener);
    }

    private void initView() {
        findViewById(R.id.wallet2_cancel).setOnClickListener(this);

        findViewById(R.id.wallet2_recharge).setOnClickListener(this);

        findViewById(R.id.wallet2_confirm).setOnClickListener(this);

        AppCompatImageView discount = findViewById(R.id.wallet2_discount);

        AppCompatTextView title = findViewById(R.id.wallet2_title);

        AppCompatTextView price = findViewById(R.id.wallet2_price);

        AppCompatTextView conformMoney = findViewById(R.id.wallet2_conformMoney);

        AppCompatTextView balance = findViewById(R.id.wallet2_balance);

        AppCompatTextView originalPrice = findViewById(R.id.wallet2_originalPrice);

        title.setText(item.getTitle());

        // Take a true VIP flag with price 8 and original 10: the discount icon and original price
        // become visible. A price equal to the original, or a false flag, hides them.
        boolean applyDiscount = order.isVipMemberDiscount() && !Objects.equals(order.getPrice(), order.getOriginaliPrice());
        price.setText(String.format("%s元", order.getPrice()));
        // OR-ing preserves the other paint flags. Strike-through is added even if the view stays
        // GONE.
        originalPrice.getPaint().setFlags(originalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        discount.setVisibility(applyDiscount ? View.VISIBLE : View.GONE);
        originalPrice.setVisibility(applyDiscount ? View.VISIBLE : View.GONE);
        // Only this amount uses TextFormats.formatLocale, and it is set even when the view is
        // hidden.
        originalPrice.setText(TextFormats.formatLocale("%s元", order.getOriginaliPrice()));
        conformMoney.setText(String.format("适用余额：%s元", order.getConformMoney()));
        balance.setText(String.format("* 账户余额：%s元", order.getBalance()));
    }

    public VipDiscountDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public VipDiscountDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public VipDiscountDialog setOrder(OrderResult order) {
        this.order = order;
        return this;
    }

    @Override
    public int initContentView() {
        return R.layout.layout_pay_dialog2_wallet2;
    }

    @Override
    public void onClick(View view) {
        // Without a listener all buttons are inert, so cancel and recharge also stay open.
        if (listener == null) return;

        // Cancel and recharge run the listener and then dismiss. Confirm runs it without
        // dismissing.
        if (view.getId() == R.id.wallet2_cancel) {
            listener.onCancel();
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wallet2_recharge) {
            listener.onRecharge();
            dismissAllowingStateLoss();
        } else if (view.getId() == R.id.wallet2_confirm) {
            listener.onConfirm();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView would dereference a null item or order, so the dialog closes instead of running
        // it.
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
