/*
 * Click handler for the more-menu entries. It closes the menu first, then dispatches on the view
 * id to printing, text search, bookmarking, a screenshot or sharing. Sharing goes through the
 * ShareListener singleton, which is given a target chosen from the clicked id and then shares the
 * file at the document's path.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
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
		// The menu is closed before any action, including for ids that match no branch.
		render.closeMoreMenu();
		
		if (id == R.id.btn_print)
		{
			// Printing runs through runOnUiThread by way of PrintTaskRunnable.
			render.runOnUiThread(new PrintTaskRunnable(this));
		}
		else if (id == R.id.btn_text_search)
		{
			render.openTextSearch();
		}
		else if (id == R.id.btn_add_bookmark)
		{
			render.onAddBookmark();
		}
		else if (id == R.id.btn_screenshot)
		{
			render.createScreenShot();
		}
		else if (id == R.id.wechat
			  	|| id == R.id.moments
				|| id == R.id.weibo
				|| id == R.id.qq
				|| id == R.id.qqspace)
		{	
			ShareListener listener = ShareListener.getInstance();
			// Nothing is shared when no listener is registered or when canShareFile rejects this
			// fileId.
			if (null != listener && listener.canShareFile(render.fileId))
			{
				// The shared file is the document's own file on disk, found through its path name.
				File shareFile = new File(render.document.getPathName());
				
				if (id == R.id.wechat)
				{
					listener.setShareTo(ShareListener.SHARE_TO.WECHAT);
				}
				else if (id == R.id.moments)
				{
					listener.setShareTo(ShareListener.SHARE_TO.MOMENTS);
				}
				else if (id == R.id.weibo)
				{
					listener.setShareTo(ShareListener.SHARE_TO.WEIBO);
				}
				else if (id == R.id.qq)
				{
					listener.setShareTo(ShareListener.SHARE_TO.QQ);
				}
				else if (id == R.id.qqspace)
				{
					listener.setShareTo(ShareListener.SHARE_TO.QQSPACE);
				}
					
				listener.share(render, null, shareFile, render.fileId);
			}
		}
	}
}
