/*
 * Chooses the backing store by a leading "/": such paths and roots go to the file system, and all
 * others to bundled assets. Listing and opening therefore agree on where a path lives.
 */
package app.web;

import java.io.InputStream;
import java.util.Map;

/**
 * 资源文件加载器
 * 
 */
public abstract class ResourceLoader {

	public static InputStream openResource(String path) {
		if (path.startsWith("/")) {
			return FileResources.openFile(path);
		} else {
			return AssetFiles.openAsset(path);
		}
	}

	public static Map<String, String> listResources(String root, String ignore) {
		if (root.startsWith("/")) {
			return FileResources.listFiles2(root, ignore);
		} else {
			return AssetFiles.listAssets(root, ignore);
		}
	}

}
