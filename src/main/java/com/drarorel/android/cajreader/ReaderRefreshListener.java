/*
 * Refresh callback that reloads the note file and then redraws every page from mTopPage to
 * mLastPage inclusive.
 */
package com.drarorel.android.cajreader;

class ReaderRefreshListener implements CAJReaderManager.RefreshListener
{
	final PageRender render;
	
	ReaderRefreshListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void invalidate() 
	{
		render.loadNoteFile();
		
		for (int i = render.mTopPage; i <= render.mLastPage; ++i)
		{
			render.renderView.updateView(i); 
		}			
	}
}
