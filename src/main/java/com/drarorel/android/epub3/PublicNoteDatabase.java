/*
 * Holds public note counts for each book and item, keyed first by opfid and then by idref, and
 * renders one item's list as JSON for import. The most recently constructed instance becomes the
 * shared one, so Instance returns null and isEnable returns false until one is built. Counting and
 * CFI reduction are left to PublicNoteSimple.
 */
package com.drarorel.android.epub3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PublicNoteDatabase {
	private DataSetListener mListener;
	protected Map<String, Map<String, ArrayList<PublicNoteSimple>>> mPublicNoteSimples = new HashMap<String, Map<String, ArrayList<PublicNoteSimple>>>();
	private static final String TAG = "PublicNoteDatabase";
	private static PublicNoteDatabase INSTANCE;

	public static PublicNoteDatabase Instance() {
		return INSTANCE;
	}

	public static boolean isEnable() {
		return INSTANCE != null;
	}

	public PublicNoteDatabase() {
		INSTANCE = this;
	}

	/**
	 * Compares two CFIs after reducing each one to its paragraph part. A null CFI makes getLastCfi
	 * throw, and that is reported as not the same paragraph.
	 */
	public static boolean isSameParagraph(String cfi1, String cfi2) {
		try {
			return PublicNoteSimple.getLastCfi(cfi1).equals(PublicNoteSimple.getLastCfi(cfi2));
		} catch (NullPointerException e) {
			return false;
		}
	}

	public void addPublicNoteSimple(String opfid, String idref, String cfi) {
		ArrayList<PublicNoteSimple> notes = getPublicNoteSimpleList(opfid, idref, true);
		PublicNoteSimple.addToList(notes, idref, cfi);
	}

	/**
	 * Passes create as true, so deleting from an idref that has no list leaves an empty list
	 * behind.
	 */
	public void deletePublicNoteSimple(String opfid, String idref, String cfi) {
		ArrayList<PublicNoteSimple> notes = getPublicNoteSimpleList(opfid, idref, true);
		PublicNoteSimple.deleteFromList(notes, idref, cfi);
	}

	public Map<String, ArrayList<PublicNoteSimple>> getPublicNoteSimple(String opfid) {
		Map<String, ArrayList<PublicNoteSimple>> simples = mPublicNoteSimples.get(opfid);
		if (simples == null) {
			simples = new HashMap<String, ArrayList<PublicNoteSimple>>();
			mPublicNoteSimples.put(opfid, simples);
		}
		return simples;
	}

	public ArrayList<PublicNoteSimple> getPublicNoteSimpleList(String opfid, String idref, boolean create) {
		return PublicNoteSimple.getPublicNotes(getPublicNoteSimple(opfid), idref, create);
	}

	/**
	 * Passes create as false, so an idref with no list yields "[]".
	 */
	public String getPublicNoteSimpleListJSON(String opfid, String idref) {
		return PublicNoteSimple.toImportJSON(getPublicNoteSimpleList(opfid, idref, false));
	}

	public void notifyDataSetInvalidated(String idref) {
		if (mListener != null) {
			mListener.invalidate(idref);
		}
	}

	public void setDataSetListener(DataSetListener mListener) {
		this.mListener = mListener;
	}

	public interface DataSetListener {
		void invalidate(String idref);
	}
}
