/*
 * Timer task that sends message 2 on every fourth tick while the manager has open objects.
 */
package com.drarorel.android.cajreader;

import java.util.TimerTask;

class ProgressTimerTask extends TimerTask
{
	final CAJReaderManager manager;
	
	ProgressTimerTask(CAJReaderManager manager)
	{
		this.manager = manager;
	}
	
	@Override
	public void run() 
	{
		if (manager.objectMap.size() > 0)
		{
			++manager.counter;
			// The counter is shared with the manager and reset after each send, so ticks 1-3 only
			// count.
			if (manager.counter >= 4)
			{
				manager.handler.sendEmptyMessage(2);
				manager.counter = 0;
			}	
		}			
	}
};
