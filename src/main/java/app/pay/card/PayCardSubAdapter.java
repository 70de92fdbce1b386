/*
 * Recycler adapter for a payment sub-list that turns layout-id view types into holders for items,
 * two option kinds, discount, balance and empty rows. Each holder receives this adapter and
 * reaches the PayCallback, fixed in the constructor, through getListener.
 */
package app.pay.card;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.pay.order.BasePayFragment;
import app.purchase.holder.BalanceHolder2;
import app.purchase.holder.DiscountHolder;
import app.purchase.holder.EmptyHolder2;
import app.purchase.holder.ItemsHolder;
import app.purchase.holder.OptionHolder;
import app.purchase.holder.OptionTwoHolder;

import com.drarorel.client.R;

public class PayCardSubAdapter extends BaseRecyclerAdapter {
    /**
     * Final and set once, so every holder created by this adapter shares the same payment
     * callback.
     */
    private final BasePayFragment.PayCallback listener;

    public PayCardSubAdapter(BasePayFragment.PayCallback listener) {
        this.listener = listener;
    }

    public BasePayFragment.PayCallback getListener() {
        return listener;
    }

    /**
     * The view type is the item's layout id, and a type not listed here returns null.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.recycler_item_items:
                return new ItemsHolder(view, this);
            case R.layout.recycler_item_option1:
                return new OptionHolder(view, this);
            case R.layout.recycler_item_option2:
                return new OptionTwoHolder(view, this);
            case R.layout.recycler_item_discount:
                return new DiscountHolder(view, this);
            case R.layout.recycler_item_pay_balance:
                return new BalanceHolder2(view, this);
            case R.layout.recycler_item_pay_empty:
                return new EmptyHolder2(view, this);
        }
        return null;
    }

}
