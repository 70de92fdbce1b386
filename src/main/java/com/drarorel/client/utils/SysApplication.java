/*
 * Keeps one process-wide registry of open screens, created lazily by getinstance under the class
 * lock. Screens register through addActivity, and exit finishes every one still alive. All members
 * synchronize on the instance.
 */
package com.drarorel.client.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/*********************************************************
 * SysApplication 记录打开的界面，退出时全部关闭
 *********************************************************/
public class SysApplication {

	private static SysApplication instance;

	/**
	 * Weak references let finished screens be collected; a collected one yields null in exit and
	 * is skipped.
	 */
	private final List<WeakReference<Activity>> activities = new ArrayList<WeakReference<Activity>>();

	private SysApplication() {
	}

	public static synchronized SysApplication getinstance() {
		if (instance == null) {
			instance = new SysApplication();
		}
		return instance;
	}

	public synchronized void addActivity(Activity activity) {
		activities.add(new WeakReference<Activity>(activity));
	}

	/**
	 * Finishes every recorded screen that is still open and forgets them all.
	 */
	public synchronized void exit() {
		for (WeakReference<Activity> ref : activities) {
			Activity activity = ref.get();
			// Screens already finishing are skipped, so finish is not called on them twice.
			if (activity != null && !activity.isFinishing()) {
				activity.finish();
			}
		}
		// Clearing makes a second exit do nothing and starts screens added later with an empty
		// list.
		activities.clear();
	}
}
