/*
 * Shows a selectable media entry from a UAW0300 bean with a thumbnail, title and duration, and
 * toggles its selection on click. bindBean copies the bean's check flag into both the checkbox and
 * the selected state of the background. A click flips the flag on the item found by the holder's
 * current position and asks the adapter to rebind that row. It then notifies the adapter's
 * UawListener, if one is set: onUawLoaded when the item became checked, onUawChanged when it
 * became unchecked.
 */
package app.holder6;

import app.adapter6.ChannelAdapter;
import app.callback2.UawListener;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.util.DateUtils2;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.RequestBuilder;
import com.drarorel.client.bean.uaw.UAW0000;
import com.drarorel.client.bean.uaw.UAW0300;

public final class SelectableDurationHolder extends CachedViewHolder
{
	public SelectableDurationHolder(View view, ChannelAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			toggleCheck(this, adapter, view1);
		});
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{

		bindBean((UAW0300) bean, position, (ChannelAdapter)adapter);
	}

	public void bindBean(UAW0300 bean, int position, ChannelAdapter adapter)
	{
		ImageView thumbnailView = ((ImageView)getView(2131373539));
		CompoundButton checkBox;

		// The same drawable serves as the placeholder while loading and as the error image if the
		// load fails.
		RequestBuilder thumbnailRequest = ((RequestBuilder)((RequestBuilder)com.bumptech.glide.Glide.with(thumbnailView)
				.load(ApiUrls.fileViewPathUrl(bean.getCoverImage()))
				.placeholder(2131233262)).error(2131233262));

		checkBox = (CheckBox)getView(2131373538);

		thumbnailRequest.into(thumbnailView);

		TextView titleView = ((AppCompatTextView)getView(2131373542));
		CharSequence title = (CharSequence)bean.getContentTitle();
		// An empty title is replaced by a fixed placeholder text, so the row does not show a blank
		// title.
		if(title.length() == 0)
		{
			title = (CharSequence)"无标题";
		}

		titleView.setText(title);
		((AppCompatTextView)getView(2131373541))
				.setText(DateUtils2.formatDate((long)bean.getDuration(), "HH:mm:ss"));
		CompoundButton compoundButton = checkBox;


		View holderBG = (ConstraintLayout)getView(2131373540);
		compoundButton.setChecked(bean.getCheck());
		holderBG.setSelected(bean.getCheck());
	}


	private static final void toggleCheck(SelectableDurationHolder holder, ChannelAdapter adapter, View view)
	{
		int unitIndex = holder.getBindingAdapterPosition();
		if(unitIndex > -1)
		{
			UAW0000 unit = adapter.getItem(holder.getBindingAdapterPosition());
			unit.setCheck(!unit.getCheck());
			// notifyItemChanged makes the adapter rebind this row, so bindBean redraws the
			// checkbox and background from the flipped flag. The click handler does not touch
			// those views directly.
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
