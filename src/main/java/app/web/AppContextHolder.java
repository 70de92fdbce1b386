/*
 * Keeps the Context from the first init call in a process-wide singleton so static helpers can
 * reach the application context; getContext throws until init has run, and later init calls are
 * ignored.
 */
package app.web;

import android.content.Context;

public class AppContextHolder {

	private static volatile AppContextHolder instance;
	private Context context;

	private AppContextHolder(Context context) {
		this.context = context;
	}

	public static Context getContext() {
		if (instance == null) {
			throw new NullPointerException("To initialize first");
		}
		return instance.context.getApplicationContext();
	}

	public static void init(Context context) {
		if (instance == null) {
			synchronized (AppContextHolder.class) {
				if (instance == null) {
					instance = new AppContextHolder(context);
				}
			}
		}
	}
}
