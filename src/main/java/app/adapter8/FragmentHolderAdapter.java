/*
 * An adapter built on BaseRecyclerAdapter that maps two view types to holders and stores a
 * fragment manager for them. 2131559777 yields an InvoiceFormHolder and 2131559775 a
 * CardPurchaseHolder.
 */
package app.adapter8;

import android.view.View;

import app.common.CachedViewHolder;
import app.holder8.CardPurchaseHolder;
import app.holder8.InvoiceFormHolder;
import app.host.BaseRecyclerAdapter;

public class FragmentHolderAdapter extends BaseRecyclerAdapter {

    private androidx.fragment.app.FragmentManager fragmentManager;

    public void setFragmentManager(androidx.fragment.app.FragmentManager manager) {
        this.fragmentManager = manager;
    }

    public androidx.fragment.app.FragmentManager getFragmentManager() {
        return this.fragmentManager;
    }

    @Override // app.host.BaseRecyclerAdapter
    public CachedViewHolder createItemViewHolder(int viewType, View itemView) {
        if (viewType == 2131559777) {
            return new InvoiceFormHolder(itemView, this);
        }
        // Any other view type gets null instead of a default holder, and handling that is left to
        // BaseRecyclerAdapter.
        if (viewType != 2131559775) {
            return null;
        }
        return new CardPurchaseHolder(itemView, this);
    }
}
