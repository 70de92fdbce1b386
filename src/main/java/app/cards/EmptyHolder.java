/*
 * Grid cell that binds no data: bind casts the model to DHI0300, and bindEmpty leaves the view as
 * it was inflated.
 */
package app.cards;

import android.view.View;

import com.drarorel.client.bean.DHI.DHI0300;

import app.card.grid.CardGridAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/// # 应用内的空白栅格
public class EmptyHolder extends CachedViewHolder {

    public EmptyHolder(View itemView, CardGridAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder model, int position, BaseRecyclerAdapter adapter) {
        bindEmpty((DHI0300) model, position, (CardGridAdapter) adapter);
    }

    public void bindEmpty(DHI0300 empty, int position, CardGridAdapter adapter) {

    }

}
