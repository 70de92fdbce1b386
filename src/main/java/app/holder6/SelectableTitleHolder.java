/*
 * Shows a selectable entry from a UAW0100 bean with only a title and a checkbox. bindBean draws
 * the checkbox and the background's selected state from the bean's check flag, and puts a fixed
 * placeholder in place of an empty title. A click flips that flag on the item at the holder's
 * current adapter position and asks the adapter to rebind the row. It then reports to the
 * adapter's UawListener: onUawLoaded if the item is now checked, onUawChanged if it is now
 * unchecked.
 */
package app.holder6;

import app.adapter6.ChannelAdapter;
import app.callback2.UawListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.drarorel.client.bean.uaw.UAW0000;
import com.drarorel.client.bean.uaw.UAW0100;

public final class SelectableTitleHolder extends CachedViewHolder
{
	public SelectableTitleHolder(View view, ChannelAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			toggleCheck(this, adapter, view1);
		});
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindBean((UAW0100) bean, position, (ChannelAdapter)adapter);
	}


	public void bindBean(UAW0100 bean, int position, ChannelAdapter adapter)
	{
		TextView titleView = ((TextView)getView(2131373533));
		CharSequence title = (CharSequence)bean.getContentTitle();
		if(title.length() == 0)
		{
			title = (CharSequence)"无标题";
		}
		titleView.setText(title);

		CompoundButton checkBox = ((CheckBox)getView(2131373531));
		View holderBG = ((LinearLayout)getView(2131373532));
		checkBox.setChecked(bean.getCheck());
		holderBG.setSelected(bean.getCheck());
	}

	private static final void toggleCheck(SelectableTitleHolder holder, ChannelAdapter adapter, View view)
	{
		int unitIndex = holder.getBindingAdapterPosition();
		// A holder without a position (-1), such as one being removed, ignores the click so that
		// getItem never receives an invalid index.
		if(unitIndex > -1)
		{
			UAW0000 unit = adapter.getItem(holder.getBindingAdapterPosition());
			unit.setCheck(!unit.getCheck());
			adapter.notifyItemChanged(unitIndex);
			if(unit.getCheck())
			{
				UawListener listener = adapter.getChannel();
				if(listener != null)
				{
					listener.onUawLoaded(unit);
				}

			}
			else
			{
				UawListener listener = adapter.getChannel();
				if(listener != null)
				{
					listener.onUawChanged(unit);
				}

			}
		}
	}
}
