/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.zlibrary.core.application;

public abstract class ZLApplication {
	private static ZLApplication ourInstance;

	public static ZLApplication Instance() {
		return ourInstance;
	}

	protected ZLApplication() {
		ourInstance = this;
	}

	/**
	 * Runs the engine action with this id. The stand-in has no engine and so no actions: nothing
	 * runs.
	 */
	public void runAction(String actionId, Object... params) {
	}
}
