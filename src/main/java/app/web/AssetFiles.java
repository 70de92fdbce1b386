/*
 * Walks the app's bundled assets recursively from a root folder and builds a map from bare file
 * name to asset path; this map is the form served as static resources. It also opens single assets
 * through the shared application context.
 */
package app.web;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * Assets文件枚举
 * 
 */
public abstract class AssetFiles {
	/**
	 * 枚举指定文件夹内容
	 * 
	 * @param root   根路径，HTML静态页的相对路径 /assets/v/xxx.html，v为子目录
	 * @param ignore 忽略正则
	 * @return 返回 key = filename, value = filepath
	 */
	public static Map<String, String> listAssets(String root, String ignore) {
		Map<String, String> collectors = new HashMap<String, String>();
		try {
			// List the top level; names then go either to recursion or to the map.
			String[] files = AppContextHolder.getContext().getAssets().list(root);
			if (files != null) {
				for (String filename : files) {
					// 不含"."的名称视为子目录
					if (!filename.contains(".")) {
						collectAssets(root, filename, collectors, ignore);
					} else if (!filename.matches(ignore)) {
						// The key is only the file name, so a same-named file elsewhere overwrites
						// this entry, depending on listing order. The ignore regex must match the
						// whole name.
						collectors.put(filename, buildPathPrefix(root) + filename);
					}
				}
			}
		} catch (Exception e) {
			// A failed listing returns whatever was collected before the error, possibly an empty
			// map.
			e.printStackTrace();
		}
		return collectors;
	}

	private static String buildPathPrefix(String root) {
		// A null or empty root adds no prefix: root "" gives "a.html", root "web" gives
		// "web/a.html".
		return root == null || "".equals(root) ? "" : root + "/";
	}

	/**
	 * 获取assets下文件
	 */
	public static InputStream openAsset(String relativePath) {
		try {
			return AppContextHolder.getContext().getAssets().open(relativePath);
		} catch (IOException ex) {
			ex.printStackTrace();
			// Returns null when the asset cannot be opened.
			return null;
		}
	}

	/**
	 * absoluf stays the top root while root accumulates the relative folder path: "web", then
	 * "css", then "app.css" gives "web/css/app.css".
	 */
	private static void collectAssets(String absoluf, String root, Map<String, String> collectors, String ignore) {
		try {
			String[] files = AppContextHolder.getContext().getAssets().list(buildPathPrefix(absoluf) + root);
			if (files != null) {
				for (String filename : files) {
					if (!filename.contains(".")) {
						collectAssets(absoluf, root + "/" + filename, collectors, ignore);
					} else if (!filename.matches(ignore)) {
						collectors.put(filename, buildPathPrefix(absoluf) + root + "/" + filename);
					}
				}
			}
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}
