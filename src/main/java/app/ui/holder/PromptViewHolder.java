package app.ui.holder;

import android.view.View;
import android.widget.TextView;

import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import com.drarorel.client.R;
import com.drarorel.client.bean.UDD.UDD0100;

/**
 * Holder for the prompt card row: one section of the user's data, shown by its title.
 */
public class PromptViewHolder extends CachedViewHolder {

	public PromptViewHolder(View itemView, BaseRecyclerAdapter adapter) {
		super(itemView, adapter);
	}

	@Override
	public void bind(BorderHolder data, int position, BaseRecyclerAdapter adapter) {
		((TextView) getView(R.id.title)).setText(((UDD0100) data).getTitle());
	}
}
