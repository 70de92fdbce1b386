/*
 * Shows a simple anthology entry from a PHI0301 bean with only a cover, title and author. As in
 * the cover-style holder, the click listener is attached once in the constructor. It resolves the
 * item from the adapter by the current binding position, then opens the anthology detail with the
 * item's id as a string.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.adapter6.FragmentAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.bean.phi.PHI0000;
import com.drarorel.client.bean.phi.PHI0301;

/**
 * * 简单模式的条目
 */
public final class PhiSimpleItemHolder extends CachedViewHolder
{
	public PhiSimpleItemHolder(View view, FragmentAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			openPhiDetail(this, adapter, view1);
		});
	}


	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindCover((PHI0301) bean, position, (FragmentAdapter)adapter);
	}

	public void bindCover(PHI0301 bean, int position, FragmentAdapter adapter)
	{
		ImageView cover = ((ImageView)getView(2131371570));
		com.bumptech.glide.Glide.with(cover).load(ApiUrls.fileViewPathUrl(bean.getCoverImage())).into(cover);

		((TextView)getView(2131371573)).setText(bean.getTitle());
		((TextView)getView(2131371572)).setText(bean.getAuthor());


	}

	private static final void openPhiDetail(PhiSimpleItemHolder holder, FragmentAdapter adapter, View view)
	{
		// Clicks that arrive while the holder has no position (-1) are dropped, because getItem
		// needs a valid index.
		if(holder.getBindingAdapterPosition() > -1)
		{
			PHI0000 item = (PHI0000)adapter.getItem(holder.getBindingAdapterPosition());
			ActivityNavigator.startAnthologyDetail(view.getContext(), String.valueOf(item.getId()));
		}
	}
}
