/*
 * Holds one reader annotation anchored in an EPUB document by idref and content CFI, with its
 * type, text, annotation text, color and timestamps. fromJSON and toJSON round-trip the stored
 * fields, while toImportJSON writes the type, the anchor and a CSS style that getStyle builds from
 * the effective color. updateRect takes the screen rectangles reported for the note, scales and
 * offsets them, and merges them into one bounding box for hitTest. The text, annotation and color
 * setters stamp mLastModified, and clone and setAsBookmark assign a fresh random id.
 */
package com.drarorel.android.epub3;

import com.drarorel.client.R;
import android.graphics.Rect;
import android.util.Log;

import com.drarorel.android.component.ActivityBase;
import com.drarorel.android.component.GeneralUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Note implements Cloneable
{
	private static final String TAG = "Note";

	/**
	 * Built from an origin and a size; its hitTest is strict, so a point on an edge does not
	 * count.
	 */
	public class MyRect
	{
		public double left, top, right, bottom;

		public MyRect (double x, double y, double w, double h)
		{
			left = x;
			top = y;
			right = x + w;
			bottom = y + h;
		}

		public boolean hitTest (double x, double y)
		{
			return x > left && x < right && y > top && y < bottom;
		}
	} // class MyRect

	static public enum NOTE_TYPE
	{
		UNKNOWN,
		BOOKMARK,
		HIGHLIGHT,
		UNDERLINE,
		CROSSOUT,
		NOTE
	}

	/**
	 * Millisecond timestamps: mTime marks creation and mLastModified the last edit made through a
	 * setter.
	 */
	private long mTime, mLastModified;
	/**
	 * mType keeps the raw type string next to the parsed mType1, and the JSON writers output the
	 * string form.
	 */
	private String mId, mType, mText, mAnnotText;
	private final String mIdref, mContentCfi, mRegexStr = "\\{\\s*\\'?background-color\\'?\\s*:\\s*\\'?([#,a-z,\\d,A-Z]+)\\'?\\s*;?\\}";
	private final String mRegexStr1 = "\\{\\s*\\'?border-bottom\\'?\\s*:\\s*\\'\\d*\\.\\d+em\\s+[a-z,A-Z]+\\s+([#a-zA-Z\\d]+)\\s*\\'?;?\\}";

	private NOTE_TYPE mType1;
	/**
	 * -1 means no explicit color, and getColor then substitutes a per-type default.
	 */
	private int mColor;
	private List<MyRect> mRects = new ArrayList<MyRect> ();
	/**
	 * Union of mRects, rebuilt by updateRect and tested by hitTest; getBounds hands out a copy.
	 */
	private Rect mBounds = new Rect ();
	/**
	 * When false, hitTest reports no hit whatever the bounds are.
	 */
	private boolean mVisible;

	public Note (String type, String id, String text, String idref, String contentCFI, String annot, int color)
	{
		mType = type;
		mType1 = stringType2Type(type);

		mId = id;
		mText = text;
		mIdref = idref;
		mContentCfi = contentCFI;
		mAnnotText = annot;
		mColor = color;
		// A new note starts with both times at the current time; fromJSON overwrites both.
		mLastModified = mTime = System.currentTimeMillis();
		mVisible = true;
	}

	private void bounds ()
	{
		// While mBounds is still empty, a rectangle is copied in as is, and after that each one is
		// merged with union; coordinates are truncated to int. For example, (10,10)-(50,20) and
		// (5,30)-(40,40) give bounds (5,10)-(50,40).
		for (MyRect rect : mRects)
		{
			if (mBounds.isEmpty ())
			{
				mBounds.left = (int) rect.left;
				mBounds.top = (int) rect.top;
				mBounds.right = (int) rect.right;
				mBounds.bottom = (int) rect.bottom;
			}
			else
			{
				mBounds.union ((int)rect.left, (int)rect.top, (int)rect.right, (int)rect.bottom);
			}
		}
	}

	/**
	 * Returns null instead of throwing when the text is not JSON or a required field is missing.
	 */
	static public Note fromJSON (String json)
	{
		Note note;
		try
		{
			JSONObject obj = new JSONObject (json);
			note = fromJSON (obj);
		}
		catch (JSONException e)
		{
			note = null;
		}
		return note;
	}

	/**
	 * Same as fromJSON for a string, but both times are stamped with the current time and any
	 * stored values are discarded.
	 */
	static public Note fromJSON1 (String json)
	{
		Note obj;

		try
		{
			obj = fromJSON (new JSONObject (json));
			obj.mLastModified = obj.mTime = System.currentTimeMillis();
		}
		catch (JSONException e)
		{
			obj = null;
		}

		return obj;
	}

	/**
	 * Picks the dark or light drawable set by the current theme; UNKNOWN returns 0.
	 */
	static public int getIcon (NOTE_TYPE type)
	{
		int res = 0;

		if (ActivityBase.isDarkTheme ())
		{
			switch (type)
			{
				case HIGHLIGHT:
					res = R.drawable.caj_l_highlight_dark;
					break;
				case UNDERLINE:
					res = R.drawable.caj_l_underline_dark;
					break;
				case CROSSOUT:
					res = R.drawable.caj_l_deleteline_dark;
					break;
				case BOOKMARK:
					res = R.drawable.caj_l_bookmark_dark;
					break;
				case NOTE:
					res = R.drawable.caj_l_remarks_dark;
					break;
			}
		}
		else
		{
			switch (type)
			{
				case HIGHLIGHT:
					res = R.drawable.caj_l_highlight;
					break;
				case UNDERLINE:
					res = R.drawable.caj_l_underline;
					break;
				case CROSSOUT:
					res = R.drawable.caj_l_deleteline;
					break;
				case BOOKMARK:
					res = R.drawable.caj_l_bookmark;
					break;
				case NOTE:
					res = R.drawable.caj_l_remarks;
					break;
			}
		}

		return res;
	}

	public String geLastModifiedString ()
	{
		return GeneralUtil.TimeLongToString(mLastModified);
	}

	public String getAnnotText () { return mAnnotText; }

	public Rect getBounds() { return new Rect (mBounds); }

	/**
	 * An explicit color is returned as stored. For -1, highlight and underline share one fixed
	 * default, crossout gets another, and other types return -1.
	 */
	public int getColor ()
	{
		if (mColor == -1)
		{
			switch (mType1)
			{
				case HIGHLIGHT:
				case UNDERLINE :
					return 0x6DA3FF;

				case CROSSOUT :
					return 0xFFFF0000;
				default:
					break;
			}
		}
		return mColor;
	}

	public String getContentCfi() { return mContentCfi; }

	public String getId () { return mId; }

	public String getIdref () { return mIdref; }

	public long getLastModified()
	{
		return mLastModified;
	}

	public String getStyle ()
	{
		// Only the low 24 bits are used, so alpha is dropped: an underline with color 0x80345678
		// gives {'border-bottom': '0.1em solid #345678'}. Types other than underline and highlight
		// get an empty style.
		int nColor1=getColor ()&0xFFFFFF;
		String strColor = String.format ("#%06X",nColor1);
		String method;

		switch (mType1)
		{
			case UNDERLINE:
				method = String.format ("{'border-bottom': '0.1em solid %s'}", strColor);
				break;

			case HIGHLIGHT:
				method = String.format ("{'background-color': '%s'}", strColor);
				break;

			default:
				method = "";
		}
		return method;
	}

	public String getText ()
	{
		return mText;
	}

	public long getTime ()
	{
		return mTime;
	}

	public String getType ()
	{
		return mType;
	}

	public NOTE_TYPE getType1 ()
	{
		return mType1;
	}

	/**
	 * Tests the merged bounds rather than the separate rects, with x and y truncated to int;
	 * Rect.contains includes the left and top edges but not the right and bottom ones.
	 */
	public boolean hitTest (double x, double y)
	{
		if (!mVisible) return false;

		return mBounds.contains ((int)x, (int)y);
	}


	public void setAnnotText (String text)
	{
		mAnnotText = text;
		mLastModified = System.currentTimeMillis();
	}

	public void setAsBookmark (String text)
	{
		// Turns the note into a bookmark with a new random 16-character id; mLastModified is left
		// unchanged.
		mType = "bookmark";
		mType1 = NOTE_TYPE.BOOKMARK;
		mId = GeneralUtil.randomString (16);
		mText = text;
	}

	public void setColor (int color)
	{
		mColor = color;
		mLastModified = System.currentTimeMillis();
	}

	public void setText (String text)
	{
		mText = text;
		mLastModified = System.currentTimeMillis();
	}

	public void setVisible (boolean b)
	{
		mVisible = b;
	}

	/**
	 * Matching is case-sensitive, and any other string gives UNKNOWN.
	 */
	NOTE_TYPE stringType2Type(String type1){
		if(type1.equals("highlight")){
			return NOTE_TYPE.HIGHLIGHT;
		}
		else if(type1.equals("bookmark")){
			return NOTE_TYPE.BOOKMARK;
		}
		else if(type1.equals("underline")){
			return NOTE_TYPE.UNDERLINE;
		}
		else if(type1.equals("crossout")){
			return NOTE_TYPE.CROSSOUT;
		}
		return NOTE_TYPE.UNKNOWN;
	}


	/**
	 * Unlike toJSON, this leaves out text, color and times and adds styles from getStyle.
	 */
	public JSONObject toImportJSON ()
	{
		JSONObject obj = new JSONObject ();
		try
		{
			obj.put ("type", mType);
			obj.put ("id", mId);
			obj.put ("idref", mIdref);
			obj.put ("contentCFI", mContentCfi);
			obj.put ("annot", mAnnotText);
			obj.put("styles",getStyle());
		}
		catch (JSONException e)
		{
			Log.e (TAG, "" + e.getMessage(), e);
		}
		return obj;
	}

	public JSONObject toJSON ()
	{
		JSONObject obj = new JSONObject ();

		try
		{
			obj.put ("type", mType);
			obj.put ("id", mId);
			obj.put ("text", mText);
			obj.put ("idref", mIdref);
			obj.put ("contentCFI", mContentCfi);
			obj.put ("annot", mAnnotText);
			obj.put ("color", mColor);
			obj.put ("time", mTime);
			obj.put ("modified", mLastModified);
		}
		catch (JSONException e)
		{
			Log.e (TAG, "" + e.getMessage(), e);
		}

		return obj;
	}

	/**
	 * Each rect is divided by the scale s and then offset by x and y. Left 100, top 40, width 60
	 * and height 20, with s 2 and x and y 10, give (60,30) to (90,40). Missing keys count as 0. A
	 * malformed entry ends the loop but keeps the rects already added, and the bounds are rebuilt
	 * either way.
	 */
	public void updateRect (JSONArray rects, double x, double y, double s)
	{
		mRects.clear ();
		mBounds.setEmpty ();
		try
		{
			for (int i = 0; i < rects.length(); ++i)
			{
				JSONObject obj = rects.getJSONObject (i);
				mRects.add (new MyRect (obj.optDouble ("left", 0) / s + x, obj.optDouble ("top", 0) / s + y, obj.optDouble ("width", 0) / s, obj.optDouble ("height", 0) / s));
			}
		}
		catch (JSONException e)
		{
		}

		bounds ();
	}

	static public Note fromJSON (JSONObject obj) throws JSONException
	{
		// id, idref and contentCFI are required and throw JSONException when absent. type, text
		// and annot default to empty strings, color to -1, and time and modified to 0.
		Note note = new Note (obj.optString ("type"), obj.getString ("id"), obj.optString ("text"), obj.getString ("idref"), obj.getString ("contentCFI"), obj.optString ("annot"), obj.optInt ("color", -1));
		note.mTime = obj.optLong ("time", 0);
		note.mLastModified = obj.optLong ("modified", 0);
		return note;
	}

	@Override
	public Note clone ()
	{
		Note note;
		try
		{
			// Object.clone copies fields shallowly, so the clone shares mRects and mBounds with
			// the original; only the id and both timestamps are replaced.
			note = (Note) super.clone ();
			note.mId = GeneralUtil.randomString (16);
			note.mLastModified = note.mTime = System.currentTimeMillis();
		}
		catch (CloneNotSupportedException e)
		{
			note = null;
		}
		return note;
	}
}
