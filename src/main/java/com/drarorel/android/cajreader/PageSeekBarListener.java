package com.drarorel.android.cajreader;

import android.widget.SeekBar;

/**
 * Page slider: progress 0..mPageCount-1 stands for pages 1..mPageCount; the reader turns to the
 * page where the thumb is let go.
 */
class PageSeekBarListener implements SeekBar.OnSeekBarChangeListener
{
	final PageRender render;

	PageSeekBarListener(PageRender render)
	{
		this.render = render;
	}

	@Override
	public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
	{
	}

	@Override
	public void onStartTrackingTouch(SeekBar seekBar)
	{
	}

	@Override
	public void onStopTrackingTouch(SeekBar seekBar)
	{
		render.renderView.turnToPage(seekBar.getProgress() + 1, -1, -1);
	}
}
