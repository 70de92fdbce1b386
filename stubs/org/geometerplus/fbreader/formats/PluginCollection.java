/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 * The format plugins of the engine. The stand-in engine lays out no book, so it has no plugin for
 * any file and no book is opened.
 */
package org.geometerplus.fbreader.formats;

import org.geometerplus.zlibrary.core.filesystem.ZLFile;

import system.AndroidSystemInfo;

public final class PluginCollection {
	private static PluginCollection ourInstance;

	private PluginCollection() {
	}

	public static synchronized PluginCollection Instance(AndroidSystemInfo systemInfo) {
		if (ourInstance == null) {
			ourInstance = new PluginCollection();
		}
		return ourInstance;
	}

	public FormatPlugin getPlugin(ZLFile file) {
		return null;
	}
}
