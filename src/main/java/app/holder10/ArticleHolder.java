/*
 * View holder for ISH0100 rows of a ReaderListAdapter; bind casts the generic item and adapter to
 * those types and forwards them to bindItem.
 */
package app.holder10;

import android.view.View;

import com.drarorel.client.bean.ISH.ISH0100;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.panel.ReaderListAdapter;

public class ArticleHolder extends CachedViewHolder {
    public ArticleHolder(View itemView, ReaderListAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        // Throws ClassCastException if any other item or adapter type is routed here.
        bindItem((ISH0100) data, position, (ReaderListAdapter) adapter);
    }

    public void bindItem(ISH0100 data, int position, ReaderListAdapter adapter) {

    }
}
