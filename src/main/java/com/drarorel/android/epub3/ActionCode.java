/*
 * String keys naming reader actions: toolbars and panels, page and chapter turns, day and night
 * profiles, font size, notes, search, text-to-speech, image handling and sharing. Interface fields
 * are implicitly public, static and final, so these constants need no instance. The values are
 * plain strings with mixed casing, so any code that compares them must match exact spelling and
 * case. For example, TURN_CHAPTER_BACK is "prevChapter" with a capital C, while SHOW_CATALOG is
 * all lowercase "showcatalog".
 */
package com.drarorel.android.epub3;

public interface ActionCode
{
	public static final String SHOW_PREFERENCES = "preferences";
	
	public static final String SHOW_CATALOG = "showcatalog";
	public static final String SHOW_FORUM = "showforum";

	public static final String SHOW_TOOLBAR = "toolbar";
	public static final String SHOW_MORE_PANEL = "showmorepanel";
	public static final String SHOW_NOTE_TOOLBAR = "notetoolbar";
	public static final String SHOW_SEARCH_POPUP = "showsearchpopup";
	public static final String HIDE_TOOLBAR = "hidetoolbar";

	public static final String PROCESS_HYPERLINK = "processHyperlink";

	/**
	 * Chapter turns use camel-case values, unlike the lowercase toolbar keys above.
	 */
	public static final String TURN_CHAPTER_BACK = "prevChapter";
	public static final String TURN_CHAPTER_FORWARD = "nextChapter";
	public static final String TURN_PAGE_TO = "turnPageTo";
	/**
	 * Forward and back page turns each come in top, middle and bottom variants, giving six
	 * distinct keys.
	 */
	public static final String TURN_PAGE_FORWARD_MIDDLE = "nextPageMiddle";
	public static final String TURN_PAGE_FORWARD_TOP = "nextPageTop";
	public static final String TURN_PAGE_FORWARD_BOTTOM = "nextPageBottom";
	public static final String TURN_PAGE_BACK_MIDDLE = "previousPageMiddle";
	public static final String TURN_PAGE_BACK_TOP = "previousPageTop";
	public static final String TURN_PAGE_BACK_BOTTOM = "previousPageBottom";

	public static final String SHOW_PAGE_MODE_PANEL = "showpagemodepanel";

	/**
	 * The profile keys are the short words "night" and "day".
	 */
	public static final String SWITCH_TO_NIGHT_PROFILE = "night";
	public static final String SWITCH_TO_DAY_PROFILE = "day";

	public static final String DECREASE_FONT = "decreaseFont";
	public static final String INCREASE_FONT = "increaseFont";
	public static final String SCREEN_SHOT = "screenshot";

	public static final String ADD_HIGHLIGHT = "addhighlight";
	public static final String ADD_UNDERLINE = "addunderline";
	public static final String ADD_CROSSOUT = "addcrossout";
	public static final String WRITE_ANNOTATION = "writeannotation";

	public static final String SET_NOTE_COLOR = "setnotecolor";
	public static final String SHOW_NOTE_EDIT = "shownoteedit";
	public static final String EDIT_NOTE = "editnote";
	public static final String DELETE_NOTE = "deletenote";
	public static final String COPY = "copy";
	public static final String SHARE_NOTE = "sharenote";

	public static final String TEXT_TO_SPEECH = "texttospeech";
	public static final String TRANSLATE = "translate";
	public static final String SHARE_TO = "shareto";
	public static final String SHARE_FILE = "sharefile";
	public static final String SEARCH = "search";

	/**
	 * Search navigation keys are camel-case, while SEARCH itself is lowercase "search".
	 */
	public static final String SEARCH_NEXT = "searchNext";
	public static final String SEARCH_PREVIOUS = "searchPrevious";
	public static final String SEARCH_CLOSE = "searchClose";

	public static final String SHOW_TTS_TOOLBAR = "showttstoolbar";
	public static final String TTS_PLAY_PAUSE = "ttsplaypause";
	public static final String TTS_STOP = "ttsstop";
	public static final String TTS_SETTINGS = "ttssettings";

	public static final String SHARE_IMAGE = "shareimage";
	public static final String SAVE_IMAGE = "saveimage";
	public static final String COPY_IMAGE = "copyimage";
	public static final String COPY_NOTE_TEXT = "copynotetext";
	public static final String COPY_NOTE_ANNOT_TEXT = "copynoteannottext";
	public static final String SEARCH_IMAGE = "searchimage";
	/**
	 * The value is "showimagepopup", not a toolbar word, so matching must use this string rather
	 * than the constant's name.
	 */
	public static final String SHOW_IMAGE_TOOLBAR = "showimagepopup";
	public static final String CLOSE_IMAGE_TOOLBAR = "closeimagetoolbar";
	public static final String BACK = "back";
	public static final String COMMENT = "comment";
	public static final String EXPLAIN = "explain";
	public static final String PUT_QUESTION = "putquestion";
	
	public static final String ADD_BOOKMARK = "addbookmark";
	public static final String SHARE = "share";
	
	/**
	 * Its value differs from PUT_QUESTION's by the trailing 1, so the two keys never collide.
	 */
	public static final String PUT_QUESTION1="putquestion1";
	
}
