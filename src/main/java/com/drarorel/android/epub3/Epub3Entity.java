/*
 * Holds the single shared EPUB3 reader state: it opens and closes books through the EPub3 library,
 * builds the intents that launch the reader and table-of-contents screens, and resolves taps and
 * button presses to actions. The constructor fills a table from string ids to actions and a
 * tap-zone map from screen regions to those ids, then builds every popup, and each popup registers
 * itself here by its id. Shown toolbar popups are kept in a separate list that is locked on
 * itself, so hit tests, hiding and layout updates can walk it. Books are identified by the
 * container's native pointer, with 0 meaning none. Note edits made while a book is open are merged
 * into a per-book change list.
 */
package com.drarorel.android.epub3;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.drarorel.android.component.EpubBase;
import com.drarorel.android.component.PopupPanel;
import com.drarorel.android.component.listener.CommentListener;
import com.drarorel.android.component.listener.ImageSearchListener;
import com.drarorel.android.component.listener.ShareListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

import org.readium.sdk.android.Container;
import org.readium.sdk.android.EPub3;
import org.readium.sdk.android.launcher.ContainerHolder;
import org.readium.sdk.android.launcher.TableOfContentsActivity;
import org.readium.sdk.android.launcher.WebViewActivity;

public class Epub3Entity extends EpubBase {
	
	// Popups register themselves with the shared entity on construction
	public static abstract class MyPopupPanel extends PopupPanel {
		
		/**
		 * Registers under getId(), which runs before the subclass's own fields are set, so
		 * subclasses must return an id that does not depend on instance fields, as
		 * ImageSelectionPopup does with its static ID. A later popup with the same id replaces the
		 * earlier one in the map.
		 */
		protected MyPopupPanel() {
			Epub3Entity.Instance().myPopups.put(getId(), this);
			
		}
		
		protected void setupButton(View panel, View.OnClickListener l, int buttonId, String actionId) {
			setupButton(panel, l, buttonId, actionId, View.VISIBLE);
		}
		
		protected void setupButton(View panel, View.OnClickListener l, int buttonId, String actionId, int visibility) {
			final View button = panel.findViewById(buttonId);
			button.setOnClickListener(l);
			// The tag is the registered action for actionId, or null when no action has that id;
			// click handlers look for a BAction in the tag.
			button.setTag(Epub3Entity.Instance().getAction(actionId));
			button.setVisibility(visibility);
		}
	};
	
	private static final String TAG = "Epub3Entity";
	/**
	 * Every constructed popup, keyed by its id; getPopupById and showPopup look popups up here.
	 */
	private final HashMap<String, PopupPanel> myPopups = new HashMap<String, PopupPanel>();	
	
	private final HashMap<String,BAction> mIdToActionMap = new HashMap<String, BAction>();	
	private final TapZoneMap mTapZoneMap = new TapZoneMap();
	
	/**
	 * Note id to its pending change ("add", "delete", ...), cleared each time a book opens
	 * successfully.
	 */
	private final HashMap<String, String> mNoteChangeList = new HashMap<String, String>();
	/**
	 * Popups currently shown as toolbars; every access synchronizes on this list.
	 */
	private final List<PopupPanel> myToolbarPopups = new ArrayList<PopupPanel>();	
	
	private PopupPanel myActivePopup;	
	
	public Epub3Entity() {
		super();
		// INSTANCE must be set before initPopup, because each popup constructor calls Instance();
		// with INSTANCE still null that call would construct another entity and recurse.
		INSTANCE = this;
		EPub3.initialize();		
		// Actions are registered before the popups are built so that popup buttons can look them
		// up by id.
		initAction();	
		initZoneMap();
		NoteDatabase.initInstance();
		initPopup();
	}
	
	public static Epub3Entity Instance(){
		if(INSTANCE == null)
			INSTANCE = new Epub3Entity();
		// The cast holds as long as INSTANCE is only ever assigned by this class's constructor.
		return (Epub3Entity)INSTANCE;
	}
	
	public final Collection<PopupPanel> popupPanels() {
		return myPopups.values();
	}	
	
	private void addAction(String id, BAction action){
		mIdToActionMap.put(id, action);
	}
	
