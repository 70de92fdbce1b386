/*
 * Returns the external storage root as a path string, or null when the storage state is anything
 * but mounted, so callers must check for null.
 */
package com.drarorel.client.utils;

import android.os.Environment;

import java.io.File;

public class LoadFileFromSdKard {
	public String getSDPath(){ 
	    boolean isexist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
	    File sdDir = null;   
	    
	    if(isexist){   //判断sdcard是否存在   
	        sdDir = Environment.getExternalStorageDirectory();//获取根目录   
	    }   
	    
	    return sdDir == null ? null : sdDir.toString();  
	} 
}
