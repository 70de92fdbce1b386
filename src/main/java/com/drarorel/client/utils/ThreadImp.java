package com.drarorel.client.utils;

import android.util.Log;

import com.drarorel.client.entity.ParamsInfo;

import java.io.InputStream;

/**
 * run() passes the constructor's object to getJsonStrFromNet, which stores it, logs and returns
 * null, and hands that result to execute.
 */
public class ThreadImp implements IThread,Runnable {
	
	private Object object = null;

	public ThreadImp(Object object)
	{
		this.object = object;
	}

	@Override
	public String getJsonStrFromNet(Object object) {
		this.object = object;
		Log.i("info","-----zhixing----");
		
		return null;
	}

	@Override
	public InputStream getStreamFromNet(Object object) {
		
		return null;
	}

	@Override
	public void opration() {

	}

	/**
	 * Gets the text that run fetched; null when nothing was fetched.
	 */
	public void execute(String result) {
	}

	@Override
	public void run() {
		execute(this.getJsonStrFromNet(object));
		if(object instanceof ParamsInfo)
		{
			
			Log.i("info","-----zh         ixing----");
		}
	}

}
