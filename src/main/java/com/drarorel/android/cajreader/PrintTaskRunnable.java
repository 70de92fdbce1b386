/*
 * Runnable that asks the render held by the more-menu listener to print its document.
 */
package com.drarorel.android.cajreader;

class PrintTaskRunnable implements Runnable
{
	final MoreMenuClickListener menuListener;
	
	PrintTaskRunnable(MoreMenuClickListener listener)
	{
		menuListener = listener;
	}

	@Override
	public void run() 
	{			
		menuListener.render.printDocument();
	}
}
