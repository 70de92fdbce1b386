package com.drarorel.android.cajreader;

import android.view.View;

import com.drarorel.android.component.listener.ShareListener;

import java.io.File;

class MoreMenuClickListener implements View.OnClickListener
{
	final PageRender render;
	
	MoreMenuClickListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(View v) 
	{
		int id = v.getId();
		// The menu closes before any action, so every click, even on an unmatched id, dismisses
		// it.
		render.closeMoreMenu();
		
		if (id == AppResources.ResourceIds.btn_print)
		{
			// Printing is posted to the UI thread instead of running inside the click.
			render.runOnUiThread(new PrintTaskRunnable(this));
		}
		else if (id == AppResources.ResourceIds.btn_text_search)
		{
			render.openTextSearch();
		}
		else if (id == AppResources.ResourceIds.btn_add_bookmark)
		{
			render.onAddBookmark();
		}
		else if (id == AppResources.ResourceIds.btn_screenshot)
		{
			render.createScreenShot();
		}
		else if (id == AppResources.ResourceIds.wechat
			  	|| id == AppResources.ResourceIds.moments
				|| id == AppResources.ResourceIds.weibo
				|| id == AppResources.ResourceIds.qq
				|| id == AppResources.ResourceIds.qqspace)
		{	
			ShareListener listener = ShareListener.getInstance();
			// Sharing goes ahead only when a ShareListener exists and accepts this fileId;
			// otherwise the click just closes the menu.
			if (null != listener && listener.canShareFile(render.fileId))
			{
				// The document's own file is shared, tagged with fileId.
				File shareFile = new File(render.document.getPathName());
				
				if (id == AppResources.ResourceIds.wechat)
				{
					listener.setShareTo(ShareListener.SHARE_TO.WECHAT);
				}
				else if (id == AppResources.ResourceIds.moments)
				{
					listener.setShareTo(ShareListener.SHARE_TO.MOMENTS);
				}
				else if (id == AppResources.ResourceIds.weibo)
				{
					listener.setShareTo(ShareListener.SHARE_TO.WEIBO);
				}
				else if (id == AppResources.ResourceIds.qq)
				{
					listener.setShareTo(ShareListener.SHARE_TO.QQ);
				}
				else if (id == AppResources.ResourceIds.qqspace)
				{
					listener.setShareTo(ShareListener.SHARE_TO.QQSPACE);
				}
					
				listener.share(render, null, shareFile, render.fileId);
			}
		}
	}
}
