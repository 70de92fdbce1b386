/*
 * Recycler adapter for the payment card screen that turns each view type, a layout resource id,
 * into the matching holder. Each holder receives this adapter, whose getListener exposes the
 * CardActionListener set through setListener for card selection, balance and type-count callbacks.
 */
package app.pay.card;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.purchase.holder.BalanceFooterHolder;
import app.purchase.holder.BalanceHolder;
import app.purchase.holder.NoticeHolder;
import app.purchase.holder.PackageHolder;
import app.purchase.holder.UserCardHolder;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.UserCard;

/**
 * 支付Card
 **/
public class PayCardAdapter extends BaseRecyclerAdapter {

    /**
     * Callbacks the card holders can use through the adapter. getSelectedCard lets a holder read
     * which card is currently chosen.
     */
    public interface CardActionListener {
        void onBalanceClick();

        void selectCard(UserCard card);

        UserCard getSelectedCard();

        void selectBalance();

        void onTypeClick(int count);
    }

    /**
     * Null until setListener is called.
     */
    private CardActionListener listener;

    public CardActionListener getListener() {
        return listener;
    }

    public void setListener(CardActionListener listener) {
        this.listener = listener;
    }

    /**
     * The view type is the item's layout id, and a type not listed here returns null.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.recycler_item_card:
                return new UserCardHolder(view, this);
            case R.layout.recycler_item_balance:
                return new BalanceHolder(view, this);
            case R.layout.recycler_item_package:
                return new PackageHolder(view, this);
            case R.layout.recycler_item_balance_footer:
                return new BalanceFooterHolder(view, this);
            case R.layout.recycler_item_notice20:
                return new NoticeHolder(view, this);
        }
        return null;
    }
}
