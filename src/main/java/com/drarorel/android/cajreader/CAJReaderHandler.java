package com.drarorel.android.cajreader;

import android.os.Handler;
import android.os.Message;

class CAJReaderHandler extends Handler
{
	final CAJReaderManager manager;
	
	CAJReaderHandler(CAJReaderManager manager)
	{
		this.manager = manager;
	}
	
    @Override
    public void handleMessage(Message msg) 
    {
        // Message 3 carries the CAJObject to close (closeFile) in obj; message 2 asks for a progress notice;
        // other codes are ignored.
        switch (msg.what) 
        {
        case 3:
        {
        	CAJObject cajObject = (CAJObject)msg.obj;
        	manager.close(cajObject);
        	break;
        }
        
        case 2:
		{
			manager.notifyDownloadProgress();
        	break;
		}
        
        default:
            break;
        }
    }
}
