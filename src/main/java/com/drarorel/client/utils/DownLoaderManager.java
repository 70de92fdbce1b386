/*
 * Runs HTTP GET requests on a thread pool and hands each JSON result back to the supplied Handler
 * as a Message with what set to 1. start must be called before addTask, stop or isStop, because
 * the executor is only created there. addTask writes the target URL into a shared field, and each
 * DownLoadThread copies it when built.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownLoaderManager 
{
	private ExecutorService executorService;
	private Context context;
	private Handler handler;
	private String url;
	
	public DownLoaderManager( Context context , Handler handler) 
	{
		this.context = context;
		this.handler = handler;
	}
	
	public void stop()
	{
		// shutdown lets queued tasks finish but rejects new ones, so addTask after stop throws
		// RejectedExecutionException.
		executorService.shutdown();
	}
	public void start()
	{
		// A fixed pool of five runs at most five downloads at once; extra tasks wait in its queue.
		executorService = Executors.newFixedThreadPool(5);
	}
	public boolean isStop()
	{
		return executorService.isShutdown();
	}
	
	/**************************************************************************************************
	 * 下載任務
	 * @param url.....网络地址
	 * @param paramsList.....服务器参数
	 **************************************************************************************************/
	public void addTask( String url , Map<String, Object> paramsList )
	{
		this.url = url;
		executorService.submit(new DownLoadThread( paramsList ));
	}
	
	class DownLoadThread implements Runnable 
	{
		private Map<String, Object> paramsList;
		/**
		 * This initializer runs while addTask builds the task, just after the URL is set, so a
		 * later addTask cannot change this task's URL.
		 */
		private String url = DownLoaderManager.this.url;
		
		public DownLoadThread( Map<String, Object> paramsList )
		{
			this.paramsList = paramsList;
		}
		
		@Override
		public void run() 
		{
			HttpTools httpTools = new HttpTools( context );
			String jsonResult = httpTools.doGet(url , paramsList);/*返回json数据*/
			
			Message msg = new Message();
			msg.what = 1;
			msg.obj = jsonResult;
			// sendMessage delivers the result on the Handler's own thread, not on this pool
			// thread.
			handler.sendMessage( msg );
		}
		
	}
}
