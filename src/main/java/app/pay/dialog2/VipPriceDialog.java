/*
 * Presents an item's price before payment. When a member discount lowers the price, the
 * member-price label and the struck-through original are shown. newInstance sets item, order
 * result and listener. onViewCreated dismisses immediately if either data field is missing, else
 * initView fills the views. Both buttons notify the listener and dismiss, and a back-press cancel
 * reports onCancel through the override.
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

public class VipPriceDialog extends com.lanvarix.cube.library.b_2<VipPriceDialog> implements View.OnClickListener {

    /**
     * A null listener makes both buttons inert.
     */
    private VipPriceListener listener;
    private OrderResult orderResult;
    private Params2 item;

    @Override
    public int initContentView() {
        return R.layout.layout_dialog_vip_price;
    }

    public VipPriceDialog setListener(VipPriceListener listener) {
        this.listener = listener;
        return this;
    }

    public VipPriceDialog setItem(Params2 item) {
        this.item = item;
        return this;
    }

    public VipPriceDialog setOrderResult(OrderResult orderResult) {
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
     * Runs only after onViewCreated has confirmed item and orderResult are non-null.
     */
    private void initView() {
        findViewById(2131371340).setOnClickListener(this);
        findViewById(2131365762).setOnClickListener(this);
        TextView vipPrice = findViewById(R.id.vip_price);
        TextView txtTitle = findViewById(R.id.txt_Title);
        TextView txtSale = findViewById(R.id.txt_Sale);
        TextView txtPrice = findViewById(R.id.txt_Price);
        TextView txtSuit = findViewById(R.id.txt_Suit);
        txtTitle.setText(item.getTitle());
        boolean priceEquals = Objects.equals(orderResult.getPrice(), orderResult.getOriginaliPrice());
        boolean hasVipPrice = orderResult.isVipMemberDiscount();
        // For example, a discount flag of true with price 15 against original 20 shows both views.
        // An equal price, including both null, or a false flag hides them. Equality follows the
        // values' own equals, so a type mismatch counts as different.
        boolean visible = (hasVipPrice && !priceEquals);
        vipPrice.setVisibility(visible ? View.VISIBLE : View.GONE);
        txtSale.setVisibility(visible ? View.VISIBLE : View.GONE);
        // Filled regardless of visibility.
        txtSale.setText(TextFormats.formatLocale("%s元", orderResult.getOriginaliPrice()));
        // The strike flag is OR-ed onto the paint's existing flags, so none of them are lost.
        txtSale.getPaint().setFlags(txtSale.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);// 设置中划线
        txtPrice.setText(String.format("%s元", orderResult.getPrice()));
        txtSuit.setText(String.format("%s元", orderResult.getConformMoney()));
    }

    /**
     * Clicks on any other view do nothing, and with no listener nothing happens at all.
     */
    @Override
    public void onClick(View view) {
        if (listener != null) {
            int id = view.getId();
            if (id == 2131371340) {
                listener.onPay();
                dismissAllowingStateLoss();
            } else if (id == 2131365762) {
                listener.onCancel();
                dismissAllowingStateLoss();
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A dialog built without the setters would make initView dereference null, so it closes
        // here.
        if (item == null || orderResult == null) {
            dismissAllowingStateLoss();
            return;
        }
        initView();
    }

    public interface VipPriceListener {
        void onPay();

        void onCancel();
    }

    /**
     * Usual constructor path. Values are kept as given, and nulls are caught in onViewCreated.
     */
    public static VipPriceDialog newInstance(Params2 item, OrderResult result, VipPriceListener listener) {
        return new VipPriceDialog().setItem(item).setOrderResult(result).setListener(listener);
    }
}
