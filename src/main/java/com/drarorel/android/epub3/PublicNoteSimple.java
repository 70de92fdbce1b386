/*
 * Counts how many notes fall on the same paragraph, identified by a CFI reduced to its paragraph
 * path. addToList and deleteFromList keep one entry per reduced CFI in each list and raise or
 * lower its count. toImportJSON turns a list into a JSON array for the reader.
 */
package com.drarorel.android.epub3;

import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PublicNoteSimple {
	private static final String TAG = "PublicNoteSimple";
	private String idref;
	private String cfi;
	private int count;

	public void add() {
		count++;
	}

	public void delete() {
		count--;
	}

	/**
	 * Overloads equals with a String parameter rather than overriding Object.equals. getPublicNote
	 * uses it to match against the already reduced CFI.
	 */
	public boolean equals(String mcfi) {
		return cfi.equals(mcfi);
	}

	public PublicNoteSimple(String idref, String cfi) {
		this.idref = idref;
		this.cfi = cfi;
		count = 1;
	}

	public static void addToList(ArrayList<PublicNoteSimple> list, String idref, String cfi) {
		cfi = getLastCfi(cfi);
		PublicNoteSimple note = getPublicNote(list, cfi);
		if (note != null) {
			note.add();
		} else {
			list.add(new PublicNoteSimple(idref, cfi));
		}
	}

	public static void deleteFromList(ArrayList<PublicNoteSimple> list, String idref, String cfi) {
		cfi = getLastCfi(cfi);
		PublicNoteSimple note = getPublicNote(list, cfi);
		if (note != null) {
			note.delete();
			// An entry starts at 1 and is dropped when its count reaches 0, so a list never holds
			// an entry with a zero count. Deleting an unknown CFI changes nothing.
			if (note.count == 0) {
				list.remove(note);
			}
		}
	}

	/**
	 * For a range CFI such as /6/4!/4/2,/1:0,/3:5, removing from the first comma through the last
	 * gives /6/4!/4/2/3:5. Cutting at the last slash then gives /6/4!/4/2. A CFI with fewer than
	 * two commas is returned unchanged.
	 */
	public static String getLastCfi(String cfi) {
		int start = cfi.indexOf(',');
		int end = cfi.lastIndexOf(',');
		if (start < end && start != -1) {
			StringBuffer sb = new StringBuffer(cfi);
			sb.delete(start, end + 1);
			end = sb.lastIndexOf("/");
			if (end != -1) {
				sb.delete(end, sb.length());
				cfi = sb.toString();
			}
		}
		return cfi;
	}

	public static PublicNoteSimple getPublicNote(ArrayList<PublicNoteSimple> list, String cfi) {
		for (PublicNoteSimple n : list) {
			if (n.equals(cfi)) {
				return n;
			}
		}
		return null;
	}

	public static ArrayList<PublicNoteSimple> getPublicNotes(Map<String, ArrayList<PublicNoteSimple>> list,
			String idref, boolean create) {
		ArrayList<PublicNoteSimple> lists = list.get(idref);
		if (lists == null && create) {
			lists = new ArrayList<>();
			list.put(idref, lists);
		}
		return lists;
	}

	public static String idToCfi(String id) {
		if (TextUtils.isEmpty(id)) {
			return null;
		}
		if (id.startsWith("public_")) {
			// Every "public_" is removed and each underscore becomes a slash, so public_6_4 gives
			// 6/4.
			return id.replace("public_", "").replace('_', '/');
		}
		return null;
	}

	private JSONObject toImportJSON() {
		JSONObject obj = new JSONObject();
		try {
			obj.put("type", "underline_public");
			obj.put("id", "public" + cfi.replace('/', '_'));
			obj.put("idref", idref);
			obj.put("contentCFI", cfi);
			obj.put("count", count);
		} catch (JSONException e) {
			Log.e(TAG, "" + e.getMessage(), e);
		}
		return obj;
	}

	public static String toImportJSON(ArrayList<PublicNoteSimple> list) {
		if (list == null) {
			return "[]";
		}
		JSONArray arr = new JSONArray();
		for (PublicNoteSimple n : list) {
			arr.put(n.toImportJSON());
		}
		return arr.toString();
	}
}
