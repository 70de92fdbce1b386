/*
 * Shows a cover-style anthology entry from a PHI0300 bean. Glide loads the cover, and the title,
 * author and an intro formatted by ThinkUtils are filled in, the intro with its own typeface. The
 * click listener is attached once in the constructor and does not capture a bean. Instead, at
 * click time it looks the item up in the adapter by the holder's current binding position, so it
 * stays correct after the holder is recycled for another row.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.adapter6.FragmentAdapter;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.think.util.ThinkUtils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.phi.PHI0000;
import com.drarorel.client.bean.phi.PHI0300;

/**
 * * 封面模式的条目
 */
public final class PhiCoverItemHolder extends CachedViewHolder
{
	public PhiCoverItemHolder(View view, FragmentAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);

		itemView.setOnClickListener((view1) -> {
			openPhiDetail(this, adapter, view1);
		});
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindCover((PHI0300) bean, position, (FragmentAdapter)adapter);
	}

	public void bindCover(PHI0300 bean, int position, FragmentAdapter adapter)
	{

		ImageView cover = ((ImageView)getView(2131371566));
		com.bumptech.glide.Glide.with(cover)
				.load(ApiUrls.fileViewPathUrl(bean.getCoverImage()))
				.into(cover);

		((TextView)getView(2131371569)).setText(bean.getTitle());
		((TextView)getView(2131371568)).setText(bean.getAuthor());
		((TextView)getView(2131371565)).setText(ThinkUtils.formatIntro(bean.getDetails()));
		((TextView)getView(2131371565)).setTypeface(app.font.FontUtil.getTypeface(CnkiApplication.getAppContext(), 2131296257));

	}

	private static final void openPhiDetail(PhiCoverItemHolder holder, FragmentAdapter adapter, View view)
	{
		// A position of -1 (RecyclerView.NO_POSITION) means the holder is not bound to a row, for
		// example while it is being removed, so the click is ignored.
		if(holder.getBindingAdapterPosition() > -1)
		{
			// The item is cast to PHI0000, and its numeric id is converted to the string that the
			// anthology detail screen takes.
			PHI0000 item = (PHI0000)adapter.getItem(holder.getBindingAdapterPosition());
			ActivityNavigator.startAnthologyDetail(view.getContext(), String.valueOf(item.getId()));
		}
	}
}
