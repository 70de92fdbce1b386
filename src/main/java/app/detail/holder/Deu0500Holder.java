/*
 * Row holder for DEU0500 items: bind casts the item and adapter and forwards to bindDeu0500, whose
 * body is empty, so the row shows its layout as inflated.
 */
package app.detail.holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.detail.DetailAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.bean.DEU.DEU0500;

public class Deu0500Holder extends CachedViewHolder {

    public Deu0500Holder(View itemView, DetailAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder item, int position, BaseRecyclerAdapter adapter) {
        // Any other item type here makes the cast throw.
        bindDeu0500(((DEU0500) item), position, ((DetailAdapter) adapter));
    }

    public void bindDeu0500(DEU0500 wordHint, int position, DetailAdapter adapter) {
    }
}
