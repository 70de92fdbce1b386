/*
 * Clears the files from a cache directory.
 */
package com.drarorel.android.cajreader;

import java.io.File;

public class PixmapObjectCache {

	public static boolean deleteCachePixmapObject(String sDir) {
		boolean result = true;  
		File dir = new File(sDir);  
		File[] files = dir.listFiles();
		// A missing, unreadable or empty directory gets a delete attempt and false; otherwise each
		// file is deleted without recursion and true is returned.
		if(files == null || files.length == 0) {
			dir.delete();
			return false;
		}

		for (File f : files)  {  

			f.delete();
		} 
		return result;
	}
}
