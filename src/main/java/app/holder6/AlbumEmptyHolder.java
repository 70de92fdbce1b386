/*
 * Holds an album list row whose layout needs no data. bind casts the bean to ALB0500 and the
 * adapter to ListItemAdapter, and bindBean changes no view, so the row shows only what its layout
 * defines.
 */
package app.holder6;

import app.adapter6.ListItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.album.ALB0500;

public final class AlbumEmptyHolder extends CachedViewHolder
{
	public AlbumEmptyHolder(View itemView, ListItemAdapter adapter)
	{
		super(itemView, (BaseRecyclerAdapter)adapter);
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindBean((ALB0500) bean, position, (ListItemAdapter)adapter);
	}

	public void bindBean(ALB0500 bean, int position, ListItemAdapter adapter)
	{
		//此条目无需绑定数据
	}
}
