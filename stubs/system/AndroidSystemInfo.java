/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * What the engine knows of the device it runs on: the app's context.
 */
package system;

import android.content.Context;

public class AndroidSystemInfo {
	private final Context myContext;

	public AndroidSystemInfo(Context context) {
		myContext = context;
	}

	public Context getContext() {
		return myContext;
	}
}
