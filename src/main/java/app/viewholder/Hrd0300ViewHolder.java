/*
 * Holder for HRD0300 grid items with no listeners and an empty bindData. bind only casts the item
 * and the adapter, which throws ClassCastException if another type reaches it.
 */
package app.viewholder;

import android.view.View;

import com.drarorel.client.bean.HRD.HRD0300;

import app.common.CachedViewHolder;
import app.home2.GridItemAdapter;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

public class Hrd0300ViewHolder extends CachedViewHolder {

	public Hrd0300ViewHolder(View itemView, GridItemAdapter adapter) {
		super(itemView, adapter);
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		bindData((HRD0300) data, position, (GridItemAdapter) adapter);
	}

	public void bindData(HRD0300 data, int position, GridItemAdapter adapter) {
	}
}
