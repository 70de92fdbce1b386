/*
 * Holds an EPUB viewer's display settings and persists them as one JSON string under the key
 * "settings" in the private "epub3" SharedPreferences; loadSettings feeds that string to fromJSON
 * and saveSettrings stores toJSON's output. Page mode and scroll mode are coupled: setPageMode
 * derives the scroll mode from the page mode, while fromJSON derives a missing page mode from the
 * parsed scroll mode. The note-publish flag is not kept here but passed to and read from
 * NoteEditDialog.
 */
package org.readium.sdk.android.launcher.model;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.epub3.NoteEditDialog;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewerSettings
{
	/**
	 * Each constant's int is what toJSON writes as "page_mode"; NONE (-1) marks a page mode that
	 * was absent or unrecognised.
	 */
	public enum PageMode
	{
		NONE(-1),
		CONTINUOUS(0),
		TRANSLATE(1),
		MIX(2),
		FLIP(3);
		
		private final int value; 
	    private PageMode(int value)
	    {
	        this.value = value;
	    }
	    public int getValue()
	    {
	    	return value;
	    }
	    
	    /**
	     * Overloads the enum's generated valueOf(String); any int outside 0 to 3 maps to NONE, so
	     * a stored 7 yields NONE and fromJSON then picks a concrete mode.
	     */
	    public static PageMode valueOf(int pageMode)
	    {
	    	switch (pageMode)
	    	{
	    	case 0:
	    		return CONTINUOUS;
	    	case 1:
	    		return TRANSLATE;
	    	case 2:
	    		return MIX;
	    	case 3:
	    		return FLIP;
	    	default:
	    		return NONE;
	    	}
	    }
	}
	
	public enum SyntheticSpreadMode
	{
		AUTO,
		DOUBLE,
		SINGLE
	};
	
	public enum ScrollMode
	{
		/* infer behavior based on document metadata (page progression direction, CSS writing-mode) */
		AUTO,	            
		/* scroll-doc: continuous vertical/horizontal scroll, according to page progression */
		DOCUMENT,	           
		/* scroll-continuous: continuous vertical scroll, irrespective of horizontal page progression */
		CONTINUOUS	            
	};
	
	/**
	 * Never null once constructed, because the constructor calls setPageMode, whose switch covers
	 * all five PageMode constants; toJSON switches on this field and would throw on null.
	 */
	private PageMode             	   mPageMode;
	private ScrollMode               mScrollMode;
	private SyntheticSpreadMode      mSyntheticSpreadMode;
	private int mFontSize;
	/**
	 * Stays 0 after construction; only fromJSON sets it, defaulting to 20.
	 */
	private int mColumnGap;
	private int theme_background_color;
	private int theme_text_color = 0x000000;
	/**
	 * The constructor does not touch this or mShowNote, so both keep true until fromJSON reads
	 * stored values.
	 */
	private boolean force_text_color = true;
	private int margin = 15;
	private boolean mShowNote = true;
		
	/**
	 * pageMode must not be null, since setPageMode switches on it and a null switch throws
	 * NullPointerException.
	 */
	public ViewerSettings(PageMode pageMode, int fontSize, int margin, int theme_background_color, int theme_text_color)
	{
		mSyntheticSpreadMode = SyntheticSpreadMode.AUTO;
		this.setPageMode(pageMode);
		mFontSize = fontSize;
		this.margin = margin;
		this.theme_background_color = theme_background_color;
		this.theme_text_color = theme_text_color;
	}
	
	private ScrollMode getScrollMode()
	{
		return (mScrollMode);
	}
	
	private SyntheticSpreadMode getSyntheticSpreadMode()
	{
		return (mSyntheticSpreadMode);
	}
	
	private void setScrollMode(ScrollMode in_scrollMode)
	{
		mScrollMode = in_scrollMode;
	}
	
	public void fromJSON(final String jsonString) 
	{
		try 
		{
            // If the text is not valid JSON this constructor throws before any field is assigned,
            // and the catch below leaves the object unchanged; the opt calls after it fall back to
            // defaults for missing keys instead of throwing.
            final JSONObject obj = new JSONObject(jsonString);
            
            final String syntheticSpreadMode = obj.optString("syntheticSpread", "auto");
            if (syntheticSpreadMode.equals("double")) 
            {
            	mSyntheticSpreadMode = SyntheticSpreadMode.DOUBLE;
            }
            else if (syntheticSpreadMode.equals("single")) 
            {
            	mSyntheticSpreadMode = SyntheticSpreadMode.SINGLE;
            }
            else 
            {
            	mSyntheticSpreadMode = SyntheticSpreadMode.AUTO;
            }
            final String scrollMode = obj.optString("scroll", "auto");
            if (scrollMode.equals("scroll-doc")) 
            {
            	mScrollMode = ScrollMode.DOCUMENT;
            }
            else if (scrollMode.equals("scroll-continuous")) 
            {
            	mScrollMode = ScrollMode.CONTINUOUS;
            }
            else 
            {
            	mScrollMode = ScrollMode.AUTO;
            }
                     
            mFontSize = obj.optInt("fontSize", 100);
            mColumnGap = obj.optInt("columnGap", 20);
            // Colors go through GeneralUtil.ParseInt in base 16, with white background and black
            // text as fallbacks.
            this.theme_background_color = GeneralUtil.ParseInt(obj.optString("theme_background_color", "0xFFFFFF"), 16, 0xFFFFFF);
			this.theme_text_color = GeneralUtil.ParseInt(obj.optString("theme_text_color", "0x000000"), 16, 0x000000);
			this.margin = obj.optInt("margin", 15);
			this.force_text_color = obj.optBoolean("force_text_color", true);
			this.mShowNote = obj.optBoolean("show_notes", true);
			// With no "page_mode" key, -1 becomes NONE and is resolved from the scroll mode just
			// parsed: scroll "auto" gives TRANSLATE, "scroll-doc" gives CONTINUOUS. A stored page
			// mode is kept as-is and does not re-derive the scroll mode.
			this.mPageMode = PageMode.valueOf(obj.optInt("page_mode", -1));
			if (mPageMode == PageMode.NONE)
			{
				if (this.isPageMode())
				{
					this.mPageMode = PageMode.TRANSLATE;
				}
				else
				{
					this.mPageMode = PageMode.CONTINUOUS;
				}
			}
			// The publish flag goes to NoteEditDialog, which toJSON later queries through
			// isPublish().
			NoteEditDialog.isPublish(obj.optBoolean("note_edit_publish", true));
        }
		catch (JSONException ex)
		{
        }
	}
	
	public int getColumnGap() 
	{
		return mColumnGap;
	}
	
	public int getFontSize() 
	{
		return mFontSize;
	}

	public int getMargin()
	{
		return margin;
	}
	
	public PageMode getPageMode()
	{
		return mPageMode;
	}
	
	/**
	 * True only for ScrollMode.AUTO, so DOCUMENT and CONTINUOUS both count as not paged.
	 */
	public boolean isPageMode()
	{
		return mScrollMode == ScrollMode.AUTO;
	}
	
	public boolean isShowNote() 
	{
		return mShowNote;
	}
	
	public void loadSettings(Activity activity)
	{
		// Must use the same preferences name and key as saveSettrings for settings to round-trip.
		SharedPreferences preferences = activity.getSharedPreferences("epub3", Context.MODE_PRIVATE);
		String jsonSettings = preferences.getString("settings", "");
        this.fromJSON(jsonSettings);
	}
	
	public void saveSettrings(Activity activity)
	{
		SharedPreferences preferences = activity.getSharedPreferences("epub3", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = preferences.edit();
        editor.putString("settings", this.toJSON().toString());
        // apply updates the in-memory preferences at once and writes to disk in the background
        // without reporting failure.
        editor.apply();
	}
	
	public void setFontSize(int size)
	{
		mFontSize = size;
	}

	public void setMargin(int margin)
	{
		this.margin = margin;
	}
	
	/**
	 * CONTINUOUS and NONE give continuous scrolling; FLIP, MIX and TRANSLATE give AUTO, which
	 * isPageMode reports as paged.
	 */
	public void setPageMode(PageMode pageMode)
	{
		this.mPageMode = pageMode;
		switch (pageMode)
		{
		case CONTINUOUS:
		case NONE:
			this.setScrollMode(ScrollMode.CONTINUOUS);
			break;
		case FLIP:
		case MIX:
		case TRANSLATE:
			this.setScrollMode(ScrollMode.AUTO);
			break;
		}
	}
	
	public void setShowNote(boolean show)
	{
		this.mShowNote = show;
	}
	
	public void setThemeColor(int theme_background_color, int theme_text_color) 
	{
		this.theme_background_color = theme_background_color;
		this.theme_text_color = theme_text_color;
	}

	public JSONObject toJSON() 
	{
        final JSONObject obj = new JSONObject();
        // A JSONException here is swallowed, so callers get whatever keys were put before it.
        try 
        {
        	String syntheticSpreadMode = "";
        	switch (mSyntheticSpreadMode) 
        	{
	            case AUTO:
	                syntheticSpreadMode = "auto";
	                break;
	            case DOUBLE:
	                syntheticSpreadMode = "double";
	                break;
	            case SINGLE:
	                syntheticSpreadMode = "single";
	                break;
	            default:
	            	break;
	        }
	
	        obj.put("syntheticSpread", syntheticSpreadMode);
	        
	        String scrollMode = "";
	        switch (mScrollMode) 
	        {
	            case DOCUMENT:
	                scrollMode = "scroll-doc";
	                break;
	            case CONTINUOUS:
	                scrollMode = "scroll-continuous";
	                break;
	            case AUTO:
	                scrollMode = "auto";
	                break;
	            default:
	            	break;
	        }
	
	        obj.put("scroll", scrollMode);
	        obj.put("fontSize", mFontSize);
	        obj.put("columnGap", mColumnGap);
	        // Masking drops any alpha byte before formatting, so 0xFF336699 is written as
	        // "#336699".
	        obj.put("theme_background_color", String.format("#%06X", (0xFFFFFF & this.theme_background_color)));
			obj.put("theme_text_color", String.format("#%06X", (0xFFFFFF & this.theme_text_color)));
			obj.put("force_text_color", this.force_text_color);
			obj.put("margin", this.margin);
			obj.put("show_notes", this.mShowNote);
			// Written as the enum's int so PageMode.valueOf(int) can restore it in fromJSON.
			obj.put("page_mode", mPageMode.getValue());
			obj.put("note_edit_publish", NoteEditDialog.isPublish());
        }
        catch (JSONException ex) 
        {
        }
        return obj;
    }	
	
	@Override
	public String toString()
	{
		return "ViewerSettings{" +
	               "mSyntheticSpreadMode=" + mSyntheticSpreadMode +
	               ", mScrollMode=" + mScrollMode +
	               ", mFontSize=" + mFontSize +
	               ", mColumnGap=" + mColumnGap +
	               '}';
	}
}
