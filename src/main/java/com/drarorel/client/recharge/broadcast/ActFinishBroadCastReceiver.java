package com.drarorel.client.recharge.broadcast;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * Closes the recharge screen that registered it when the "recharge finished" broadcast arrives,
 * so the whole recharge flow goes away once a result is shown.
 */
public class ActFinishBroadCastReceiver extends BroadcastReceiver {

	private Activity activity;

	public ActFinishBroadCastReceiver(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		if (activity != null && intent != null) {
			activity.finish();
		}
	}
}
