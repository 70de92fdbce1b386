/*
 * Whichever dialog button is pressed, shows a loading dialog with its text at the bottom, then
 * starts an AutoXmlThread that gets this listener and, through it, the shared PageRender.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.content.DialogInterface;

import com.drarorel.android.component.dialog.LoadingDialog;

class AutoXmlDialogListener implements DialogInterface.OnClickListener
{
	final PageRender render;
	
	AutoXmlDialogListener(PageRender render)
	{
		this.render = render;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) 
	{
		// 生成xml
		render.dialogFactory.showLoading(render.getResources().getString(R.string.text_please_wait), LoadingDialog.TEXT_ALIGNMENT.BOTTOM, false, false, false);
		
		AutoXmlThread autoXmlThread = new AutoXmlThread(this);
		autoXmlThread.start();
	}
}
