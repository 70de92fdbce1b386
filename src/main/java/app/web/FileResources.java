/*
 * File-system counterpart of the asset helpers. It opens a file as a buffered stream, and it walks
 * a directory tree to build a map from bare file name to absolute path. ResourceLoader uses it for
 * roots that start with "/".
 */
package app.web;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件系统工具类
 * 
 */
public abstract class FileResources {
	/**
	 * 获取文件，用于访问目录资源
	 */
	public static InputStream openFile(String relativePath) {
		// A relative path here resolves against the process working directory; callers through
		// ResourceLoader always pass paths starting with "/".
		File file = new File(relativePath);
		if (!file.exists()) {
			// A missing file gives null rather than an exception.
			return null;
		}
		try {
			return new BufferedInputStream(new FileInputStream(file));
		} catch (FileNotFoundException ex) {
			ex.printStackTrace();
			return null;
		}
	}

	/**
	 * 枚举指定文件夹内容
	 * 
	 * @param root   根路径，HTML静态页的相对路径 /xxxx/v/xxx.html，v为子目录
	 * @param ignore 忽略正则
	 * @return 返回 key = filename, value = filepath
	 */
	public static Map<String, String> listFiles2(String root, String ignore) {
		Map<String, String> collectors = new HashMap<String, String>();
		try {
			File dir = new File(root);
			File[] resources = dir.listFiles();
			// Directories are descended into; the ignore regex must match the whole file name to
			// exclude it.
			for (File resource : resources) {
				if (resource.isDirectory()) {
					collectFiles(resource, collectors, ignore);
				} else {
					String filename = resource.getName();
					if (!filename.matches(ignore)) {
						// Absolute paths start with "/", so ResourceLoader later routes them back
						// to openFile.
						collectors.put(filename, resource.getAbsolutePath());
					}
				}
			}
		} catch (Exception e) {
			// An unreadable root returns the partial or empty map collected so far.
			e.printStackTrace();
		}
		return collectors;
	}

	/**
	 * Same rules as the top level. Duplicate file names anywhere in the tree overwrite one
	 * another, and the last one visited wins.
	 */
	private static void collectFiles(File dir, Map<String, String> collectors, String ignore) {
		File[] resources = dir.listFiles();
		for (File resource : resources) {
			if (resource.isDirectory()) {
				collectFiles(resource, collectors, ignore);
			} else {
				String filename = resource.getName();
				if (!filename.matches(ignore)) {
					collectors.put(filename, resource.getAbsolutePath());
				}
			}
		}
	}
}
