/*
 * Placeholder row for the PPB item list that draws nothing: binding casts the item to PPB0200 and
 * the adapter to PayCardListAdapter and sets no views.
 */
package app.purchase.holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardListAdapter;

import com.drarorel.client.bean.PPB.PPB0200;

/**
 * 空
 */
public class EmptyHolder extends CachedViewHolder {

    public EmptyHolder(View itemView, PayCardListAdapter adapter) {
        super(itemView, adapter);
        // The empty listener makes the row take clicks without reacting to them.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    @Override
    public void bind(BorderHolder holder, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((PPB0200) holder, position, (PayCardListAdapter) adapter);
    }

    public void bindEmpty(PPB0200 bean, int position, PayCardListAdapter adapter) {
    }

}
