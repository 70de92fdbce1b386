/*
 * Holder for ADD0700 rows of a GridAdapter; bind casts the generic BorderHolder and adapter to
 * their concrete types and passes them to bindItem, which sets nothing on the view.
 */
package app.ui.holder2;

import android.view.View;

import com.drarorel.client.bean.ADD.ADD0700;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import ui.category.GridAdapter;

public class Add0700Holder extends CachedViewHolder {
    public Add0700Holder(View itemView, final GridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder bh, int position, BaseRecyclerAdapter adapter) {
        bindItem((ADD0700) bh, position, (GridAdapter) adapter);
    }
    public void bindItem(ADD0700 model, int position, GridAdapter adapter) {

    }
}
