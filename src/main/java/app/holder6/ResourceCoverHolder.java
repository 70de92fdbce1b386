/*
 * Shows a cover-style resource entry from an RPR0301 bean. Glide loads the cover with a
 * placeholder, and the title and account name are filled in. A click reports a read event through
 * LikeApi when the adapter kept from the constructor is on page 1, then opens the anthology detail
 * for the bean's id.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.bean.RPR.RPR0301;

/**
 * * 封面模式的条目
 */
public final class ResourceCoverHolder extends CachedViewHolder
{
	private final CategoryAdapter adapter;//视图适配器
	/**
	 * Built once per holder in the constructor and reused by every cover load, so the placeholder
	 * image shows while a new cover is loading.
	 */
	private final com.bumptech.glide.request.RequestOptions placeholderOptions;//封面占位图

	public ResourceCoverHolder(View view, CategoryAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);
		this.adapter = adapter;
		com.bumptech.glide.request.RequestOptions options = (new com.bumptech.glide.request.RequestOptions()).placeholder(2131231953);
		this.placeholderOptions = options;
	}

	private final void reportReadEvent(RPR0301 bean)
	{
		// Only page 1 reports. A null bean would send 0 for both ids, but openItem returns before
		// calling this with null.
		if(this.adapter.getPage() == 1)
		{
			int contentId = bean != null ? bean.getContentId() : 0;
			int contentType = bean != null ? bean.getContentType() : 0;
			LikeApi.recordContent(contentId, contentType);
		}
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindCover((RPR0301) bean, position, (CategoryAdapter)adapter);
	}

	public void bindCover(RPR0301 bean, int position, CategoryAdapter adapter)
	{
		final ImageView cover = ((ImageView)getView(2131368760));
		final com.bumptech.glide.RequestManager requestBuilder = com.bumptech.glide.Glide.with(cover);

		requestBuilder.load(ApiUrls.fileViewPathUrl(bean != null ? bean.getCoverImage() : null)).apply(placeholderOptions).into(cover);

		((TextView)getView(2131368762)).setText(bean != null ? bean.getTitle() : null);
		((TextView)getView(2131368761)).setText(bean != null ? bean.getAccountName() : null);


		// The listener is replaced on every bind so that it captures the bean this row currently
		// shows.
		itemView.setOnClickListener((view1) -> {
			openItem(bean, this, view1);
		});

	}


	private static final void openItem(RPR0301 bean, ResourceCoverHolder holder, View view)
	{
		if(bean == null)
		{
			return;
		}

		holder.reportReadEvent(bean);
		ActivityNavigator.startAnthologyDetail(view.getContext(), String.valueOf(bean.getId()));
	}
}
