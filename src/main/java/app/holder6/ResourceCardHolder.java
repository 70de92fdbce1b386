/*
 * Binds a resource card in a category list from an RPR0300 bean. Glide loads the cover and the
 * author avatar, and the title, account name and a formatted read count are filled in, each
 * falling back to null when the bean is null. Clicking the name or the avatar opens the account's
 * homepage. Clicking the row reports a read event through LikeApi only while the kept adapter is
 * on page 1, then opens the anthology detail. All three listeners are replaced on each bind, so
 * they capture the bean currently shown.
 */
package app.holder6;

import app.activity.ActivityNavigator;
import app.common.CachedViewHolder;
import app.host.BaseRecyclerAdapter;
import app.like.LikeApi;
import app.location.AppUtils;
import app.model.BorderHolder;
import app.net.api.ApiUrls;
import app.ui.browse.CategoryAdapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.drarorel.client.bean.RPR.RPR0300;

public final class ResourceCardHolder extends CachedViewHolder
{
	/**
	 * Held only for the page check in reportReadEvent; the adapter argument of bindResource is
	 * ignored.
	 */
	private final CategoryAdapter adapter;

	public ResourceCardHolder(View view, CategoryAdapter adapter)
	{
		super(view, (BaseRecyclerAdapter)adapter);
		this.adapter = adapter;
	}

	/**
	 * LikeApi.recordContent is called only on adapter page 1. A null bean sends 0 for both ids.
	 */
	private final void reportReadEvent(RPR0300 bean)
	{
		if(adapter.getPage() == 1)
		{
			int contentId = bean != null ? bean.getContentId() : 0;
			int contentType = bean != null ? bean.getContentType() : 0;
			LikeApi.recordContent(contentId, contentType);
		}
	}

	@Override
	public void bind(BorderHolder bean, int position, BaseRecyclerAdapter adapter)
	{
		bindResource((RPR0300) bean, position, (CategoryAdapter)adapter);
	}

	public void bindResource(RPR0300 itemBean, int position, CategoryAdapter adapter)
	{
		ImageView cover = ((ImageView)getView(2131368755));
		ImageView avatar = ((ImageView)getView(2131368754));
		TextView accountName = ((TextView)getView(2131368758));

		// There is no fallback for a missing cover here: the request is built even for a null
		// bean, and the URL is then made from null.
		com.bumptech.glide.Glide.with(cover)
				.load(ApiUrls.fileViewPathUrl(itemBean != null ? itemBean.getCoverImage() : null))
				.into(cover);

		com.bumptech.glide.Glide.with(avatar)
				.load(ApiUrls.fileViewPathUrl(itemBean != null ? itemBean.getAvatarThumb() : null))
				.into(avatar);
		((TextView)getView(2131368759))
				.setText(itemBean != null ? itemBean.getTitle() : null);

		accountName.setText(itemBean != null ? itemBean.getAccountName() : null);

		TextView readCountView = ((TextView)getView(2131368757));
		String readCountText;

		if(itemBean != null)
		{
			int readCount = itemBean.getReadCount();

			// AppUtils.Companion.formatCount turns the raw count into the display text; a null
			// bean leaves the count view empty.
			readCountText = AppUtils.Companion.formatCount(readCount);
		}
		else
		{
			readCountText = null;
		}

		readCountView.setText(readCountText);

		accountName.setOnClickListener((view) -> {
			openAccount(itemBean, view);
		});
		avatar.setOnClickListener((view) -> {
			openAccountFromAvatar(itemBean,view);
		});
		itemView.setOnClickListener((view) -> {
			openItem(itemBean, this,view);
		});
	}


	private static final void openAccount(RPR0300 bean, View view)
	{
		ActivityNavigator.startPersonalHomepage(view.getContext(), bean != null ? bean.getAccountId() : 0);
	}

	private static final void openAccountFromAvatar(RPR0300 bean, View view)
	{
		ActivityNavigator.startPersonalHomepage(view.getContext(), bean != null ? bean.getAccountId() : 0);
	}

	/**
	 * A null bean does nothing. Otherwise the read event is sent first, then the anthology detail
	 * opens with the bean's id converted to a string.
	 */
	private static final void openItem(RPR0300 bean, ResourceCardHolder holder, View view)
	{
		if(bean == null)
		{
			return;
		}

		holder.reportReadEvent(bean);
		ActivityNavigator.startAnthologyDetail(view.getContext(), String.valueOf(bean.getId()));
	}
}
