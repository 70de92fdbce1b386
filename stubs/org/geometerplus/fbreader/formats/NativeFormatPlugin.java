/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The engine's native format reader; the stand-in has none, so only the debug switch is kept.
 */
package org.geometerplus.fbreader.formats;

public final class NativeFormatPlugin {
	private static boolean ourDebug;

	private NativeFormatPlugin() {
	}

	public static void enableDebug() {
		ourDebug = true;
	}

	public static boolean isDebug() {
		return ourDebug;
	}
}
