/*
 * Shows a selectable file entry from a UAW0200 bean with a title, a checkbox and a file-type icon,
 * and toggles selection on click. bindBean copies the bean's check flag into the checkbox and the
 * row's selected state. toggleCheck flips that flag on the item at the holder's current position
 * and rebinds the row. It then reports the new state to the adapter's UawListener if one is set.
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

import androidx.appcompat.widget.AppCompatImageView;

import com.drarorel.client.bean.uaw.UAW0000;
import com.drarorel.client.bean.uaw.UAW0200;

public final class SelectableFileHolder extends CachedViewHolder
{
	public SelectableFileHolder(View view, ChannelAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			toggleCheck(this, adapter,view1);
		});
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindBean((UAW0200) bean, position, (ChannelAdapter)adapter);
	}

	public void bindBean(UAW0200 bean, int position, ChannelAdapter adapter)
	{
		TextView titleView = ((TextView)getView(2131373537));
		CharSequence title = bean.getContentTitle();
		// An empty title is swapped for a fixed placeholder text before it is shown.
		if(title.length() == 0)
		{
			title = "无标题";
		}
		titleView.setText(title);

		CompoundButton checkBox = ((CheckBox)getView(2131373534));
		View dataHolder = ((LinearLayout)getView(2131373535));
		AppCompatImageView fileTypeHolder = getView(2131373536);
		checkBox.setChecked(bean.getCheck());
		dataHolder.setSelected(bean.getCheck());
		// File types 1 and 2 each get their own icon; any other value, including 0, gets a third
		// icon.
		fileTypeHolder.setImageResource(
				bean.getFileType() == 1 ? 2131233664 : (bean.getFileType() == 2 ? 2131233695 : 2131234165));
	}

	private static final void toggleCheck(SelectableFileHolder holder, ChannelAdapter adapter, View view)
	{
		int unitIndex = holder.getBindingAdapterPosition();
		if(unitIndex > -1)
		{
			UAW0000 unit = adapter.getItem(holder.getBindingAdapterPosition());
			unit.setCheck(!unit.getCheck());
			adapter.notifyItemChanged(unitIndex);
			// After the flip, a checked item is sent to onUawLoaded and an unchecked one to
			// onUawChanged; nothing is sent when the adapter has no listener.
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
