/*
 * Binds a text-only row that shows the row's items string.
 */
package app.purchase.holder;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.drarorel.client.R;
import com.drarorel.client.bean.PPP.PPP0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.pay.card.PayCardSubAdapter;

public class ItemsHolder extends CachedViewHolder {

    public ItemsHolder(View itemView, PayCardSubAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder holder, int layoutPosition, BaseRecyclerAdapter adapter) {
        bindItems((PPP0100) holder, layoutPosition, (PayCardSubAdapter) adapter);
    }

    /**
     * Only the data is used here. The row has no click handler and no selection state.
     */
    public void bindItems(PPP0100 holder, int layoutPosition, PayCardSubAdapter adapter) {
        AppCompatTextView itemsView = getView(R.id.itemsText);
        itemsView.setText(holder.getItems());
    }

}