	private void initAction(){
        TurnPageAction.SITE site = TurnPageAction.SITE.TOP;
        addAction("nextPageTop", new TurnPageAction(false, true, site));
        site = TurnPageAction.SITE.MIDDLE;
        addAction("nextPageMiddle", new TurnPageAction(false, true, site));
        site = TurnPageAction.SITE.BOTTOM;
        addAction("nextPageBottom", new TurnPageAction(false, true, site));
        site = TurnPageAction.SITE.TOP;
        addAction("previousPageTop", new TurnPageAction(false, false, site));
        site = TurnPageAction.SITE.MIDDLE;
        addAction("previousPageMiddle", new TurnPageAction(false, false, site));
        site = TurnPageAction.SITE.BOTTOM;
        addAction("previousPageBottom", new TurnPageAction(false, false, site));
        addAction("nextChapter", new TurnPageAction(true, true, site));
        addAction("prevChapter", new TurnPageAction(true, false, site));
        
        addAction("notetoolbar", new ShowToolbarAction("NoteToolbarPopup", false));
        addAction("toolbar", new ShowToolbarAction("ToolbarPopup", false));
        addAction("hidetoolbar", new ShowToolbarAction("ToolbarPopup", true));
        addAction("showttstoolbar", new ShowToolbarAction("TextToSpeechPopup", false));
        addAction("showsearchpopup", new ShowToolbarAction("TextSearchPopup",false));
        addAction("showimagepopup", new ShowToolbarAction(ImageSelectionPopup.ID,false));

        // General actions each carry a single code and are looked up by the string id given here,
        // e.g. from button tags or tap zones.
        addAction("texttospeech", new GeneralAction(GeneralAction.GACODE.TTS));       
        addAction("shownoteedit", new ShowNoteEditAction());
        addAction("preferences", new GeneralAction(GeneralAction.GACODE.PREFERENCES));
        addAction("comment", new GeneralAction(GeneralAction.GACODE.COMMENT));
        addAction("back", new GeneralAction(GeneralAction.GACODE.BACK));        
        addAction("day", new GeneralAction(GeneralAction.GACODE.DAY));
        addAction("showcatalog", new GeneralAction(GeneralAction.GACODE.CATALOG));
        addAction("increaseFont", new GeneralAction(GeneralAction.GACODE.INC_FONT));
        addAction("decreaseFont", new GeneralAction(GeneralAction.GACODE.DEC_FONT));
        addAction("ttsplaypause", new GeneralAction(GeneralAction.GACODE.TTS_PLAY_PAUSE));
        addAction("ttsstop", new GeneralAction(GeneralAction.GACODE.TTS_STOP));
        addAction("ttssettings", new GeneralAction(GeneralAction.GACODE.TTS_SETTINGS));
        addAction("search", new GeneralAction(GeneralAction.GACODE.SEARCH));
        addAction("searchNext", new GeneralAction(GeneralAction.GACODE.SEARCH_NEXT));
        addAction("searchPrevious", new GeneralAction(GeneralAction.GACODE.SEARCH_PREV));
        addAction("searchClose", new GeneralAction(GeneralAction.GACODE.SEARCH_CLOSE));
        addAction("sharefile", new GeneralAction(GeneralAction.GACODE.SHARE_FILE));

        addAction("addbookmark", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.BOOKMARK));
        addAction("addhighlight", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.HIGHLIGHT));
        addAction("addunderline", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.UNDERLINE));
        addAction("addcrossout", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.CROSSOUT));
        addAction("putquestion", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.PUT_QUESTION));
        addAction("writeannotation", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.WRITE_ANNOTATION));
        addAction("copy", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.COPY));
        addAction("translate", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.TRANSLATE));
        addAction("explain", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.EXPLAIN));
        addAction("share", new TextSelectionAction(TextSelectionAction.ACTION_TYPE.SHARE));
        
        addAction("shareimage", new ImageSelectionAction(ImageSelectionAction.ACTION_TYPE.SHARE));
        addAction("searchimage", new ImageSelectionAction(ImageSelectionAction.ACTION_TYPE.SEARCH));
        addAction("saveimage", new ImageSelectionAction(ImageSelectionAction.ACTION_TYPE.SAVE));
        addAction("copyimage", new ImageSelectionAction(ImageSelectionAction.ACTION_TYPE.COPY));
        addAction("closeimagetoolbar", new  ImageSelectionAction(ImageSelectionAction.ACTION_TYPE.CLOSE));
        
        addAction("deletenote", new  NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.DELETE));
        addAction("editnote", new  NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.EDIT));
        addAction("copynotetext", new  NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.COPY_TEXT));
        addAction("copynoteannottext", new NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.COPY_ANNOT_TEXT));
        
        addAction("setnotecolor", new NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.SET_COLOR));
        addAction("putquestion1", new NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.PUT_QUESTION));
        addAction("sharenote", new NoteToolbarAction(NoteToolbarAction.ACTION_TYPE.SHARE));
        addAction("showmorepanel", new ShowToolbarAction("MoreActionPopup", false));
        addAction("showpagemodepanel", new ShowToolbarAction("PageModePopup", false));
        
        addAction("screenshot", new GeneralAction(GeneralAction.GACODE.SCREEN_SHOT));
	}
	
	private void initPopup(){		
		
		new TextSelectionPopup();
		new ImageSelectionPopup();		
		new NoteToolbarPopup();
		new ShowNoteAnnotPopup();
	    new ToolbarPopup();
	    new TextToSpeechPopup();
	    new TextSearchPopup();
	    new MoreActionPopup();
	    new PageModePopup();
	}
	
	private void initZoneMap(){
		
		final TapZoneMap map = mTapZoneMap;
		TapZoneMap.Tap singleTap = TapZoneMap.Tap.singleTap;
		// Nine single-tap zones, both indices 0 to 2: first index 2 turns forward, 0 turns back
		// and 1 opens the toolbar, while the second index 0, 1 or 2 picks the Top, Middle or
		// Bottom variant of the turn action.
		map.addZone(2, 0, singleTap, "nextPageTop");
		map.addZone(2, 1, singleTap, "nextPageMiddle");
		map.addZone(2, 2, singleTap, "nextPageBottom");
		map.addZone(0, 0, singleTap, "previousPageTop");
		map.addZone(0, 1, singleTap, "previousPageMiddle");
		map.addZone(0, 2, singleTap, "previousPageBottom");
		map.addZone(1, 0, singleTap, "toolbar");
		map.addZone(1, 1, singleTap, "toolbar");
		map.addZone(1, 2, singleTap, "toolbar");
	}
	
	public void addChangedNote(String noteId, String noteChangeInfo){
		// Merges a new change with the one already recorded: the first change for a note is stored
		// as is; "delete" after "add" drops the entry, so the note leaves no trace; "delete" after
		// any other change replaces it; any other later change keeps the earlier entry. E.g. "add"
		// then "delete" leaves nothing for that id.
		String oldChange = mNoteChangeList.get(noteId);
		if(oldChange == null)
			mNoteChangeList.put(noteId, noteChangeInfo);
		else if(noteChangeInfo.equals("delete")){
			if(oldChange.equals("add")){
				mNoteChangeList.remove(noteId);
			}
			else{
				mNoteChangeList.remove(noteId);
				mNoteChangeList.put(noteId, noteChangeInfo);
			}
		}
		
	}
	
	public void addToolbarPopup(PopupPanel popuppanel) {
		synchronized (myToolbarPopups) {
			myToolbarPopups.add(popuppanel);
		}
	}
	
	// 外部接口,是否支持评论
	public boolean canComment(String bookId){
		// Each capability check returns false without touching the listener singleton when that
		// listener is not enabled.
		if(!CommentListener.isEnable()) return false;
		return CommentListener.getInstance().canComment(bookId);
	}
	
	// 外部接口,是否支持搜索图片
	public boolean canSearchImage(){
		if(!ImageSearchListener.isEnable()) return false;
		return ImageSearchListener.getInstance().canSearch();
	}
	
	// 外部接口,是否支持分享
	public boolean canShare(String bookId){
		if(!ShareListener.isEnable()) return false;
		return ShareListener.getInstance().canShare(bookId);
	}
	
	// 外部接口,是否支持文件分享
	public boolean canShareFile(String bookId){
		if(!ShareListener.isEnable()) return false;
		return ShareListener.getInstance().canShareFile(bookId);
	}
	
	// 外部接口,是否支持图片分享
	public boolean canShareImage(String bookId){
		if(!ShareListener.isEnable()) return false;
		return ShareListener.getInstance().canShareImage(bookId);
	}
	
	@Override
	public void close(Object root)
	{
		// Only a Long handle, as returned by open, is closed; any other root is ignored.
		if(root instanceof Long)
			closeInternal((Long)root);
	}
	
	public void closeInternal(long book)
	{
		// 0 is the handle openInternal returns on failure, so there is nothing to close.
		if(book == 0)
			return;
		
		Container container = ContainerHolder.getInstance().get(book);
		if(container != null)
			container.close();
	}
	
	@Override
	public boolean createThumbnail(String path, int nWidth, int nHeight, String destPath) {
		Container container = EPub3.openBook(path);
		if (container != null) {
            if (container.getDefaultPackage() != null) {
            	container.getDefaultPackage().getCoverManifestItem();
            }
            container.close();            
		}
		return false;
	}
	
	@Override
	public void enableCache(String bookPath, boolean disable)
	{
		EPub3.setCachePath(bookPath);
	}
	
	@Override
	public void enableDefaultHyperlinkColor(boolean enable)
	{
		
	}
	
	public final BAction getAction(String actionId) {
		// Null when no action is registered under actionId.
		return mIdToActionMap.get(actionId);
	}
	
	public final BAction getAction(int x, int y, int w, int h,	TapZoneMap.Tap tap) {
		
		// The tap-zone map turns the point within a w by h area into an action id; an empty or
		// null id means the tap hits no zone and no action runs.
		final String actionId = mTapZoneMap.getActionByCoordinates(x, y, w, h, tap);
		if (TextUtils.isEmpty(actionId)) {
			return null;
		}

		return mIdToActionMap.get(actionId);
	}
	
	public PopupPanel getActivePopup() {
		return myActivePopup;
	}
	
	public HashMap<String, String> getNoteChangeList(){
		// Returns the live map, so changes made by callers affect the list kept here.
		return mNoteChangeList;
	}
	
	public final PopupPanel getPopupById(String id) {
		return myPopups.get(id);
	}

	@Override
	public int getRightsErrorCode(Object root) {		
		return 0;		
	}
	
	@Override
	public void init(Context context, List<String> pathList, int nType) {
		
	}

	public Intent newEpubReaderIntent(Activity activity, long book, final String noteStatFilePath)
	{
		// Null when the handle is not registered, i.e. the book was never opened successfully
		// through openInternal.
		Container container = ContainerHolder.getInstance().get(book);
		if(container != null)
		{
			Intent intent = new Intent(activity, WebViewActivity.class);
            // NEW_TASK lets the intent start the reader even when the launching context is not an
            // activity task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.putExtra("container_id", book);
    		if(!TextUtils.isEmpty(noteStatFilePath))
    			intent.putExtra("NoteFilePath", noteStatFilePath);
    		return intent;
		}
		return null;
	}
	
	/**
	 * Same as the three-argument overload plus the reading-status file path extra.
	 */
	public Intent newEpubReaderIntent(Activity activity, long book, final String noteStatFilePath, final String readingTimesFilePath)
	{
		Container container = ContainerHolder.getInstance().get(book);
		if(container != null)
		{
			Intent intent = new Intent(activity, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.putExtra("container_id", book);
    		if(!TextUtils.isEmpty(noteStatFilePath))
    			intent.putExtra("NoteFilePath", noteStatFilePath);
    		if(!TextUtils.isEmpty(readingTimesFilePath))
    			intent.putExtra("ReadStatusFilePath", readingTimesFilePath);
    		
    		return intent;
		}
		return null;
	}
	
	/**
	 * Same as the four-argument overload plus a note, serialized to JSON, that the reader is asked
	 * to go to.
	 */
	public Intent newEpubReaderIntent(Activity activity, long book, final String noteStatFilePath, final String readingTimesFilePath, Note note)
	{
		Container container = ContainerHolder.getInstance().get(book);
		if(container != null)
		{
			Intent intent = new Intent(activity, WebViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.putExtra("container_id", book);
    		if(!TextUtils.isEmpty(noteStatFilePath))
    			intent.putExtra("NoteFilePath", noteStatFilePath);
    		if(!TextUtils.isEmpty(readingTimesFilePath))
    			intent.putExtra("ReadStatusFilePath", readingTimesFilePath);
    		if(note != null){
    			intent.putExtra("gotoNote", note.toJSON().toString());
    		}
    		
    		return intent;
		}
		return null;
	}
	
	public Intent newEpubTocIntent(Activity activity, long book)
	{
		Container container = ContainerHolder.getInstance().get(book);
		if(container != null)
		{
			Intent intent = new Intent(activity, TableOfContentsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		intent.putExtra("container_id", book);
    		// Registered containers always have a default package, because openInternal closes and
    		// rejects those without one, so getTitle here has a package to read.
    		intent.putExtra("bookname", container.getDefaultPackage().getTitle());
    		return intent;
		}
		return null;
	}
	
	@Override
	public Intent newIntent(Activity activity, Object root, final String noteStatFilePath)
	{
		if(root instanceof Long)
		{
			// The root is the boxed handle returned by open; anything else yields no intent.
			return newEpubReaderIntent(activity, (Long)root, noteStatFilePath);
		}
		return null;
	}

	@Override
	public Intent newIntentEx(Activity activity, Object root, final String noteStatFilePath, 
			final String readStatusFilePath, Object id)
	{
		if(root instanceof Long)
			return newEpubReaderIntent(activity, (Long)root, noteStatFilePath, readStatusFilePath, 
					id instanceof Note? (Note)id : null);
		else
			return null;
	}
	
	@Override
	public Object open(String bookPath)	{
		return openInternal(bookPath);
	}
	
	public long openInternal(String path)	{
		// Every failure returns 0, which closeInternal and newIntent treat as no book.
		if (TextUtils.isEmpty(path)) {
			Log.d(TAG, "open null");
			return 0;
		}
				
		// check path
		File file = new File(path);		
		if (!file.exists()) {
			Log.d(TAG, "path '" + path + "' don't exist.");
			return 0;
		} else if (file.isDirectory()) {
			Log.d(TAG, "path '" + path + "' is a directory.");
			return 0;
		} else if (!file.canRead()) {
			Log.d(TAG, "path '" + path + "' do not have permission to access.");
			return 0;
		}
		
		Container container = EPub3.openBook(path);
        if (container != null) {
            // A container with no default package cannot be read, so it is closed and 0 returned.
            if (container.getDefaultPackage() == null) {
            	container.close();
            }
            else {
            	// The native pointer doubles as the handle; registering it in ContainerHolder is
            	// what lets closeInternal and the intent builders find the container later.
            	ContainerHolder.getInstance().put(container.getNativePtr(), container);
            	// Note changes tracked for a previous book are discarded once a new book opens.
            	mNoteChangeList.clear();
	            return container.getNativePtr();
            }
        }
		return 0;
	}
		
	public void removeAllPopup()
	{
		// Hides a snapshot instead of the live list, because hide_ calls removeToolbarPopup, which
		// changes myToolbarPopups and would break an iteration over it; the lock is also released
		// before the popups run their hide code.
		List<PopupPanel> toolbarPopups = new ArrayList<PopupPanel>();
		synchronized (myToolbarPopups){
			toolbarPopups.addAll(myToolbarPopups);
		}	
		for (PopupPanel p : toolbarPopups) {
			p.hide_();
		}
		toolbarPopups.clear();
	}
	
	public void removeToolbarPopup(PopupPanel popuppanel){
		synchronized (myToolbarPopups){
			myToolbarPopups.remove(popuppanel);
		}
	}
	
	public void setActivePopup(PopupPanel popup) {
		myActivePopup = popup;
	}
	
	@Override
	public void setKey(byte[] keyBuf)
	{
		EPub3.setKey(keyBuf);
	}
	
	public final void showPopup(String id, ViewGroup viewGroup, int x, int y) {
		final PopupPanel popup = getPopupById(id);
		// Unknown ids are ignored.
		if (popup != null) {
			popup.show_(viewGroup, x, y);
		}
	}
	
	public PopupPanel toolbarHitTest(int x, int y){
		
		synchronized (myToolbarPopups) {
			// Returns the first shown toolbar popup, in the order they were added, whose hitTest
			// accepts the point; null when none does.
			for (PopupPanel p : myToolbarPopups) {
				if(p.hitTest(x,y)){
					return p;
				}
			}		
		}
		
		return null;		
	}
	
	/**
	 * Passes a configuration change, such as rotation, to each shown toolbar popup so it can
	 * reposition itself.
	 */
	public void updatePopupsLocation(Configuration newConfig){
		synchronized (myToolbarPopups) {
			for (PopupPanel p : myToolbarPopups) {				
				p.updateLocation(newConfig);
			}
		}
	}
	
	@Override
	public boolean bookIsOk(Object root) {
		return true;
	}

	
}
