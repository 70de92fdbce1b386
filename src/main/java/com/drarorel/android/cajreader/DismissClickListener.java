/*
 * Click listener that closes the given navigation dialog when its view is tapped.
 */
package com.drarorel.android.cajreader;

import android.view.View;

class DismissClickListener implements View.OnClickListener
{
	final NavDialog dialog;
	DismissClickListener(NavDialog nd){
		dialog=nd;
	}
	@Override
	public void onClick(View view){
		dialog.dismiss();
	}
}
