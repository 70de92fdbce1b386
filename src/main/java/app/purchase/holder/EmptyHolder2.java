/*
 * Holder for the empty placeholder row of the payment sub-list. bindEmpty sets nothing, so the row
 * shows its layout as inflated and has no click handling.
 */
package app.purchase.holder;

import android.view.View;

import com.drarorel.client.bean.PPP.PPP0300;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

public class EmptyHolder2 extends CachedViewHolder {

    public EmptyHolder2(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        // The cast still requires the item to be a PPP0300.
        bindEmpty((PPP0300) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    public void bindEmpty(PPP0300 holder, int layoutPosition, PayCardSubAdapter adapter) {

    }

}
