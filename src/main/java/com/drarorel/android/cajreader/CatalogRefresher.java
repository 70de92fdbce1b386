/*
 * Runnable that invalidates the owning listener's catalog adapter so the list redraws from
 * scratch.
 */
package com.drarorel.android.cajreader;

class CatalogRefresher implements Runnable
{
	final CatalogItemClickListener owner;
	CatalogRefresher(CatalogItemClickListener ctl){
		owner = ctl;
	}
	@Override
	public void run(){
		owner.adapter.notifyDataSetInvalidated();
	}
}
