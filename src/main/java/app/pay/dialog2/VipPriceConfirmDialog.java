/*
 * Asks the user to confirm a purchase price for an item, showing a struck-through original price
 * and a member-price label when a member discount applies. The factory stores item, order result
 * and listener. onViewCreated dismisses if either data field is missing; otherwise initView fills
 * the text views. The pay and close controls each notify the listener and dismiss, and a cancel by
 * back press reaches onCancel through the override.
 */
package app.pay.dialog2;

import android.content.DialogInterface;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.OrderResult;
import com.drarorel.client.core.pay.trunk.bean.Params2;

import app.util.TextFormats;

import java.util.Objects;

public class VipPriceConfirmDialog extends com.lanvarix.cube.library.b_2<VipPriceConfirmDialog> implements View.OnClickListener {

    /**
     * If null, neither button does anything.
     */
    private VipPriceConfirmListener listener;
    private OrderResult orderResult;
    private Params2 item;

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_vip_price_confirm;
    }

    public VipPriceConfirmDialog setListener(VipPriceConfirmListener listener) {
        this.listener = listener;
        return this;
    }

    public VipPriceConfirmDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public VipPriceConfirmDialog setOrderResult(OrderResult orderResult) {
        this.orderResult = orderResult;
        return this;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Requires item and orderResult to be non-null, as checked in onViewCreated.
     */
    private void initView() {
        findViewById(R.id.txt_pay).setOnClickListener(this);
        findViewById(2131365883).setOnClickListener(this);
        TextView txtVipPrice = findViewById(R.id.vip_price);
        TextView txtTitle = findViewById(R.id.txt_Title);
        TextView txtSale = findViewById(R.id.txt_Sale);
        TextView txtPrice = findViewById(R.id.txt_Price);
        TextView txtSuit = findViewById(R.id.txt_Suit);
        txtTitle.setText(item.getTitle());

        boolean priceEquals = Objects.equals(orderResult.getPrice(), orderResult.getOriginaliPrice());
        boolean hasVipPrice = orderResult.isVipMemberDiscount();
        // For example, with the discount flag true, price 8 and original 10, the label and struck
        // price are shown. With the flag false, or the price equal to the original (including both
        // null), both are hidden. Objects.equals relies on the values' own equals, so the two must
        // match in type as well as amount.
        boolean visible = (hasVipPrice && !priceEquals);
        txtVipPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtSale.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The text is set even when the view is hidden.
        txtSale.setText(TextFormats.formatLocale("%s元", orderResult.getOriginaliPrice()));
        // ORing into the current flags keeps whatever the paint already had and adds the strike
        // line.
        txtSale.getPaint().setFlags(txtSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        txtPrice.setText(String.format("%s元", orderResult.getPrice()));
        txtSuit.setText(String.format("%s元", orderResult.getConformMoney()));
    }

    /**
     * Only the two handled ids act. Any other click leaves the dialog open.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            int id = view.getId();
            if (id == R.id.txt_pay) {
                listener.onPay();
                dismissAllowingStateLoss();
            } else if (id == 2131365883) {
                listener.onCancel();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Without the setters' data, initView would dereference null, so the dialog closes
        // instead.
        if (item == null || orderResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface VipPriceConfirmListener {
        void onPay();

        void onCancel();
    }

    /**
     * Stores all three values unchecked, and onViewCreated rejects a missing item or result.
     */
    public static VipPriceConfirmDialog newInstance(Params2 item, OrderResult result, VipPriceConfirmListener listener) {
        return new VipPriceConfirmDialog().setItem(item).setOrderResult(result).setListener(listener);
    }

}
