/*
 * Recycler adapter for a purchase list that turns layout-id view types into holders for year
 * price, year group, issue, download, sort and empty rows. Each holder receives this adapter, and
 * through its getters reaches the Params2 card and the PayCallback fixed at construction.
 */
package app.pay.card;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.pay.order.BasePayFragment;
import app.purchase.holder.DownloadHolder;
import app.purchase.holder.EmptyHolder;
import app.purchase.holder.IssueHolder;
import app.purchase.holder.SortHolder;
import app.purchase.holder.YearGroupHolder;
import app.purchase.holder.YearPriceHolder;

import com.drarorel.client.R;
import com.drarorel.client.core.pay.trunk.bean.Params2;

public class PayCardListAdapter extends BaseRecyclerAdapter {

    /**
     * Final and set once in the constructor, so every holder created by this adapter sees the same
     * callback.
     */
    private final BasePayFragment.PayCallback listener;
    /**
     * The card parameters this list is built for, fixed for the adapter's lifetime.
     */
    private final Params2 card;

    public PayCardListAdapter(Params2 card, BasePayFragment.PayCallback listener) {
        this.card = card;
        this.listener = listener;
    }

    public BasePayFragment.PayCallback getListener() {
        return listener;
    }

    public Params2 getCard() {
        return card;
    }

    /**
     * The view type is the item's layout id, and any type not listed returns null.
     */
    @Override
    public CachedViewHolder createItemViewHolder(int viewType, View view) {
        switch (viewType) {
            case R.layout.recycler_item_year_price:
                return new YearPriceHolder(view, this);
            case R.layout.recycler_item_year_group:
                return new YearGroupHolder(view, this);
            case R.layout.recycler_item_issue:
                return new IssueHolder(view, this);
            case R.layout.recycler_item_download:
                return new DownloadHolder(view, this);
            case R.layout.recycler_item_list_sort:
                return new SortHolder(view, this);
            case R.layout.recycler_item_empty:
                return new EmptyHolder(view, this);
        }
        return null;
    }

}
