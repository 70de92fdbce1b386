/*
 * Receives reader messages, finds the CAJObject for the given handle and forwards the message to
 * PageRender when that object is the one currently open. It also fires the object's
 * download-complete callback once.
 */
package com.drarorel.android.cajreader;

import android.util.Log;

class ReaderMessageHandler implements ReaderMessageObj.ReaderMessageListener
{
	final CAJReaderManager manager;
	
	ReaderMessageHandler(CAJReaderManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public void onReaderMessage(int what, long cajFileObject, int bytesDownloaded) 
	{
		Log.d("CAJReaderManager", "onReaderMessage");	 
		
		// Messages for handles the manager does not know are dropped.
		CAJObject cajObject = manager.getObjectByHandle(cajFileObject);
		if (null != cajObject)
		{
			if (manager.curOpenedObject == cajObject)
			{
				PageRender.ReaderMessage(what, bytesDownloaded);
			}

			// 8: download complete
			if (8 == what 
					&& null != cajObject.getOpenListener()
					&& !cajObject.isSendComplleteMessage())
			{
				// The flag is set before the callback, so a later code 8 for the same object is
				// ignored.
				cajObject.setSendCompleteMessaeg();
				cajObject.getOpenListener().onDownloadComplete(cajObject);
			}
		}
	}

	@Override
	public void onReaderMessage(int what, String message) 
	{
		Log.d("CAJReaderManager", "onReaderMessage1");	
	}
}
