/*
 * Looks up the title, time and cover views of the purchase-item row holder by id in the row view,
 * and clears them in unbind. It runs when the holder's constructor calls ButterKnife.bind.
 */
package com.drarorel.client.core.think.subs.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.drarorel.client.R;

public class PurchaseVelvoDorAdapter$ViewHolder_ViewBinding implements Unbinder {

    private PurchaseVelvoDorAdapter.ViewHolder target;

    /**
     * Each lookup throws if think_book_purchase_item lacks the id or the view is of another type,
     * so all three views must be in the layout.
     */
    public PurchaseVelvoDorAdapter$ViewHolder_ViewBinding(PurchaseVelvoDorAdapter.ViewHolder target, View source) {
        this.target = target;
        target.mTitleView = Utils.findRequiredViewAsType(source, R.id.think_book_purchase_item_title, "field 'mTitleView'", TextView.class);
        target.mTimeView = Utils.findRequiredViewAsType(source, R.id.think_book_purchase_item_time, "field 'mTimeView'", TextView.class);
        target.mIconView = Utils.findRequiredViewAsType(source, R.id.think_book_purchase_item_cover, "field 'mIconView'", ImageView.class);
    }

    @Override
    public void unbind() {
        PurchaseVelvoDorAdapter.ViewHolder target = this.target;
        // A null target shows unbind has already run, so a repeat call throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mTitleView = null;
        target.mTimeView = null;
        target.mIconView = null;
    }
}
