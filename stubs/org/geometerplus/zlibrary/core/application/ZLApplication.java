package org.geometerplus.zlibrary.core.application;

public abstract class ZLApplication {
	private static ZLApplication ourInstance;

	public static ZLApplication Instance() {
		return ourInstance;
	}

	protected ZLApplication() {
		ourInstance = this;
	}
}
