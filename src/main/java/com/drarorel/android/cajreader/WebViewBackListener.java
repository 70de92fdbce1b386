/*
 * Click handler for the web view's back button that finishes WebViewActivity rather than stepping
 * back through the page history.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class WebViewBackListener implements View.OnClickListener
{
	final WebViewActivity activity;
	
	WebViewBackListener(WebViewActivity activity)
	{
		this.activity = activity;
	}
	
	@Override
	public void onClick(View v) 
	{
		activity.finish();
	}
}
