/*
 * Holder for PMI0800 entries that shows only its inflated layout: bind casts the data to PMI0800
 * and calls bindPlaceholder, which sets nothing.
 */
package app.home.holder2;

import app.adapter5.SpanItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.PMI.PMI0800;

/**
 * 占位项 ViewHolder，不绑定任何内容。
 */
public class PlaceholderHolder extends CachedViewHolder {

    public PlaceholderHolder(View itemView, SpanItemAdapter adapter) {
        super(itemView, adapter);
    }

    public void bindPlaceholder(PMI0800 data, int position, SpanItemAdapter adapter) {

    }

    @Override
    public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
        bindPlaceholder((PMI0800) data, position, (SpanItemAdapter) adapter);
    }
}
