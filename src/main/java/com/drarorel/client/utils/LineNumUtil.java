/*
 * Builds a log prefix from a stack frame's line number and file name.
 */
package com.drarorel.client.utils;

public class LineNumUtil {
	public static String getLineInfo(StackTraceElement ste) {
        return "LineNum(" + ste.getLineNumber() +") | " + ste.getFileName() + " | ";
    }
}
