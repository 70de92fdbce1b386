/*
 * Binds placeholder rows by casting the item and adapter and calling bindPlaceholder. That method
 * does nothing, so the row shows its layout just as inflated. A different item or adapter type
 * fails the cast.
 */
package app.ui.holder;

import app.adapter3.SelectableAdapter;

import app.host.BaseRecyclerAdapter;

import app.common.CachedViewHolder;

import app.model.BorderHolder;

import android.view.View;

import com.drarorel.client.bean.ada.ADA0200;

public class PlaceholderHolder extends CachedViewHolder {
	
	public PlaceholderHolder(View itemView, SelectableAdapter adapter) {
		super(itemView, adapter);
		
	}
	
	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindPlaceholder((ADA0200) data, position, (SelectableAdapter) adapter);
	}
	
	public void bindPlaceholder(ADA0200 data, int position, SelectableAdapter adapter) {
		
	}
	
}
