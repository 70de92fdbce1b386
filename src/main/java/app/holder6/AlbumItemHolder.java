/*
 * Holds an album list row that needs no data. bind casts the bean to ALB0200, and a bean of
 * another type throws ClassCastException there; bindBean itself changes no view.
 */
package app.holder6;

import app.adapter6.ListItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.album.ALB0200;

public final class AlbumItemHolder extends CachedViewHolder
{
	public AlbumItemHolder(View itemView, ListItemAdapter adapter)
	{
		super(itemView, (BaseRecyclerAdapter)adapter);
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindBean((ALB0200) bean, position, (ListItemAdapter)adapter);
	}

	public void bindBean(ALB0200 bean, int position, ListItemAdapter adapter)
	{
		//此条目无需绑定数据
	}
}
