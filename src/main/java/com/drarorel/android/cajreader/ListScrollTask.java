/*
 * Runnable that moves a list view's selection to the position held in a shared AtomicInteger.
 */
package com.drarorel.android.cajreader;

import android.widget.ListView;

import java.util.concurrent.atomic.AtomicInteger;

class ListScrollTask implements Runnable
{
	final NavigationDialog fragment;
	final ListView listView;
	final AtomicInteger position;

	ListScrollTask(NavigationDialog navigationDialog, ListView listView, AtomicInteger nlv)
	{
		fragment = navigationDialog;
		this.listView = listView;
		position = nlv;
	}

	@Override
	public void run()
	{
		// The integer is read only when the task runs, so any change made before a delayed post
		// fires is honoured.
		listView.setSelection(position.get());
	}
}
