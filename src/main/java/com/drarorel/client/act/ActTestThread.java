/*
 * Opens a blank activity, adds it to the app-wide activity list, then starts a background thread
 * through ThreadImp with a parameter object whose URL has been set.
 */
package com.drarorel.client.act;

import android.os.Bundle;
import android.view.View;

import com.drarorel.client.entity.ParamsInfo;
import com.drarorel.client.utils.SysApplication;
import com.drarorel.client.utils.ThreadImp;

public class ActTestThread extends ActBaseAct {
	ParamsInfo paramsInfo;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View v = new View(this);
		SysApplication.getinstance().addActivity(this);
		setContentView(v);
		paramsInfo = new ParamsInfo();
		paramsInfo.setUrl("http://www.baidu.com");
		paramsInfo.getUrl();
		// ThreadImp hands its result string to execute; this anonymous override has an empty body.
		Thread myThread = new Thread(new ThreadImp(paramsInfo) {

			@Override
			public void execute(String result) {

			}
		});
		myThread.start();
	}
}
