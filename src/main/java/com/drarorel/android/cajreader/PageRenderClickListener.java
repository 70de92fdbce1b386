package com.drarorel.android.cajreader;

import android.view.View;

/**
 * Forwards every click, with the clicked view, to the render's toggleNoteVisibility (the show-notes button).
 */
class PageRenderClickListener implements View.OnClickListener
{
	final PageRender render;
	
	PageRenderClickListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(View v) 
	{
		PageRender.toggleNoteVisibility(render, v);	
	}
}
