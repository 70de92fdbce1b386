/*
 * Holder for ADD0100 rows of a GridAdapter; bind casts the generic BorderHolder and adapter to
 * their concrete types and hands them to bindItem, which sets nothing on the view.
 */
package app.ui.holder2;

import android.view.View;

import com.drarorel.client.bean.ADD.ADD0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

public class Add0100Holder extends CachedViewHolder {

    public Add0100Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0100) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0100 model, int position, GridAdapter adapter) {

    }
}
