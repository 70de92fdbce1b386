/*
 * Keeps an in-memory list of notes in one static instance and moves it to and from a JSON array
 * file. initInstance must run before Instance or getInstance, which return null until then. load
 * replaces the list from a file and saveNotes writes it back. Adding a note inserts it at the
 * front, so the list stays newest first, the same order used on load. A registered DataSetListener
 * is reached only through notifyDataSetInvalidated, which none of the other methods call.
 */
package com.drarorel.android.epub3;

import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NoteDatabase {
    private static final String TAG = "NoteDatabase";
	private List<Note> notes;
	private static NoteDatabase INSTANCE;
	private DataSetListener mListener;
	/**
	 * Orders notes by lastModified, newest first, using only the sign of the long difference so it
	 * never narrows to int; e.g. o1 at 100 and o2 at 200 gives diff 100, so 1, and o2 sorts first.
	 */
	private static class SortNote implements Comparator<Note> {

		@Override
		public int compare(Note o1, Note o2) {
			long diff = o2.getLastModified() - o1.getLastModified();
			return diff > 0 ? 1 : (diff < 0 ? -1 : 0);
		}
		
	}
	
	private NoteDatabase(){
    	notes = new ArrayList<Note>();
	}
	
	public static NoteDatabase Instance() {
		return INSTANCE;
	}
	
	public static NoteDatabase getInstance() {
		return INSTANCE;
	}
	
	public static void initInstance()
	{
		INSTANCE = new NoteDatabase();
	}
	
	/**
	 * Reads the whole file as UTF-8, parses it as a JSON array, builds one Note per element and
	 * sorts newest first. An IOException, such as a missing file, is swallowed and yields an empty
	 * list. A JSONException is logged and returns the notes built before it, unsorted. The result
	 * is never null.
	 */
	public static List<Note> loadNotes(String path) 
    {
    	List<Note> notes = new ArrayList<Note>();
    	FileInputStream fis = null;
    	try {
    		notes.clear();
    		File f = new File(path);
    		fis = new FileInputStream(f);
    		byte[] bytes = new byte[(int) f.length()];
    		fis.read(bytes);
    		String json = new String(bytes, Charset.forName("UTF-8"));
    		JSONArray annotArray = new JSONArray(json);
    		for(int i = 0; i < annotArray.length(); i ++) {
    			JSONObject jobj = annotArray.getJSONObject(i);
    			Note annot = Note.fromJSON(jobj);
    			notes.add(annot);
    		}
    		sort(notes);
    	}catch(IOException e) {
    	} catch (JSONException e) {
    		Log.e(TAG, "" + e.getMessage(), e);
    	} finally {
    		if(fis != null) { try { fis.close(); } catch(IOException e) {} }
    	}    	
    	return notes;
    }
	
	public static void sort(List<Note> notes) {
		Collections.sort(notes, new SortNote());
	}
	
	public static String toImportJson(List<Note> notes) {
		JSONArray arr = new JSONArray();
		for(Note note : notes) {
			JSONObject jobj = note.toImportJSON();
			arr.put(jobj);
		}
		return arr.toString();
	}
	
	public static String toJson(List<Note> notes) {
		JSONArray arr = new JSONArray();
		for(Note note : notes) {
			JSONObject jobj = note.toJSON();
			arr.put(jobj);
		}
		return arr.toString();
	}
	
	/**
	 * Returns null both when Note.fromJSON1 gives null and when a note with that id already
	 * exists, so callers can't tell the two cases apart.
	 */
	public Note addNote(String jsonText) {
    	Note note = Note.fromJSON1(jsonText);
    	if(note != null) {
    		Note curNote = getNote(note.getId());
    		if(curNote != null)
    			return null;
    		notes.add(0, note);
    	}
		return note;
	}
    
    public Note getNote(String id) {
    	for(Note note : notes) {
    		if(note.getId().equals(id)) {
    			return note;
    		}
    	}
    	return null;
    }
    
    /**
     * Returns the live list, so changes made by the caller alter the database.
     */
    public List<Note> getNotes() {
    	return notes;
    }
    
    /**
     * Returns the first hit in list order, so where notes overlap the one nearest the front wins.
     */
    public Note hitTest(float pageX, float pageY) {
    	for(Note note : notes) {
    		if(note.hitTest(pageX, pageY)) {
    			return note;
    		}
    	}
    	return null;
    }
    
    /**
     * Clears and refills the same list object, so references obtained from getNotes stay current;
     * a file that cannot be read leaves the database empty.
     */
    public void load(String path) {
    	List<Note> notes = NoteDatabase.loadNotes(path);
    	if(notes != null) {
    		this.notes.clear();
    		this.notes.addAll(notes);
    	}
    }
    
    public void notifyDataSetInvalidated() {
    	if(mListener != null) {
    		mListener.invalidate();
    	}
    }
    
    public void removeNote(String id) {
    	Note note = getNote(id);
    	if(note != null) {
    		notes.remove(note);
    	}
    }

    /**
     * fos is closed and nulled inside the try, so the finally block closes it only after a
     * failure; an IOException is logged, not thrown.
     */
    public void saveNotes(String path) {
    	FileOutputStream fos = null;
    	try {
    		fos = new FileOutputStream(path);
    		String json = toJson(notes);
    		fos.write(json.getBytes(Charset.forName("UTF-8")));
    		fos.close();
    		fos = null;
    	}catch(IOException e) {
    		Log.e(TAG, "" + e.getMessage(), e);
    	} finally {
    		if(fos != null) { try { fos.close(); } catch(IOException e) {} }
    	}
    }

    public void setDataSetListener(DataSetListener listener) {
    	mListener = listener;
    }
    
    public void setVisible(boolean visible) {
    	for(Note note : notes) {
    		note.setVisible(visible);
    	}
    }
    
    /**
     * Each element needs "id" and "rectangleArray"; unknown ids are skipped. A JSONException stops
     * the loop, but updates to earlier entries remain.
     */
    public void updateNotesRects(String json, double pageX, double pageY, double gap) 
    {
    	try {
    		JSONArray jarr = new JSONArray(json);
    		for(int i = 0; i < jarr.length(); i ++) {
    			JSONObject jobj = jarr.getJSONObject(i);
    			Note annot = getNote(jobj.getString("id"));
    			if(annot == null)
    				continue;
    			annot.updateRect(jobj.getJSONArray("rectangleArray"), pageX, pageY, gap);
    			annot.setVisible(true);
    		}
    	}catch (JSONException e) {
			Log.e(TAG, "" + e.getMessage(), e);
		}
    }
    
    public List<Note> getNotes(String idref) {
    	List<Note> annots = new ArrayList<Note>();
    	for(Note annot : notes) {
    		if(annot.getIdref().equals(idref))
    			annots.add(annot);
    	}
    	return annots;
    }
    
    /**
     * A note whose id is already present is silently ignored.
     */
    public void addNote(Note note) {
    	Note curNote = getNote(note.getId());
		if(curNote != null)
			return;
		notes.add(0, note);
    }
    
    public interface DataSetListener {
    	public void invalidate();
    }
}
