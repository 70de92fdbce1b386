package com.drarorel.client.utils;

import android.util.Log;

import com.drarorel.client.entity.ParamsInfo;

import java.io.InputStream;

/**
 * run() passes the constructor's object to getJsonStrFromNet, which stores it, logs and returns
 * null.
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

	@Override
	public void run() {
		this.getJsonStrFromNet(object);
		if(object instanceof ParamsInfo)
		{
			
			Log.i("info","-----zh         ixing----");
		}
	}

}
