/*
 * Returns the text after the first '=', or the whole string when there is no '=' (indexOf gives
 * -1). Null stays null.
 */
package com.drarorel.client.utils;

public class StringUtil {
	
	public static String getVersionName(String inString){
		String returnStr = null;
		if(inString != null)
		{
			returnStr = inString.substring(inString.indexOf("=")+1);
			
		}
		return returnStr;
	}
}
