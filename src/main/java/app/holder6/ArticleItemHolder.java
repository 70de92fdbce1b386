/*
 * Binds an article card in a category list from an RPR0200 bean and wires its clicks. bindResource
 * picks a rotating background once per bean and loads the first thumbnail with Glide. When there
 * is no thumbnail, or the thumbnail fails to load, it shows the summary text instead, then fills
 * in the avatar, title, account name and a formatted read count. Clicking the name or the avatar
 * opens the account's homepage. Clicking the row reports a read event through LikeApi, but only
 * while the adapter is on page 1, and then opens the article detail.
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

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.drarorel.client.app.CnkiApplication;
import com.drarorel.client.bean.RPR.RPR0200;

import java.util.List;

public final class ArticleItemHolder extends CachedViewHolder
{
	/**
	 * Kept from the constructor so reportReadEvent can ask for the current page; the adapter
	 * argument of bindResource is not used for this.
	 */
	private final CategoryAdapter adapter;//视图适配器

	/**
	 * The index is position modulo the list size, and the list has eight entries, so position 10
	 * gives index 2, the third background.
	 */
	private final List backgroundResIds = kotlin.collections.CollectionsKt.listOf(new Integer[]{2131231321, 2131231322, 2131231323, 2131231324, 2131231326, 2131231325, 2131231327, 2131231328});//按位置轮换的条目背景

	public ArticleItemHolder(View view, CategoryAdapter adapter)
	{
		super(view, adapter);
		this.adapter = adapter;
	}

	/**
	 * Calls LikeApi.recordContent only when the adapter reports page 1. On any other page nothing is sent.
	 * A null bean sends 0 for both ids.
	 */
	private final void reportReadEvent(RPR0200 bean)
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
		bindResource((RPR0200) bean, position, (CategoryAdapter)adapter);
	}

	public void bindResource(RPR0200 itemBean, int position, CategoryAdapter adapter)
	{
		ImageView cover = ((ImageView)getView(2131368748));
		ImageView avatar = ((ImageView)getView(2131368746));
		TextView accountName = ((TextView)getView(2131368750));
		((TextView)getView(2131368747)).setTypeface(app.font.FontUtil.getTypeface(CnkiApplication.getAppContext(), 2131296257));
		// Because the chosen background is stored in the bean, later binds of the same bean skip
		// this branch and reuse it, even at another position.
		if(itemBean != null && itemBean.getBackgroundResource() == -1)//未设置背景时，按位置轮换背景
		{
			itemBean.setBackgroundResource(((Number)backgroundResIds.get(position % backgroundResIds.size()))
					.intValue());
		}
		if(itemBean != null)
		{
			((ConstraintLayout)getView(2131368751)).setBackgroundResource(itemBean.getBackgroundResource());
		}

		// A cover is shown only for a non-null bean with a non-empty thumbnail list, and only the
		// first thumbnail's resource id is turned into a URL.
		if((itemBean != null ? itemBean.getThumbnails() : null) != null && itemBean.getThumbnails().size() > 0)
		{
			// The listener matters only on failure: on success handleDrawable returns false, so
			// Glide still puts the image into cover as usual.
			com.bumptech.glide.Glide.with(cover)
					.load(ApiUrls.fileViewPathUrl(itemBean.getThumbnails()
							.get(0).getResourceId()))
					.listener(new com.bumptech.glide.request.RequestListener() {

						@Override
						public boolean onResourceReady(Object resource, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
						{
							return handleDrawable((Drawable)resource, model, target, dataSource, isFirstResource
							);
						}

						// Unlike the no-cover branch, this failure path shows the summary with its
						// newlines kept. Returning false leaves Glide's normal failure handling
						// for the target in place.
						@Override
						public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target target, boolean isFirstResource)
						{
							//封面加载失败时改为显示摘要
							((TextView)getView(2131368747))
									.setText(itemBean.getSummary());
							((TextView)getView(2131368747))
									.setVisibility(View.VISIBLE);
							cover.setVisibility(View.GONE);
							return false;
						}

						public boolean handleDrawable(Drawable drawable, Object model, com.bumptech.glide.request.target.Target target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
						{
							return false;
						}
					})
					.into(cover);

			// These lines run as soon as the request is started, before loading finishes, so the
			// cover stays visible and the summary hidden unless the failure callback reverses them
			// later.
			cover.setVisibility(View.VISIBLE);
			((TextView)getView(2131368747)).setVisibility(View.GONE);
		}
		else
		{ //封面为空，显示正文文字
			// Clearing cancels any load still pending from an earlier bind of this recycled
			// holder, so an old image cannot land in the hidden cover.
			com.bumptech.glide.Glide.with(cover).clear(cover);
			cover.setVisibility(View.GONE);
			TextView summaryView = ((TextView)getView(2131368747));
			String summary;
			String summaryText;
			if(itemBean != null && (summary = itemBean.getSummary()) != null)
			{
				// Newlines become spaces, so "a\nb" shows as "a b". A null bean or a null summary
				// sets null text, which leaves the view empty.
				summaryText = kotlin.text.StringsKt.replace(summary, "\n", " ", false);
			}
			else
			{
				summaryText = null;
			}

			summaryView.setText(summaryText);
			((TextView)getView(2131368747)).setVisibility(View.VISIBLE);
		}

		// The avatar request runs for every bind; with a null bean it passes null to
		// ApiUrls.fileViewPathUrl.
		com.bumptech.glide.Glide.with(avatar)
				.load(ApiUrls.fileViewPathUrl(itemBean != null ? itemBean.getAvatarThumb() : null))
				.into(avatar);
		((TextView)getView(2131368752))
				.setText(itemBean != null ? itemBean.getTitle() : null);
		accountName.setText(itemBean != null ? itemBean.getAccountName() : null);

		TextView readCountView = ((TextView)getView(2131368749));
		String readCountText;

		if(itemBean != null)
		{
			int readCount = itemBean.getReadCount();

			readCountText = AppUtils.Companion.formatCount(readCount);
		}
		else
		{
			readCountText = null;
		}

		readCountView.setText(readCountText);

		// The listeners are set again on every bind and capture this bind's bean, so a recycled
		// holder acts on the bean it currently shows.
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


	/**
	 * Both account handlers open the homepage with the bean's account id, or with 0 when the bean
	 * is null.
	 */
	private static final void openAccount(RPR0200 bean, View view)
	{
		ActivityNavigator.startPersonalHomepage(view.getContext(), bean != null ? bean.getAccountId() : 0);
	}

	private static final void openAccountFromAvatar(RPR0200 bean, View view)
	{
		ActivityNavigator.startPersonalHomepage(view.getContext(), bean != null ? bean.getAccountId() : 0);
	}

	/**
	 * A null bean does nothing. Otherwise the read event is reported first, then the detail screen
	 * opens with the bean's id and content type; the contentId is used only for the read event.
	 */
	private static final void openItem(RPR0200 bean, ArticleItemHolder holder, View view)
	{
		if(bean == null)
		{
			return;
		}

		holder.reportReadEvent(bean);
		ActivityNavigator.startArticleDetail(view.getContext(), bean.getId(), bean.getContentType());
	}
}
