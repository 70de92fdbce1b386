/*
 * Stand-in for FBReader's reading activity (org.geometerplus), which the registry does not serve;
 * the engine is a renderer, so this is a plain stand-in: no book is laid out or drawn, and the
 * engine's panels (menus, selection panel) are not shown. The hooks below, which the project's
 * reader screen overrides, do nothing here. Like the library's own, the first reading screen builds
 * the engine's application object (FBReaderApp, with its view options). It keeps the document's CID
 * (the "CID" extra of the intent that opens it), shows messages as toasts and shows or hides the
 * status bar.
 */
package org.geometerplus.android.fbreader;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.Copy;
import org.geometerplus.fbreader.book.Note;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.fbreader.fbreader.MenuMainView;
import org.geometerplus.fbreader.fbreader.options.ViewOptions;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.util.ZLColor;

public class FBReader extends FragmentActivity {
	private static final ViewOptions ourViewOptions = new ViewOptions();
	private String myCid;
	private Toast myToast;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (ZLApplication.Instance() == null) {
			new FBReaderApp();
		}
		readCid(getIntent());
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		readCid(intent);
	}

	private void readCid(Intent intent) {
		if (intent != null && intent.hasExtra("CID")) {
			myCid = intent.getStringExtra("CID");
		}
	}

	/** The view options of the reader, shared by every reader screen of the process. */
	public static ViewOptions getViewOptions() {
		return ourViewOptions;
	}

	public String getCid() {
		return myCid;
	}

	public void setCid(String cid) {
		myCid = cid;
	}

	public void showMessage(String message) {
		hideToast();
		myToast = Toast.makeText(this, message, Toast.LENGTH_SHORT);
		myToast.show();
	}

	public boolean isToastShown() {
		return myToast != null;
	}

	public void hideToast() {
		if (myToast != null) {
			myToast.cancel();
			myToast = null;
		}
	}

	public void setStatusBarVisibility(boolean visible) {
		if (visible) {
			getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		}
	}

	public void showMenuMore() {
	}

	public void showMenuNote() {
	}

	public void hideMenuNote() {
	}

	public void hideMenuMark() {
	}

	public void showSelectionPanel() {
	}

	public void router() {
	}

	public void search(Bookmark bookmark) {
	}

	public void showMenuFont() {
	}

	public void showMenuMark(int mark) {
	}

	public void showMoreMenu(Bookmark bookmark) {
	}

	public void openImage(String filename, int index) {
	}

	public void openLink(String url) {
	}

	public void makeMark(int number) {
	}

	public void saveNote(Bookmark bookmark) {
	}

	public void markNote(Bookmark bookmark) {
	}

	public void execAI00(String text) {
	}

	public void execAI01(String text) {
	}

	public void execAI02(String text) {
	}

	public void execAI03(String text) {
	}

	public void execAI04(String text) {
	}

	public void execWiki(String text) {
	}

	public void pourNote(List<Bookmark> bookmarks) {
	}

	public void aiAction() {
	}

	public void makeUnderline(Bookmark bookmark) {
	}

	public void makeHighlight(Bookmark bookmark) {
	}

	public void copyText(Copy copy) {
	}

	public void deleteBookmark(Bookmark bookmark) {
	}

	public void onMenuMainView(MenuMainView mainView) {
	}

	/** Recolours the engine's menus for this page colour; they are not shown here. */
	public void changeMenuContext(ZLColor color) {
	}

	public void noteShare(Note note) {
	}

	public void readLastPage() {
	}
}
