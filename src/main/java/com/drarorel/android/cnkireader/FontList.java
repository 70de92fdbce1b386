/*
 * Collects font entries one at a time, then End replaces each entry's face with text cut from a
 * packed char buffer, and getFontList returns the distinct faces that match a charset and have
 * langid 1033; End expects all AddFont calls to be done first.
 */
package com.drarorel.android.cnkireader;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FontList {

	public static final String TAG = "FontList";

	public class FontInfo {
		public String face;
		public int charset;
		public int langid;
		
		public FontInfo(String face, int charset, int langid) {
			this.face = face;
			this.charset = charset;
			this.langid = langid;
		}
	}

	public List<FontInfo> fontList;

	public FontList() {
		fontList = new ArrayList<FontInfo>();
	}
	
	public void AddFont(String face, int charset, int langid) {
		fontList.add(new FontInfo(face, charset, langid));
	}

	public void End(int[] size, char[] faces, int len) {
		for (int i = 0; i < fontList.size(); i++) {
			// Entry i reads size[i] chars starting at offset i*len, so with len 32 entry 2 starts
			// at index 64.
			fontList.get(i).face = String.valueOf(faces, i*len, size[i]);
		}
	}
	
	public List<String> getFontList(int charset) {
		List<String> fonts = new ArrayList<String>();
		for (int i = 0; i < fontList.size(); i++) {
			FontInfo fi = fontList.get(i);
			Log.d(TAG, fi.face + " " + fi.langid);
			if (fi.charset == charset && fi.langid == 1033 && !fonts.contains(fi.face)) {
				fonts.add(fi.face);
			}
		}
		return fonts;
	}
}
