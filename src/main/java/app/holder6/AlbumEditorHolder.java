/*
 * Binds an album list row that shows rich text. bind casts the generic bean to ALB0400 and the
 * adapter to ListItemAdapter, then passes the bean's details string to the editor view as HTML
 * content.
 */
package app.holder6;

import app.adapter6.ListItemAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.album.ALB0400;

import net.drarorel.editor.editor.ExhibitionEditor;

/**
 * * 编辑器：显示HTML详情
 */
public final class AlbumEditorHolder extends CachedViewHolder
{
	public AlbumEditorHolder(View itemView, ListItemAdapter adapter)
	{
		super(itemView, (BaseRecyclerAdapter)adapter);
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindEditor((ALB0400) bean, position, (ListItemAdapter)adapter);
	}

	public void bindEditor(ALB0400 bean, int position, ListItemAdapter adapter)
	{
		((ExhibitionEditor)getView(2131363256)).setHtmlContent(bean.getDetails());
	}
}
