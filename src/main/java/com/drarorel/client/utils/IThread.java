/*
 * Declares a task method plus two fetchers returning a string or a stream.
 */
package com.drarorel.client.utils;

import java.io.InputStream;

public interface IThread {
	
	/**
	 * Interface fields are implicitly static and final, so this is a constant false that
	 * implementers cannot change.
	 */
	public boolean isRunning = false;
	
	public abstract void opration();
	
	public abstract String getJsonStrFromNet(Object obj);
	
	public abstract InputStream getStreamFromNet(Object obj);
}
