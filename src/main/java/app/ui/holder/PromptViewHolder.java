package app.ui.holder;

import android.view.View;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

/**
 * Holder for the prompt card row. Binding changes nothing, so the row looks the way its layout is
 * inflated.
 */
public class PromptViewHolder extends CachedViewHolder {

	public PromptViewHolder(View itemView, BaseRecyclerAdapter adapter) {
		super(itemView, adapter);
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
	}
}
