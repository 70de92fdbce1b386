/*
 * Dialog button handler whose onClick does nothing; it keeps the render reference but never reads
 * it.
 */
package com.drarorel.android.cajreader;

import android.content.DialogInterface;

class EmptyDialogListener implements DialogInterface.OnClickListener
{
	final PageRender render;
	
	EmptyDialogListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		
	}
}
