/*
 * Background thread that asks CAJReaderManager to build the automatic XML for the render's
 * document into autoXmlPath. It then posts a result code to the render's uiHandler.
 */
package com.drarorel.android.cajreader;

class AutoXmlThread extends Thread
{
	final AutoXmlDialogListener dialogListener;
	
	AutoXmlThread(AutoXmlDialogListener autoXmlDialogListener)
	{
		super();
		this.dialogListener = autoXmlDialogListener;
	}
	
	@Override
	public void run() 
	{
		if (CAJReaderManager.Instance().getAutoXML(dialogListener.render.getApplicationContext(), 
				dialogListener.render.document.getPathName(), dialogListener.render.autoXmlPath))
		{
			// Message 16 signals success and 17 signals failure.
			dialogListener.render.uiHandler.sendEmptyMessage(16);
		}
		else
		{
			dialogListener.render.uiHandler.sendEmptyMessage(17);
		}	
	}
}
