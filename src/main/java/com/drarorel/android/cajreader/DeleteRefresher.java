/*
 * Runnable that invalidates the note list adapter after a confirmed delete so the removed row
 * disappears.
 */
package com.drarorel.android.cajreader;

class DeleteRefresher implements Runnable
{
	final DeleteConfirmListener owner;
	DeleteRefresher(DeleteConfirmListener dcl){
		owner = dcl;
	}
	@Override
	public void run()
	{
		owner.adapter.notifyDataSetInvalidated();
	}
}
