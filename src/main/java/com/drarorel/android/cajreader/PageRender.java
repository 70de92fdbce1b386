/*
 * Shows an already opened document page by page. The activity takes the document handle from
 * CAJReaderManager and lays pages out in single-page or continuous mode inside a vertical and a
 * horizontal scroll view, and the inner MyView draws them with recycled TiledView children fed by
 * a background render queue of PageBitmap jobs. Touch and gesture input flows from MyView into
 * text selection, note selection and resizing, freehand curves, page turns and zoom, and every
 * note change updates both noteList and the per-page pageNoteSets map. Page geometry lives in
 * shared lists where page n sits at index n - 1, and mCurPage, mTopPage and mLastPage are
 * refreshed by the layout strategy and read by the drawing and hit-test paths. Notes and reading
 * state are written back when the screen pauses, and the static mainHandler and activeInstance
 * point at the live instance only between onCreate and onDestroy, so other code can post page
 * updates to it.
 */
package com.drarorel.android.cajreader;

import com.drarorel.client.R;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.print.PrintManager;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.SparseArray;
import android.view.Display;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.drarorel.android.cajreader.note.Bookmark;
import com.drarorel.android.cajreader.note.CurveDrawer;
import com.drarorel.android.cajreader.note.NoteObject;
import com.drarorel.android.cajreader.note.PageNoteObjects;
import com.drarorel.android.cajreader.pageview.CacheQueue;
import com.drarorel.android.cajreader.pageview.CatalogEntry;
import com.drarorel.android.cajreader.pageview.ContinuousPageLayout;
import com.drarorel.android.cajreader.pageview.MyLinearLayout;
import com.drarorel.android.cajreader.pageview.MyScrollView;
import com.drarorel.android.cajreader.pageview.PageBitmap;
import com.drarorel.android.cajreader.pageview.PageDisplayInfo;
import com.drarorel.android.cajreader.pageview.PageLayout;
import com.drarorel.android.cajreader.pageview.PageRect;
import com.drarorel.android.cajreader.pageview.PageSize;
import com.drarorel.android.cajreader.pageview.TiledView;
import com.drarorel.android.component.ActivityBase;
import com.drarorel.android.component.GeneralUtil;
import com.drarorel.android.component.ImageTextButton;
import com.drarorel.android.component.FragmentActivityBase;
import com.drarorel.android.component.ThemeManager;
import com.drarorel.android.component.MyTranslateAnimation;
import com.drarorel.android.component.SeekBarEx;
import com.drarorel.android.component.alertdialog.AlertDialog;
import com.drarorel.android.component.dialog.DialogFactory;
import com.drarorel.android.component.listener.CommentListener;
import com.drarorel.android.component.listener.DictionaryListener;
import com.drarorel.android.component.listener.PublicNoteListener;
import com.drarorel.android.component.popupview.OptionMenu;
import com.drarorel.android.component.popupview.PopupMenuView;
import com.drarorel.android.component.screenshot.ScreenShot;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

/**
 * The activity owns the document handle, the page geometry and all note state, and MyView reads
 * and writes these outer fields directly instead of keeping copies, so a change here is seen at
 * once by layout, drawing and touch handling.
 */
public class PageRender extends FragmentActivityBase {
	/**
	 * What-codes for messages posted to uiHandler through SendMessage, UpdatePage and
	 * ReaderMessage; READER_MESSAGE and PLM_SINGLE both equal 0 but belong to different fields.
	 */
	public static final int BUILD_AUTO_XML_FAILED = 17;
	public static final int BUILD_AUTO_XML_SUCCESS = 16;
	public static final int OCR_RESULT_SHOW = 0xA;
	public static final int OCR_VIEW_DIALOG = 0x9;
	public static final int PICTURE_SEARCH = 0xd;
	public static final int PICTURE_SEARCH_RESULT = 0xe;
	/**
	 * Values kept in layoutMode and handed back to the caller through the LastPageMode extra.
	 */
	public static final int PLM_CONTINUOUS = 1;// 连续阅读
	public static final int PLM_SINGLE = 0;
	public static final int READER_MESSAGE = 0;
	public static final int SHOW_TOOL_BAR = 0x8;
	public static final int UPDATE_PAGE = 15;

	/**
	 * Set to uiHandler in onCreate and cleared in onDestroy; the static senders copy it into a
	 * local before the null check, so a message is simply dropped when no reader screen is alive.
	 */
	private static Handler mainHandler;
	/**
	 * Returned by Instance() for the static getCatalog, getNote and removeNote helpers, which
	 * return null or do nothing while it is null.
	 */
	private static PageRender activeInstance;
	/**
	 * Chooses between two rendering paths: when true, pages are prepared ahead with
	 * PreparePageImage and read back with GetPageImage on the calling thread; when false, missing
	 * pages are queued as PageBitmap jobs for the render thread and drawn with DrawPageSlice
	 * calls.
	 */
	public static boolean mUsePageCacheImage = false;
	/**
	 * Upper bound that setScale clamps every requested zoom to; onScale adds a lower bound of 0.2.
	 */
	public static float maxScale = 1.0f;// 可放大最大的比率

	protected String TAG = "PageRender";
	/**
	 * Both scroll views are always moved to the same (x, y) by scrollContentTo and
	 * smoothScrollContentTo; the horizontal offset is read only from horizontalScroll and the
	 * vertical offset only from verticalScroll.
	 */
	protected MyScrollView verticalScroll;
	protected HorizontalScrollView horizontalScroll;
	MyView renderView;

	/**
	 * Native document handle taken from CAJReaderManager in readIntentExtras; MyView.close hands
	 * it back to the manager for closing only after the render thread has ended.
	 */
	CAJObject document = null;
	String fileId;
	String titleOverride;
	protected SeekBar pageSeekBar = null;// 底部滚动条
	/**
	 * Flat list of all notes, kept in step with pageNoteSets: each add and delete in this class
	 * updates both, and this list is what getNote exposes and what NoteSaveThread receives a copy
	 * of.
	 */
	private List<CatalogEntry> catalogItems = new ArrayList<CatalogEntry>();
	private List<NoteObject> noteList = new ArrayList<NoteObject>();
	/**
	 * Notes grouped by page number for hit-testing and drawing; entries are created on demand by
	 * getPageNotes.
	 */
	private SparseArray<PageNoteObjects> pageNoteSets = new SparseArray<PageNoteObjects>();
	/**
	 * Vertical scroll offset divided by content height, refreshed on each scroll so onMeasure can
	 * put the reader back at the same relative place after the height changes; 500 of 2000 gives
	 * 0.25, which becomes 1000 when the content grows to 4000.
	 */
	private double continuousScrollRatio = 0;// 连续阅读的滚动比例
	/**
	 * Single-page counterpart; toggleLayoutMode stores it as the offset inside the current page
	 * divided by that page's height.
	 */
	private float singleScrollRatio = 0;// 单页阅读的滚动比例
	/**
	 * Summed in onPause as the time since the last onResume and reported by saveReadState in whole
	 * seconds.
	 */
	private long readDurationMillis = 0;// 阅读此文件的累计时间
	private long resumeTimeMillis;// 回到前台或者启动的时间

	/**
	 * Placeholder until readIntentExtras reads the real count from the document; page loops and
	 * range checks in this class use it as the last valid page.
	 */
	public int mPageCount = 5;// 总页数
	/**
	 * Filled by updatePageSizes in the same units as pageSizes, which become pixels only through
	 * scale * deviceDPI / 7200.
	 */
	public int mMaxPageWidth = 0;// 页面最大宽度
	public int mMaxPageHeight = 0;// 页面最大高度
	public int mRMSPageWidth;// 平均页面宽度
	public int mRMSPageHeight;// 平均页面高度
	/**
	 * The visible range is kept up to date by layoutStrategy; pageInView, findPageAt and repaint
	 * requests all rely on mTopPage <= page <= mLastPage.
	 */
	public int mCurPage = 1;// 当前页
	public int mTopPage = 1;// 可见区域上面一页
	public int mLastPage = 1;// 可见区域下面一页
	/**
	 * Screen density read in onCreate; every page pixel size here is page size * scale * deviceDPI
	 * / 7200.
	 */
	public int deviceDPI;

	/**
	 * Scroll targets computed in onMeasure when the content height changes and applied by
	 * onSizeChanged while restoreScroll is set; the first pair serves continuous mode, the Single
	 * pair single-page mode.
	 */
	public int oldX = 0; // 用于记数上一次滚动的X坐标
	public int oldY = 0; // 用于记数上一次滚动的Y坐标
	public int SingleOldX = 0; // 用于记数上一次滚动的X坐标
	public int SingleOldY = 0; // 用于记数上一次滚动的Y坐标
	/**
	 * Page n is stored at index n - 1 in both lists; getPageSize clears and refills them together,
	 * so afterwards both hold exactly mPageCount entries.
	 */
	public List<PageRect> pageRects = new ArrayList<PageRect>(); // 页面矩形列表
	public List<PageSize> pageSizes = new ArrayList<PageSize>(); // 页面大小列表
	public PageSize PageMarge = new PageSize(20, 20); // 页面间隔

	/**
	 * Text layout of one page, cached by hitTestText and fetched again only when a different page
	 * is hit.
	 */
	PageTextObject pageText;// 页面文本
	/**
	 * Current text selection; it lies on a single page and is replaced as a whole on every change,
	 * never edited in place.
	 */
	TextSelectionNote selectedText;// 选中的文本
	private final Integer selectionLock = 0;// 选择操作的锁
	/**
	 * True from an ACTION_DOWN that grabs a selection handle or anchors a new selection until the
	 * next ACTION_UP; while true, moves extend the selection and canSwipe refuses page swipes.
	 */
	private boolean inTextSelect = false;// 选择文本的操作中
	/**
	 * Index of the resize handle grabbed on the selected note, or -1 when the touch missed every
	 * handle; any other value makes ACTION_MOVE move or resize that note and blocks swiping.
	 */
	private int resizeHandleIndex = -1;
	/**
	 * Note the popup menus act on; showNoteMenuAt and addAnnotationNote set it without changing
	 * the selection.
	 */
	NoteObject activeNote;
	/**
	 * Note drawn as selected with resize handles; selectNote and clearSelectedNote keep its
	 * selected flag in step with this field.
	 */
	NoteObject selectedNote;
	/**
	 * Page under the last ACTION_DOWN, or 0 when it hit no visible page; move and up handling
	 * reuse it instead of hit-testing again.
	 */
	int touchPage;// 当前操作的页号
	/**
	 * Curve being drawn in pencil mode; its page stays 0 until the first ACTION_DOWN lands on a
	 * page.
	 */
	CurveDrawer curveDrawer;
	/**
	 * lastTouchX/Y is where the last note move was applied and touchDownX/Y is moved to each point
	 * added to the curve, so both thresholds measure from the last accepted step, not from the
	 * first touch.
	 */
	float lastTouchX, lastTouchY;
	float touchDownX, touchDownY;
	boolean pencilMode = false;

	/*
	 * 页面大小控制参数
	 */
	public float mScale = 1.0f;// 当前的比率
	/**
	 * Pixel factor derived by setScale as mScale * deviceDPI and returned by getScaleF(); mScale
	 * 0.8 on a 320 dpi screen gives 256.
	 */
	protected float displayScale = 1.0f;
	public PageScaleMode ScaleMode = PageScaleMode.FITWIDTH;
	/**
	 * Overwritten in onCreate from the LastPageMode extra or defaultPageMode.
	 */
	public int layoutMode = 1;

	/*
	 * 布局参数
	 */
	private LayoutStrategy layoutStrategy;
	private boolean doublePageMode = false;// 双页模式

	/*
	 * 工具条
	 */
	private boolean toolbarShown = false;// 显示工具条
	/**
	 * The four toolbar popups are built together the first time showToolbar runs and reused
	 * afterwards; closeToolbar and the hiding branch of showToolbar dismiss all of them.
	 */
	PopupWindow topToolbarPopup;// 顶部工具条
	PopupWindow bottomToolbarPopup;// 底部
	PopupWindow bottomSettingPopup;// 设置阅读模式的toolbar
	PopupWindow bottomProgressPopup;// 控制页号的toolbar
	private PopupMenuView moreMenuPopup;// 更多按钮里的菜单
	/**
	 * Created anew by each showMorePanel call and cleared by closeMoreMenu and relayoutToolbar.
	 */
	private PopupWindow morePanelPopup;// 更多按钮工具条
	PopupWindow pencilPopup;
	/**
	 * Screen size in pixels, read in onCreate and again in onConfigurationChanged; popups take its
	 * width and onMeasure never measures the content smaller than it.
	 */
	private Point screenSize = new Point();// 屏幕大小

	/*
	 * 笔记相关
	 */
	private boolean noteModified = false;// 文件更改过
	/**
	 * LastReadPage from the intent; onSizeChanged scrolls there once the first real size is known
	 * and then resets it to 0, so later size changes keep the user's position.
	 */
	private int pendingPage = 0;// 缓存页号
	/**
	 * Network files need each page prepared before use, while local files pass preparePage at
	 * once.
	 */
	private boolean netFile;// 网络类型文件标记
	/**
	 * Starts from the document and becomes true when readerMessage receives message 8.
	 */
	private boolean downloadComplete = false;// 网络文件下载完成标记
	/**
	 * Cleared by loadCatalogFromXml for local files and finished downloads, so their catalog is
	 * parsed once, while a network file still downloading is parsed again on each opening.
	 */
	private boolean hasCatalog = true;
	/**
	 * Restored from and saved to the CanShowNote preference in onCreate and onDestroy; canShowNote
	 * also hides notes while the auto layout is open.
	 */
	private boolean noteVisible = true;
	Handler uiHandler = new MainHandler(this);
	/**
	 * Set in onAttachedToWindow; when true the window is never switched in or out of fullscreen
	 * here and the top toolbar height leaves out the status bar.
	 */
	private boolean notchDevice = false;
	/**
	 * Layout used when no LastPageMode extra is passed; 1 is PLM_CONTINUOUS.
	 */
	int defaultPageMode = 1;
	DialogFactory dialogFactory;
	/**
	 * Path of the note file; while it is null, notes are neither loaded nor saved.
	 */
	String notePath = null;
	/**
	 * Pixel shift added to every repaint rectangle by invalidateNoteRegion and invalidatePageRect.
	 */
	public int t_offset = 5;
	/**
	 * Comes from the EnableNote extra and is false when the extra is missing; long presses do
	 * nothing with notes while it is false.
	 */
	boolean noteEnabled = true;
	/**
	 * Path of the auto-layout XML; autoXmlReady says whether that mode can be offered at all and
	 * autoXmlOpened whether it is in use now.
	 */
	String autoXmlPath = null;
	/**
	 * Set on a configuration change so the next layoutTiledView re-lays every tile even when its
	 * page and scale are unchanged; layoutTiledView clears it again.
	 */
	public Boolean isConfigurationChanged = Boolean.FALSE;// 是否配置发生变化
	View.OnClickListener backClickListener = new BackClickListener(this);
	boolean autoXmlOpened = false;
	View.OnClickListener autoModeClickListener = new AutoModeClickListener(this);
	PopupWindow extraPopup;
	View.OnClickListener renderClickListener = new RenderClickListener(this);
	/**
	 * -1 until the first volume key press; stopAutoBrightness then stores the system brightness
	 * mode here so onDestroy can put it back.
	 */
	private int savedBrightnessMode = -1;
	boolean autoXmlReady = false;
	/**
	 * Kept from attachBaseContext so printDocument can get the print service from it.
	 */
	private Context baseContext;
	/**
	 * Non-null while a screenshot window is shown; the back key and closeScreenShot dismiss it.
	 */
	ScreenShot.ScreenShotWrap screenShotWrap;
	View.OnClickListener shareClickListener = new MoreMenuClickListener(this);

	/**
	 * Creates a bookmark on the current page: the type-0 object is cast to Bookmark, registered in
	 * both note stores, given a 3200 by 3200 rect at the page origin, repainted, marked modified
	 * and logged as added.
	 */
	private NoteObject createBookmarkNote() {
		PageNoteObjects pageNotes = getPageNotes(mCurPage, true);
		NoteObject note = (Bookmark) NoteObject.createNoteObject(0);
		note.setTitle(getResources().getString(R.string.text_bookmark));
		note.setDesc(getResources().getString(R.string.text_bookmark));
		pageNotes.addObject(note);
		noteList.add(note);
		note.addRect(new Rect(0, 0, 3200, 3200));
		note.setPage(mCurPage);
		invalidateNoteRegion(note);
		setNoteModify(note);
		logNoteEvent(note.getId(), "add");
		return note;
	}

	/**
	 * Removes the selection mark from the selected note and repaints its area; resizeHandleIndex
	 * is reset too, so a later move cannot keep resizing a note that is no longer selected.
	 */
	private void clearSelectedNote() {
		if (selectedNote != null) {
			selectedNote.setSelected(false);
			invalidateNoteRegion(selectedNote);
			selectedNote = null;
			resizeHandleIndex = -1;
		}
	}

	final void printDocument() {
		// Printing needs the whole file, so an incomplete network document only shows a prompt; a
		// RuntimeException thrown while starting the print job becomes a toast instead of a crash.
		if (!document.IsFileComplete()) {
			Toast.makeText(this, R.string.text_download_print, Toast.LENGTH_LONG).show();
			return;
		}
		PrintManager printManager = (PrintManager) baseContext.getSystemService(Context.PRINT_SERVICE);
		if (printManager != null) {
			String jobName = getFileTitle();
			try {
				printManager.print(jobName, new PdfPrintAdapter(this), null);
			} catch (RuntimeException e) {
				Toast.makeText(this, R.string.text_cannot_print, Toast.LENGTH_LONG).show();
			}
		}
	}

	private void readIntentExtras() {
		// Must run before MyView is built, since the view reads document and mPageCount in its
		// constructor; when the manager has no open document the activity finishes and the rest is
		// skipped.
		Intent intent = getIntent();
		noteEnabled = true;
		document = CAJReaderManager.Instance().getCurOpenedHandle();
		if (document == null) {
			finish();
			return;
		}
		noteEnabled = intent.getBooleanExtra("EnableNote", false);
		notePath = intent.getStringExtra("NotePath");
		titleOverride = intent.getStringExtra("Title");
		fileId = intent.getStringExtra("FileID");
		mPageCount = document.GetPageCount();
		netFile = document.isNetFile();
		downloadComplete = document.isDownloadComplete();
		// notePath must be read before this call, because loadNoteFile does nothing without it.
		loadNoteFile();
		CAJReaderManager.Instance().setDataSetListener(new ReaderRefreshListener(this));

		autoXmlPath = intent.getStringExtra("AutoXML");
		autoXmlReady = true;
		// autoXmlReady stays true when a path is given and its file is either absent, so
		// updateAutoXmlMode can offer to build it, or opens; it turns false when no path is given
		// or an existing file fails to open.
		if (autoXmlPath == null || new File(autoXmlPath).exists() && !document.OpenXML(autoXmlPath)) {
			autoXmlReady = false;
		}
	}

	// 笔记：加载笔记文件
	final void loadNoteFile() {
		// Both note stores are cleared before reading, so a repeated call replaces the notes
		// instead of adding duplicates.
		if (notePath == null)
			return;
		File noteFile = new File(notePath);
		noteList.clear();
		pageNoteSets.clear();
		NoteObject.getNoteList(noteFile, noteList, pageNoteSets);
	}

	final View getRenderParentView() {
		return findViewById(R.id.render_parent);
	}

	private void saveNotesInBackground() {
		// Saving needs both a note path and at least one changed note; the write runs on
		// NoteSaveThread so onPause does not wait on file I/O.
		if (notePath == null) {
			return;
		}
		if (!noteModified) {
			return;
		}

		File noteFile = new File(notePath);
		// 复制一份列表，防止多线程问题
		List<NoteObject> saveNotes = new ArrayList<NoteObject>(noteList);
		new NoteSaveThread(this, noteFile, saveNotes).start();
	}

	/* 创建笔记对象 */
	public NoteObject addNoteObject(int type) {
		// Turns the current text selection, on whatever page it is, into a stored note of the
		// given type by copying its page, rects, text and title; the selection is then cleared,
		// and null is returned when nothing was selected.
		NoteObject note = getSelectTextObject(-1);
		if (note == null) {
			return null;
		}
		PageNoteObjects noteSet = getPageNotes(note.getPage(), true);
		NoteObject newNote = NoteObject.createNoteObject(type);
		noteSet.addObject(newNote);
		noteList.add(newNote);
		newNote.setPage(note.getPage());
		newNote.setRects(note.getRects());
		newNote.setDesc(note.getDesc());
		newNote.setTitle(note.getTitle());
		setSelectTetObject(null);
		invalidateNoteRegion(newNote);
		setNoteModify(newNote);
		logNoteEvent(newNote.getId(), "add");
		return newNote;
	}

	int getMaxScrollY() {
		// Largest vertical scroll offset; onMeasure never measures less than the screen height, so
		// this is zero or more once measured, e.g. 5000 - 1920 = 3080.
		return renderView.getMeasuredHeight() - screenSize.y;
	}

	int getContentScrollX() {
		return horizontalScroll.getScrollX();
	}

	int getContentScrollY() {
		return verticalScroll.getScrollY();
	}

	void goToLastPage() {
		// Passing -1 for x and y makes turnToPage skip the in-page position and go to the page
		// itself.
		if (mCurPage < mPageCount) {
			renderView.turnToPage(mPageCount, -1, -1);
		}
	}

	void goToNextPage() {
		int page = mCurPage + 1;
		if (page <= mPageCount) {
			renderView.turnToPage(page, -1, -1);
		}
	}

	public float getScaleF() {
		// Pixel factor at the global zoom; the per-page overload returns the factor each page rect
		// was laid out with.
		return displayScale;
	}

	public void showPageNum() {
		// The seek bar is zero-based, so page 3 of 10 sets progress 2, and a SeekBarEx also shows
		// "3/10".
		if (pageSeekBar != null) {
			pageSeekBar.setProgress(mCurPage - 1);
			if (pageSeekBar instanceof SeekBarEx)
				((SeekBarEx) pageSeekBar).setText(mCurPage + "/" + mPageCount);
		}
	}

	final boolean isPortrait() {
		// Reads the current display metrics, so it follows rotation without any stored state.
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		return dm.widthPixels < dm.heightPixels;
	}

	/* 隐藏目录 */
	final void dismissNavigationDialog() {
		// Finds the catalog dialog by its tag and dismisses it when one is shown.
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment cur_frag = getSupportFragmentManager().findFragmentByTag("NavigationDialog");
		if (cur_frag != null) {
			((DialogFragment) cur_frag).dismiss();
			ft.remove(cur_frag);
		}
	}

	/* 从文档加载目录 */
	private void loadCatalogFromXml() {
		// Rebuilds catalogItems from the catalog XML bytes the document supplies; when the
		// document returns no data or parsing yields nothing, the list stays empty.
		catalogItems.clear();
		if (!netFile || downloadComplete) {
			hasCatalog = false;
		}
		byte[] data = document.GetCatalogXML();
		if (data != null) {
			Outline2 outline = Outline2.parse2(data);
			if (outline != null)
				buildCatalogTree(outline, 0);
		}
	}

	/* 显示目录 */
	final void showNavigationDialog() {
		// The toolbar is closed before the dialog appears, and the dialog receives separate
		// callbacks for its note list and its catalog list.
		if (hasCatalog)
			loadCatalogFromXml();
		closeToolbar(true);
		NoteActionCallback noteCallback = new NoteActionCallback(this);
		RenderCatalogCallback catalogCallback = new RenderCatalogCallback(this);
		NavigationDialog fragment = new NavigationDialog();
		fragment.setActivity(this);
		fragment.setNoteCallback(noteCallback);
		fragment.setCatalogCallback(catalogCallback);
		fragment.showWithOptions(getSupportFragmentManager(), "NavigationDialog", true, true);
	}

	final void openComment() {
		CommentListener.getInstance().comment(this, fileId);
	}

	final void openTextSearch() {
		// Text search also needs the whole file; its result returns to onActivityResult under
		// request code 1.
		if (!document.IsFileComplete()) {
			Toast.makeText(this, R.string.text_download_text_search, Toast.LENGTH_LONG).show();
			return;
		}
		Intent in = new Intent(this, TextSearchActivity.class);
		startActivityForResult(in, 1);
	}

	final void showPencilView() {
		// Enters pencil mode: the toolbar closes, a fresh CurveDrawer waits for its first touch,
		// and a popup measured at its natural size offers done and cancel at the bottom right.
		closeToolbar(false);
		pencilMode = true;
		curveDrawer = new CurveDrawer();

		final LayoutInflater songFavoritePopupInflater = LayoutInflater.from(this);
		final View pencilView = songFavoritePopupInflater.inflate(R.layout.cajreader_pencil_view, null);

		pencilView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
				View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final int width = pencilView.getMeasuredWidth();
		final int height = pencilView.getMeasuredHeight();
		pencilPopup = new PopupWindow(pencilView, width, height);

		pencilView.findViewById(R.id.done).setOnClickListener(new NoteSaveClickListener(this));
		pencilView.findViewById(R.id.cancel).setOnClickListener(new NoteDeleteClickListener(this));
		pencilPopup.setAnimationStyle(R.drawable.fade_out);

		pencilPopup.setBackgroundDrawable(new BitmapDrawable());
		pencilPopup.showAtLocation(getRenderParentView(), Gravity.BOTTOM | Gravity.RIGHT, 0, 0);
	}

	public void addNoteObject(NoteObject noteObj) {
		// Stores a finished curve on the page it was drawn on, labels it as a curve and records
		// the change like other notes.
		PageNoteObjects noteSet = getPageNotes(noteObj.getPage(), true);
		noteSet.addObject(noteObj);
		noteObj.setTitle(getResources().getString(R.string.text_curve));
		noteObj.setDesc(getResources().getString(R.string.text_curve));
		noteList.add(noteObj);
		invalidateNoteRegion(noteObj);
		setNoteModify(noteObj);
		logNoteEvent(noteObj.getId(), "add");
	}

	void goToPreviousPage() {
		int page = mCurPage - 1;
		if (page >= 1) {
			renderView.turnToPage(page, -1, -1);
		}
	}

	public float getScaleF(int page) {
		// Pixel factor the layout stored in this page's rect; 0 for pages outside 1..mPageCount.
		if (page >= 1 && page <= mPageCount) {
			return pageRects.get(page - 1).pixelScale;
		}
		return 0;
	}

	protected void saveReadState() {
		// Writes the reading state into the launching intent and sets it as the result, so the
		// caller sees the latest page, layout mode, note flag and duration after every pause;
		// 90500 ms of reading is reported as 90.
		Intent rt = getIntent();
		rt.putExtra("LastReadPage", mCurPage);
		rt.putExtra("LastPageMode", layoutMode);
		rt.putExtra("NoteUpdate", noteModified);
		rt.putExtra("ReadDuration", (int) (readDurationMillis / 1000));
		saveNotesInBackground();
		setResult(RESULT_OK, rt);
	}

	public void showPageNum(int neScrolly) {
	}

	private Bitmap shootScreen(Rect rect) {
		// The rect is in screen coordinates and passes to ScreenShot as left, top, right, bottom.
		return ScreenShot.shoot(this, rect.left, rect.top, rect.right, rect.bottom);
	}

	private void selectNote(NoteObject note) {
		// The new note is flagged before clearSelectedNote runs; the guard keeps the new note from
		// being the one that gets cleared, and tapping the already selected note changes nothing.
		if (note != null && note.canSelect() && note != selectedNote) {
			note.setSelected(true);
			clearSelectedNote();
			selectedNote = note;
			invalidateNoteRegion(note);
		}
	}

	/**
	 * Static bridges like this one give the separate listener and callback classes a way to call
	 * private members of a given PageRender.
	 */
	static Bitmap shootScreen(PageRender render, Rect rect) {
		return render.shootScreen(rect);
	}

	private void updateAutoXmlMode(View toggleButton) {
		// Toggles the auto-layout view, which exists only in continuous mode and only while an XML
		// path is usable; a missing XML file shows the build dialog instead, and a failed open
		// switches the mode off for good.
		if (!autoXmlReady)
			return;
		if (layoutMode == PLM_SINGLE)
			return;
		if (autoXmlOpened) {
			autoXmlOpened = false;
		} else {
			if (!document.isAutoXMLOpened()) {
				File f = new File(autoXmlPath);
				if (!f.exists()) {
					showBuildXmlDialog(this);
					return;
				}
				if (!document.OpenXML(autoXmlPath)) {
					autoXmlReady = false;
					return;
				}
			}
			autoXmlOpened = true;
			ScaleMode = PageScaleMode.FITWIDTH;
		}
		if (toggleButton != null) {
			toggleButton.setSelected(autoXmlOpened);
		}
		// Tiles, queued jobs and cached images all belong to the old page geometry, so they are
		// dropped before the sizes are read again; getPageSize has to run before recalcLayout
		// because layout reads pageSizes.
		renderView.removeAllTiles();
		// 清除缓存
		renderView.clearAllJob();
		renderView.clearAllImageCache();
		// 重新获得页面大小
		renderView.getPageSize();
		renderView.recalcLayout();
	}

	void smoothScrollContentTo(int x, int y) {
		// Each scroll view moves only along its own axis, so passing the same pair to both scrolls
		// diagonally.
		verticalScroll.smoothScrollTo(x, y);
		horizontalScroll.smoothScrollTo(x, y);
	}

	private void toggleNoteVisibility(View toggleButton) {
		// The new visibility is taken from the button's state rather than from noteVisible, then
		// every page is asked to repaint; updateView skips pages that are not on screen.
		boolean selected = toggleButton.isSelected();
		toggleButton.setSelected(noteVisible = !selected);
		for (int i = 1; i <= mPageCount; i++) {
			renderView.updateView(i);
		}
	}

	static void toggleNoteVisibility(PageRender render, View toggleButton) {
		render.toggleNoteVisibility(toggleButton);
	}

	static void showMorePanel(PageRender render, View btnMore) {
		render.showMorePanel(btnMore);
	}

	static void refreshNote(PageRender render, NoteObject obj) {
		render.refreshNote(obj);
	}

	/* 创建批注对象 */
	final NoteObject addAnnotationNote(int page, int x, int y) {
		// Adds a type-5 note centred at a view position on the given page: x and y are converted
		// from pixels at that page's scale, the note becomes the menu target, and any selected
		// note is deselected first.
		clearSelectedNote();
		PageNoteObjects noteSet = getPageNotes(page, true);
		NoteObject note = NoteObject.createNoteObject(5);
		note.setTitle(getResources().getString(R.string.text_annotation));
		note.setDesc(getResources().getString(R.string.text_annotation));
		noteSet.addObject(note);
		noteList.add(note);
		note.setCenterPoint(NoteObject.DPtoPoint(x, getScaleF(page)), NoteObject.DPtoPoint(y, getScaleF(page)));
		note.setPage(page);
		activeNote = note;
		invalidateNoteRegion(note);
		setNoteModify(note);
		logNoteEvent(note.getId(), "add");
		return note;
	}

	static void invalidateNoteRegion(PageRender render, NoteObject note) {
		render.invalidateNoteRegion(note);
	}

	private void invalidateNoteRegion(NoteObject note) {
		// Repaints only when the note's page is on screen: the bounds are converted to pixels at
		// that page's scale, widened by resizeBoxWidth on every side so the handles are redrawn,
		// and shifted by t_offset; bounds 100..200 with a box width of 10 and offset 5 repaint
		// 95..215.
		if (note != null && note.getPage() >= mTopPage && note.getPage() <= mLastPage) {
			Rect rect = NoteObject.PointtoDP(note.bounds(), getScaleF(note.getPage()));
			rect.inset(-ReaderDimens.resizeBoxWidth, -ReaderDimens.resizeBoxWidth);
			rect.offset(t_offset, t_offset);
			renderView.updateView(note.getPage(), rect);
		}
	}

	final NoteObject addNoteWithTextAt(int page, int x, int y, int noteType, String desc) {
		// Like addAnnotationNote but with a caller-chosen type and text, and the new note is
		// selected at once so its resize handles show.
		clearSelectedNote();
		PageNoteObjects pageNotes = getPageNotes(page, true);
		NoteObject note = NoteObject.createNoteObject(noteType);
		note.setDesc(desc);
		note.setTitle(desc);
		pageNotes.addObject(note);
		noteList.add(note);
		note.setCenterPoint(NoteObject.DPtoPoint(x, getScaleF(page)), NoteObject.DPtoPoint(y, getScaleF(page)));
		note.setPage(page);
		note.setSelected(true);
		selectedNote = note;
		invalidateNoteRegion(note);
		setNoteModify(note);
		logNoteEvent(note.getId(), "add");
		return note;
	}

	static void copyImageToClipboard(PageRender render, String filePath, boolean show) {
		render.copyImageToClipboard(filePath, show);
	}

	// 批注与笔记内容
	private void refreshNote(NoteObject obj) {
		// Used after a note's content is edited: its area is repainted and it is marked changed so
		// the next pause saves it.
		invalidateNoteRegion(obj);
		setNoteModify(obj);
	}

	private void copyTextToClipboard(String text, boolean show) {
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
		if (show) {
			Toast.makeText(this, R.string.text_copytext_prompt, Toast.LENGTH_SHORT).show();
		}
	}

	private PageNoteObjects getPageNotes(int page, boolean create) {
		// Returns the page's note set, creating and storing an empty one only when create is true;
		// with create false a page without notes yields null.
		PageNoteObjects pageNotes = pageNoteSets.get(page);
		if (pageNotes == null && create) {
			pageNotes = new PageNoteObjects(page);
			pageNoteSets.put(page, pageNotes);
		}
		return pageNotes;
	}

	void goToFirstPage() {
		if (mCurPage > 1) {
			renderView.turnToPage(1, -1, -1);
		}
	}

	void scrollContentTo(int x, int y) {
		// Same pairing as smoothScrollContentTo, but jumps without animation.
		verticalScroll.scrollTo(x, y);
		horizontalScroll.scrollTo(x, y);
	}

	private void invalidatePageRect(int page, Rect vr) {
		// Same padding and shift as invalidateNoteRegion for a rect already in pixels; the
		// caller's rect is copied and left unchanged.
		if (page >= mTopPage && page <= mLastPage) {
			Rect vr1 = new Rect(vr);
			vr1.inset(-ReaderDimens.resizeBoxWidth, -ReaderDimens.resizeBoxWidth);
			vr1.offset(t_offset, t_offset);
			renderView.updateView(page, vr1);
		}
	}

	private void showBuildXmlDialog(Context context) {
		AlertDialog.Builder dlg = new AlertDialog.Builder(context);
		dlg.setTitle(R.string.text_info);
		dlg.setMessage(R.string.text_build_autoxml_prompt);
		dlg.setPositiveButton(R.string.text_build, new AutoXmlDialogListener(this));
		dlg.setNegativeButton(R.string.text_cancel, new EmptyDialogListener(this));
		dlg.show();
	}

	private static void setAutoBrightnessMode(Context context, int mode) {
		// Without permission to write system settings nothing is written; the settings screen for
		// granting it opens in a new task instead, and any exception is only printed.
		try {
			if (Settings.System.canWrite(context)) {
				Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE, mode);
			} else {
				Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
				intent.setData(Uri.parse("package:" + context.getPackageName()));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				context.startActivity(intent);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void showMorePanel(View btnMore) {
		// Builds a fresh panel as wide as the screen on every call; the two share entries that
		// depend on one particular app are hidden when that package is missing, every button goes
		// to the single shareClickListener, and touches reach MenuTouchListener first.
		final LayoutInflater songFavoritePopupInflater = LayoutInflater.from(this);
		final View morePanelView = songFavoritePopupInflater.inflate(R.layout.cajreader_more_panel, null);
		morePanelView.measure(0, 0);
		final PopupWindow panelPopup = new PopupWindow(morePanelView, screenSize.x, morePanelView.getMeasuredHeight());
		panelPopup.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
		panelPopup.setBackgroundDrawable(new BitmapDrawable());

		panelPopup.setTouchable(true);
		panelPopup.setFocusable(true);
		panelPopup.setOutsideTouchable(true);
		panelPopup.setTouchInterceptor(new MenuTouchListener(this));

		final boolean weixin = isAppInstalled(this, "com.tencent.mm");

		/*
		 * 微信、微信朋友圈
		 */
		final View wexinGroup = morePanelView.findViewById(R.id.wechat);
		wexinGroup.setOnClickListener(shareClickListener);
		wexinGroup.setVisibility(weixin ? View.VISIBLE : View.GONE);

		final View weixinfGroup = morePanelView.findViewById(R.id.moments);
		weixinfGroup.setOnClickListener(shareClickListener);
		weixinfGroup.setVisibility(weixin ? View.VISIBLE : View.GONE);

		morePanelView.findViewById(R.id.weibo).setOnClickListener(shareClickListener);
		morePanelView.findViewById(R.id.qq).setOnClickListener(shareClickListener);
		morePanelView.findViewById(R.id.qqspace).setOnClickListener(shareClickListener);

		/* 关闭 */
		morePanelView.findViewById(R.id.close).setOnClickListener(shareClickListener);

		morePanelView.findViewById(R.id.btn_print).setOnClickListener(shareClickListener);
		morePanelView.findViewById(R.id.btn_add_bookmark).setOnClickListener(shareClickListener);
		morePanelView.findViewById(R.id.btn_text_search).setOnClickListener(shareClickListener);
		morePanelView.findViewById(R.id.btn_screenshot).setOnClickListener(shareClickListener);

		((TextView) morePanelView.findViewById(R.id.title)).setText(getFileTitle());

		panelPopup.showAtLocation(getRenderParentView(), Gravity.BOTTOM, 0, 0);
		morePanelPopup = panelPopup;
	}

	private void toggleLayoutMode(View btnContinuous, View btnSingle) {
		// Keeps the reading spot across a switch: going to single-page mode stores how far into
		// the current page the view is, e.g. offset 2600 on a page spanning 2000..3000 gives 0.6;
		// going to continuous mode stores the fraction of the content and remembers mCurPage so
		// the new layout can return to that page.
		if (layoutMode != PLM_SINGLE) {
			/* 切换到单页模式 */
			singleScrollRatio = (float) (getContentScrollY() - pageRects.get(mCurPage - 1).top)
					/ (pageRects.get(mCurPage - 1).bottom - pageRects.get(mCurPage - 1).top);
			layoutMode = PLM_SINGLE;
			// Leaving continuous mode also closes the auto layout, which exists only there.
			autoXmlOpened = false;
			layoutStrategy = new PageLayout();
		} else {
			/* 切换到连续模式 */
			continuousScrollRatio = (float) getContentScrollY() / layoutStrategy.contentSize.height;
			layoutMode = PLM_CONTINUOUS;
			layoutStrategy = new ContinuousPageLayout();
			renderView.mCurPageConvertBak = mCurPage;
			renderView.IsSingleToContinuous = true;
		}

		// Tiles are sized for the old layout, so they are dropped before the remeasure that
		// recalcLayout requests.
		renderView.removeAllTiles();
		renderView.recalcLayout();

		if (btnContinuous != null) {
			btnContinuous.setSelected(layoutMode == PLM_SINGLE);
			btnSingle.setSelected(layoutMode != PLM_SINGLE);
		}
	}

	private void resizePopup(PopupWindow popupWindow, int extraHeight) {
		// Remeasures the content and takes the current screen width, so a popup built before a
		// rotation fits the new screen.
		final View popupView = popupWindow.getContentView();
		popupView.measure(0, 0);
		popupWindow.setHeight(popupView.getMeasuredHeight() + extraHeight);
		popupWindow.setWidth(screenSize.x);
	}

	private void toggleBottomPopups(PopupWindow otherPopup, PopupWindow toggledPopup) {
		// Opens one of the two bottom panels and closes the other, and a second tap on the same
		// button closes it; the panel sits just above the bottom toolbar, e.g. a 1920 px parent,
		// 150 px toolbar, 200 px panel and 10 px gap give y 1580, plus the status bar height on
		// notch devices.
		if (otherPopup.isShowing()) {
			otherPopup.dismiss();
		}
		if (toggledPopup.isShowing()) {
			toggledPopup.dismiss();
		} else {
			final View popupView = toggledPopup.getContentView();
			popupView.measure(0, 0);
			int offsetY = getRenderParentView().getHeight() - bottomToolbarPopup.getHeight() - popupView.getMeasuredHeight()
					+ getResources().getDimensionPixelSize(R.dimen.toolbar_gap);
			if (notchDevice)
				offsetY += GeneralUtil.getStatusBarHeight(this);
			toggledPopup.showAtLocation(getRenderParentView(), Gravity.NO_GRAVITY, 0, offsetY);
			toggledPopup.update(screenSize.x, popupView.getMeasuredHeight());
		}
	}

	void dismissPopup(final PopupWindow popup, boolean animate) {
		// Null popups are ignored, so callers may close popups that were never built.
		if (popup == null) {
			return;
		}
		popup.dismiss();
	}

	static void updateAutoXmlMode(PageRender render, View toggleButton) {
		render.updateAutoXmlMode(toggleButton);
	}

	static void toggleLayoutMode(PageRender render, View btnContinuous, View btnSingle) {
		render.toggleLayoutMode(btnContinuous, btnSingle);
	}

	static void toggleBottomPopups(PageRender render, PopupWindow otherPopup, PopupWindow toggledPopup) {
		render.toggleBottomPopups(otherPopup, toggledPopup);
	}

	static void deleteNote(PageRender render, NoteObject note) {
		render.deleteNote(note);
	}

	static void logNoteEvent(PageRender render, String noteId, String eventType) {
		render.logNoteEvent(noteId, eventType);
	}

	static void copyTextToClipboard(PageRender render, String text, boolean show) {
		render.copyTextToClipboard(text, show);
	}

	private void buildCatalogTree(Outline2 node, int level) {
		// Flattens the outline depth first into catalogItems: a node, then its children one level
		// deeper, then its following siblings at the same level, each followed by its own
		// children; a root A with child B and next C gives A (0), B (1), C (0). The node passed in
		// is kept only when it has a page and a title.
		CatalogEntry entry = new CatalogEntry();
		entry.level = level;
		entry.page = node.page;
		entry.x = node.x;
		entry.y = node.y;
		if (node.title != null) {
			entry.title = new String(node.title);
		} else {
			entry.title = "";
		}
		if (entry.page != 0 && entry.title.length() > 0) {
			catalogItems.add(entry);
		}
		if (node.child != null) {
			buildCatalogTree(node.child, level + 1);
		}
		for (; node.next != null; node = node.next) {
			CatalogEntry sibling = new CatalogEntry();
			sibling.level = level;
			Outline2 next = node.next;
			sibling.page = next.page;
			sibling.x = next.x;
			sibling.y = next.y;
			if (!TextUtils.isEmpty(next.title)) {
				sibling.title = new String(node.next.title);
			} else {
				sibling.title = "";
			}
			catalogItems.add(sibling);
			if (node.next.child != null) {
				buildCatalogTree(node.next.child, level + 1);
			}
		}
	}

	private void deleteNote(NoteObject note) {
		// Removes the note from both stores, repaints the area it covered and logs the deletion;
		// the page's note set must already exist.
		getPageNotes(note.getPage(), false).removeObject(note);
		noteList.remove(note);
		invalidateNoteRegion(note);
		setNoteModify(note);
		logNoteEvent(note.getId(), "delete");
	}

	private void logNoteEvent(String noteId, String eventType) {
		// Reports each add or delete to the manager, whose change list onCreate resets for each
		// session.
		CAJReaderManager.Instance().recordNoteChange(noteId, eventType);
	}

	private void copyImageToClipboard(String filePath, boolean show) {
		// The clipboard needs a content Uri for an image, so the PNG path is registered in the
		// media store first; when that insert returns null, nothing reaches the clipboard.
		ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		ContentValues values = new ContentValues(2);
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DATA, filePath);
		Uri uri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
		if (uri == null) {
			return;
		}
		clipboard.setPrimaryClip(ClipData.newUri(getContentResolver(), "Image", uri));
		if (show) {
			Toast.makeText(this, R.string.text_copytext_prompt, Toast.LENGTH_SHORT).show();
		}
	}

	public static int GetScreenBrightness(Activity activity) {
		// Maps the window brightness override, 0.0 to 1.0, onto eight steps, so 0.5 becomes 4.
		Window window = activity.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		return (int) (layoutParams.screenBrightness * 8);
	}

	public static PageRender Instance() {
		return activeInstance;
	}

	public static void ReaderMessage(int msg, int param) {
		// The reader message goes out as what READER_MESSAGE with msg and param as the two int
		// arguments.
		Handler h = mainHandler;
		if (h != null) {
			Message m = h.obtainMessage(READER_MESSAGE, msg, param);
			h.sendMessage(m);
		}
	}

	public static void SendMessage(int type, int pageno, int subtype, Object data) {
		Handler h = mainHandler;
		if (h != null) {
			Message m = h.obtainMessage(type, pageno, subtype, data);
			h.sendMessage(m);
		}
	}

	public static void SetBrightness(Activity activity, int value) {
		// Inverse of GetScreenBrightness: step 8 sets 1.0 and step 1 sets 0.125, for this window
		// only.
		Window window = activity.getWindow();
		WindowManager.LayoutParams layoutParams = window.getAttributes();
		layoutParams.screenBrightness = ((float) value) / 8;
		activity.getWindow().setAttributes(layoutParams);
	}

	public static void UpdatePage(int page) {
		// Posts UPDATE_PAGE with the page number as the first argument.
		Handler h = mainHandler;
		if (h != null) {
			Message m = h.obtainMessage(UPDATE_PAGE, page, 0);
			h.sendMessage(m);
		}
	}

	/**
	 * Returns null when no reader screen is alive, otherwise the live catalog list itself rather
	 * than a copy.
	 */
	@SuppressWarnings("unchecked")
	static public List<CatalogEntry> getCatalog() {
		if (Instance() != null)
			return Instance().getCatalog1();
		return null;
	}

	@SuppressWarnings("unchecked")
	static public List<NoteObject> getNote() {
		if (Instance() != null)
			return Instance().getNote1();
		return null;
	}

	static public boolean isAppInstalled(Context context, String packagename) {
		// A missing package surfaces as NameNotFoundException, which becomes false.
		PackageManager packageManager = context.getPackageManager();
		boolean installed = false;
		try {
			packageManager.getPackageInfo(packagename, 0x40);// PackageManager.GET_SIGNATURES
			installed = true;
		} catch (PackageManager.NameNotFoundException e) {
		}
		return installed;
	}

	static public void removeNote(NoteObject note) {
		// Does nothing while no reader screen is alive.
		if (Instance() != null)
			Instance().deleteNote(note);
	}

	/**
	 * Keeps the base context for printDocument while the activity attaches.
	 */
	@Override
	protected void attachBaseContext(Context newBase) {
		baseContext = newBase;
		super.attachBaseContext(newBase);
	}

	/** 清除图片缓存 */
	public void clearCache() {
		// Sends what 1 to MyView.handler1, the same message sent after an OutOfMemoryError or a
		// failed memory check.
		renderView.handler1.sendEmptyMessage(1);
	}

	public void closeMoreMenu() {
		// Both references are nulled so relayoutToolbar does not rebuild a panel that was closed.
		if (morePanelPopup != null) {
			morePanelPopup.dismiss();
			morePanelPopup = null;
		}
		if (moreMenuPopup != null) {
			moreMenuPopup.dismiss();
			moreMenuPopup = null;
		}
	}

	public void closeScreenShot() {
		if (screenShotWrap != null) {
			screenShotWrap.getScreenShotWindow().dismiss();
			screenShotWrap = null;
		}
	}

	public void closeToolbar(boolean animate) {
		// Acts only while the toolbars are shown, dismissing all four popups; on notch devices the
		// window flags are left alone.
		if (toolbarShown) {
			dismissPopup(topToolbarPopup, animate);
			dismissPopup(bottomToolbarPopup, animate);

			bottomProgressPopup.dismiss();
			bottomSettingPopup.dismiss();
			toolbarShown = false;
			// 隐藏状态栏
			if (!notchDevice) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
	}

	public Point contentOffset() {
		return new Point(getContentScrollX(), getContentScrollY());
	}

	public void createScreenShot() {
		screenShotWrap = ScreenShot.createScreenShot(this, getRenderParentView(), mainHandler, screenSize);
	}

	public void decBrightness() {
		// Steps the window brightness down one of eight levels but not below 1, so the keys cannot
		// blank the screen; from a negative value it lands on 1 at once.
		int brightness = GetScreenBrightness(this);
		brightness--;
		if (brightness < 1)
			brightness = 1;
		Log.d(TAG, "decBrightness " + brightness);
		SetBrightness(this, brightness);
	}

	public Rect getBounds() {
		return new Rect(0, 0, screenSize.x, screenSize.y);
	}

	public List<CatalogEntry> getCatalog1() {
		return catalogItems;
	}

	public CAJObject getFileObject() {
		return document;
	}

	public String getFileTitle() {
		// An empty or missing Title extra falls back to the document's own name.
		if (TextUtils.isEmpty(titleOverride)) {
			return document.getName();
		}
		return titleOverride;
	}

	public MyView getMyview() {
		return renderView;
	}

	public List<NoteObject> getNote1() {
		return noteList;
	}

	public int getPageCount() {
		return mPageCount;
	}

	/* 得到文档页对应的图片 */
	public Bitmap getPageImage(int page) {
		// Renders a small copy of the page at scale 0.2 on the calling thread; null when the
		// memory check fails or drawing returns nothing.
		PixmapObject pixmap = renderView.getPageCGImage2(page, 0.2f);
		return (pixmap != null) ? pixmap.getBitmap() : null;
	}

	public float getPageScale(int page) {
		// Layout scale stored in the page rect, unlike getScaleF(page), which returns the pixel
		// factor; 0 outside the page range.
		if (page < 1 || page > mPageCount)
			return 0;
		return pageRects.get(page - 1).scale;
	}

	public float getScale() {
		return mScale;
	}

	/* 获得选择的目标对象 */
	public TextSelectionNote getSelectTextObject(int page) {
		// Page -1 matches a selection on any page; any other value returns the selection only when
		// it lies on that page.
		synchronized (selectionLock) {
			if (selectedText != null) {
				if (page == -1 || selectedText.getPage() == page) {
					return selectedText;
				}
			}
			return null;
		}
	}

	public int getWindowTop() {
		// Offset of the content view inside the window, added to page positions when popup menus
		// are anchored.
		Window window = getWindow();
		View v = window.findViewById(Window.ID_ANDROID_CONTENT);
		int top = v.getTop();
		Log.d(TAG, "Window top=" + top);
		return top;
	}

	public void incBrightness() {
		int brightness = GetScreenBrightness(this);
		// With no window override (-8), the steps start from the system brightness (0..255).
		if (brightness < 0)
			brightness = Settings.System.getInt(getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255) * 8 / 255;
		// For example, with no override a system brightness of 128 maps to 128 * 8 / 255 = 4 and
		// is raised here to 5; the result is capped at 8.
		brightness++;
		if (brightness > 8)
			brightness = 8;
		Log.d(TAG, "incBrightness " + brightness);
		SetBrightness(this, brightness);
	}

	public boolean isDoublePage() {
		return doublePageMode;
	}

	public boolean memAvailable(int page, float scale) {
		return renderView.memAvailable(page, scale);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if ((requestCode == 2 || requestCode == 1) && resultCode == 1) {
			int p = data.getIntExtra("Page", 1);
			int x = data.getIntExtra("X", 0);
			int y = data.getIntExtra("Y", 0);
			renderView.turnToPage(p, x, y);
		}
	}

	public void onAddBookmark() {
		// Reuses whatever the current page's note set returns for (0, 0) and creates a bookmark
		// only when that is null, then opens the edit dialog for it.
		NoteObject note = getPageNotes(mCurPage, true).getObject(0, 0);
		NoteObject bookmark = note == null ? createBookmarkNote() : note;
		renderView.editNote(bookmark, null);
	}

	/**
	 * On devices without a notch the window draws under the status bar and goes fullscreen; on
	 * notch devices these flags stay off and notchDevice keeps the toolbar code from toggling
	 * fullscreen.
	 */
	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();

		if (!GeneralUtil.isNotch(this)) {
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
			getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			notchDevice = true;
		}
	}

	/**
	 * After a configuration change the screen size is read again, the flag forces every tile to be
	 * re-laid, and shown toolbars are rebuilt at the new width before the content is remeasured.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		Log.d(TAG, "onConfigurationChanged");
		isConfigurationChanged = true;
		getWindowManager().getDefaultDisplay().getSize(screenSize);
		if (renderView != null) {
			renderView.relayoutToolbar();
			renderView.recalcLayout();
		}
	}

	/**
	 * Order matters: the screen finishes at once when the manager is gone, the no-title feature is
	 * requested before setContentView as the platform requires, and readIntentExtras runs before
	 * MyView is created because the view reads the document, page count and page sizes in its
	 * constructor.
	 */
	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		if (CAJReaderManager.Instance() == null) {// 进程被回收
			finish();
			return;
		}

		dialogFactory = new DialogFactory(this);

		activeInstance = this;

		requestWindowFeature(Window.FEATURE_NO_TITLE);

		mainHandler = uiHandler;

		GeneralUtil.setStatusBar(this, ActivityBase.isDarkTheme());

		setContentView(R.layout.cajreader_page_render);
		TextSelectionNote.loadHandleDrawables(this);
		readDurationMillis = 0;
		readIntentExtras();

		SharedPreferences settings = getSharedPreferences("PageRender", Context.MODE_PRIVATE);
		noteVisible = settings.getBoolean("CanShowNote", true);

		DisplayMetrics outMetrics = new DisplayMetrics();
		Display display = getWindowManager().getDefaultDisplay();
		display.getMetrics(outMetrics);
		deviceDPI = outMetrics.densityDpi;
		display.getSize(screenSize);

		// A missing extra (-1) falls back to defaultPageMode; any stored value other than
		// PLM_CONTINUOUS opens in single-page mode.
		int mode = getIntent().getIntExtra("LastPageMode", -1);
		if (mode == -1) {
			if (defaultPageMode != PLM_CONTINUOUS) {
				layoutStrategy = new PageLayout();
				layoutMode = PLM_SINGLE;
			} else {
				layoutStrategy = new ContinuousPageLayout();
				layoutMode = PLM_CONTINUOUS;
			}
		} else if (mode != PLM_CONTINUOUS) {
			layoutStrategy = new PageLayout();
			layoutMode = PLM_SINGLE;
		} else {
			layoutStrategy = new ContinuousPageLayout();
			layoutMode = PLM_CONTINUOUS;
		}

		ScaleMode = PageScaleMode.FITWIDTH;

		MyLinearLayout p = findViewById(R.id.render_parent);
		LinearLayout l = findViewById(R.id.render);

		// Swipes detected by the parent layout are forwarded to MyView's swipeLeft and swipeRight.
		p.mListener = new SwipeListener();
		renderView = new MyView(this);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		l.addView(renderView, params);

		verticalScroll = findViewById(R.id.render_scrollview);
		verticalScroll.setSmoothScrollingEnabled(true);
		verticalScroll.view1 = renderView;
		horizontalScroll = findViewById(R.id.render_horiscrollview);
		horizontalScroll.setSmoothScrollingEnabled(true);
		p.view1 = renderView;
		// Read last so onSizeChanged can jump to it once the first layout has a size.
		pendingPage = getIntent().getIntExtra("LastReadPage", 0);
		CAJReaderManager.Instance().clearNoteChanges();
	}

	/**
	 * The system brightness mode is restored only if a volume key changed it; MyView.close stops
	 * the render thread and closes the document before the static pointers are cleared, and note
	 * visibility is saved last.
	 */
	@Override
	protected void onDestroy() {
		if (CAJReaderManager.Instance() != null) {
			CAJReaderManager.Instance().setDataSetListener(null);
		}
		Log.d(TAG, "onDestory");
		if (savedBrightnessMode != -1)
			startAutoBrightness(this);

		if (renderView != null) {
			renderView.close();
			renderView.removeAllTiles();
		}
		mainHandler = null;
		activeInstance = null;
		SharedPreferences settings = getSharedPreferences("PageRender", Context.MODE_PRIVATE);

		SharedPreferences.Editor E = settings.edit();
		E.putBoolean("CanShowNote", noteVisible);
		E.apply();
		super.onDestroy();
	}

	/**
	 * The first menu key press is swallowed, back first leaves pencil mode or the screenshot
	 * window, and the volume keys change this window's brightness instead of the volume, the first
	 * such press turning system auto-brightness off and remembering the old mode.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		Log.d(TAG, "onKeyDown" + keyCode);

		if (keyCode == KeyEvent.KEYCODE_MENU && event.getRepeatCount() == 0) {
			return true;
		}

		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (pencilMode) {
				pencilPopup.dismiss();
				// Leaving pencil mode with back repaints the curve's area and drops the curve
				// without storing it.
				invalidateNoteRegion(curveDrawer);
				pencilMode = false;
				curveDrawer = null;
				return true;
			}
			if (screenShotWrap != null) {
				screenShotWrap.getScreenShotWindow().dismiss();
				screenShotWrap = null;
				renderView.dismissActivePopup();
				return true;
			}
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_DOWN) {
			if (savedBrightnessMode == -1)
				stopAutoBrightness(this);
			decBrightness();
			return true;
		}
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP) {
			if (savedBrightnessMode == -1)
				stopAutoBrightness(this);
			incBrightness();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Time is added before saveReadState so the reported duration includes this visit.
	 */
	@Override
	protected void onPause() {
		Log.d(TAG, "onPause");
		long nowTimeMillis = System.currentTimeMillis();
		readDurationMillis += (nowTimeMillis - resumeTimeMillis);
		saveReadState();
		super.onPause();
	}

	@Override
	protected void onResume() {
		Log.d(TAG, "onResume");
		resumeTimeMillis = System.currentTimeMillis();
		super.onResume();
	}

	@Override
	protected void onStart() {
		Log.d(TAG, "onStart");
		super.onStart();
	}

	@Override
	protected void onStop() {
		Log.d(TAG, "onStop");
		super.onStop();
	}

	public boolean pageInView(int page) {
		return page >= mTopPage && page <= mLastPage;
	}

	public void readerMessage(int msg, int param) {
		// Message 5 replaces one page's size from the document and remeasures, then repaints that
		// page if it is visible; message 8 only marks the download complete; messages 11 and 12
		// repaint a visible page; other messages and pages outside 1..mPageCount are ignored.
		Log.d(TAG, "readerMessage, msg=" + msg);
		if (msg == 5) {
			if (param > mPageCount || param < 1)
				return;
			PageSize pageSize = new PageSize();
			int[] wh = document.GetPageSize(param);
			pageSize.width = wh[0];
			pageSize.height = wh[1];
			pageSizes.set(param - 1, pageSize);
			renderView.recalcLayout();
			if (!pageInView(param))
				return;
		} else if (msg == 8) {
			downloadComplete = true;
			return;
		} else if (msg == 11 || msg == 12) {
			if (param > mPageCount || param < 1)
				return;
			if (!pageInView(param))
				return;
		} else
			return;

		renderView.updateView(param);
	}

	// 缩略图与切换目录页面的矩形
	public void scrollRectToVisible(Rect rect) {
		// Only the rect's top-left corner is used, as the new scroll offset.
		smoothScrollContentTo(rect.left, rect.top);
	}

	// 缩略图切换（快速）
	public void scrollRectToVisibleQuick(Rect rect) {
		scrollContentTo(rect.left, rect.top);
	}

	public void setContentOffset(int x, int y) {
		smoothScrollContentTo(x, y);
	}

	public void setContentSize(int w, int h) {
		// The width and height are not used; the content size comes from layoutStrategy when
		// MyView is measured again.
		renderView.recalcLayout();
	}

	// 设置更改过的
	public void setNoteModify(NoteObject note) {
		// Besides flagging the notes as changed for saving, the note is told to update itself.
		noteModified = true;
		note.update();
	}

	/* 设置缩放比例 */
	public void setScale(float scale) {
		// Clamps only from above; mScale 1 on a 480 dpi screen gives displayScale 480.
		if (scale > maxScale) {
			scale = maxScale;
		}
		mScale = scale;
		displayScale = mScale * deviceDPI;
		Log.d(TAG, "setScale " + mScale);
	}

	// 设置选择的目标对象
	public void setSelectTetObject(TextSelectionNote txt) {
		// Null clears the selection.
		synchronized (selectionLock) {
			selectedText = txt;
		}
	}

	/** A tap on the page shows the toolbars, or hides them when they are shown. */
	void toggleToolbar() {
		if (toolbarShown) {
			closeToolbar(true);
		} else {
			showToolbar();
		}
	}

	/**
	 * The first call inflates the top toolbar, bottom toolbar, progress panel and settings panel
	 * and wires their buttons; later calls only resize and show the first two. Calling it while
	 * the toolbars are shown hides them instead.
	 */
	public void showToolbar() {
		if (!toolbarShown) {

			if (topToolbarPopup == null) {
				final LayoutInflater songFavoritePopupInflater = LayoutInflater.from(this);

				ThemeManager.getInstance();

				getResources();

				final View popupView = songFavoritePopupInflater.inflate(R.layout.cajreader_top_toolbar, null);
				popupView.measure(0, 0);
				// On devices without a notch the top bar also covers the status bar area, so its
				// height includes the status bar.
				final int popupHeight = popupView.getMeasuredHeight() + (notchDevice ? 0 : GeneralUtil.getStatusBarHeight(this));
				topToolbarPopup = new PopupWindow(popupView, screenSize.x, popupHeight);
				topToolbarPopup.setAnimationStyle(R.style.ComponentAnimations_PushFromTop);
				topToolbarPopup.setBackgroundDrawable(new BitmapDrawable());
				/* 返回 */
				popupView.findViewById(R.id.btn_back).setOnClickListener(backClickListener);

				final ImageButton buttonAuto = popupView.findViewById(R.id.btn_auto_mode);
				buttonAuto.setOnClickListener(autoModeClickListener);
				// This is decided only when the toolbar is first built, so the button stays hidden
				// if the XML was not ready or the file not fully downloaded at that moment.
				if (!autoXmlReady || !downloadComplete) {
					buttonAuto.setVisibility(View.GONE);
				}
				// 更多
				final ImageButton btnMore = popupView.findViewById(R.id.btn_more);
				btnMore.setOnClickListener(new ToolbarClickListener(this));

				// 论坛
				popupView.findViewById(R.id.btn_forum).setOnClickListener(new PublicNoteClickListener(this));

				// 底部工具条
				final View bottomPopupView = LayoutInflater.from(this).inflate(R.layout.cajreader_bottom_toolbar, null);
				bottomPopupView.measure(0, 0);
				bottomToolbarPopup = new PopupWindow(bottomPopupView, screenSize.x, bottomPopupView.getMeasuredHeight());
				bottomToolbarPopup.setAnimationStyle(R.style.ComponentAnimations_PushFromBottom);
				bottomToolbarPopup.setBackgroundDrawable(new BitmapDrawable());

				/* 目录 */
				final ImageTextButton btnCatalog = bottomPopupView.findViewById(R.id.btn_catalog);
				btnCatalog.setOnClickListener(new NavigationClickListener(this));

				// 评论
				final View btnComment = (ImageTextButton) bottomPopupView.findViewById(R.id.btn_comment);
				// With comments enabled the button gets a listener only when this file can be
				// commented on; with the feature off the button and its spacer are removed.
				if (CommentListener.isEnable()) {
					if (CommentListener.getInstance().canComment(fileId)) {
						btnComment.setEnabled(true);
						btnComment.setOnClickListener(new CommentClickListener(this));
					}
				} else {
					btnComment.setVisibility(View.GONE);
					bottomPopupView.findViewById(R.id.btn_comment_space).setVisibility(View.GONE);
				}

				/* 设置 */
				final ImageTextButton btnDisplaySetting = bottomPopupView.findViewById(R.id.btn_display_setting);

				/* 进度 */
				final ImageTextButton btnProgress = bottomPopupView.findViewById(R.id.btn_progress);

				// Each of these two buttons toggles its own panel and closes the other one through
				// toggleBottomPopups.
				btnProgress.setOnClickListener(new ProgressToggleListener(this, btnDisplaySetting, btnProgress));
				btnDisplaySetting.setOnClickListener(new DisplaySettingToggleListener(this, btnProgress, btnDisplaySetting));

				final View bottomPopupViewG = LayoutInflater.from(this).inflate(R.layout.cajreader_bottom_toolbar_g, null);
				bottomPopupViewG.measure(0, 0);
				bottomProgressPopup = new PopupWindow(bottomPopupViewG, screenSize.x, bottomPopupViewG.getMeasuredHeight());
				bottomProgressPopup.setBackgroundDrawable(new BitmapDrawable());
				// 第一页
				final ImageButton btnFirstPage = bottomPopupViewG.findViewById(R.id.btn_first_page);
				btnFirstPage.setOnClickListener(new FirstPageListener(this));
				// 上一页
				final ImageButton btnPreviousPage = bottomPopupViewG.findViewById(R.id.btn_prev_page);
				btnPreviousPage.setOnClickListener(new PrevPageListener(this));
				// 下一页
				final ImageButton btnNextPage = bottomPopupViewG.findViewById(R.id.btn_next_page);
				btnNextPage.setOnClickListener(new NextPageListener(this));
				// 最后一页
				final ImageButton btnLastPage = bottomPopupViewG.findViewById(R.id.btn_last_page);
				btnLastPage.setOnClickListener(new LastPageListener(this));

				// Progress runs from 0 to mPageCount - 1, one step per page.
				final SeekBar tempPageSeekBar = bottomPopupViewG.findViewById(R.id.page_progress);
				tempPageSeekBar.setMax(mPageCount - 1);
				tempPageSeekBar.setProgress(mCurPage - 1);
				tempPageSeekBar.setOnSeekBarChangeListener(new PageSeekBarListener(this));
				pageSeekBar = tempPageSeekBar;

				final View bottomPopupViewS = LayoutInflater.from(this).inflate(R.layout.cajreader_bottom_toolbar_s, null);
				bottomPopupViewS.measure(0, 0);
				bottomSettingPopup = new PopupWindow(bottomPopupViewS, screenSize.x, bottomPopupViewS.getMeasuredHeight());
				bottomSettingPopup.setBackgroundDrawable(new BitmapDrawable());

				ImageTextButton btnContinuous = bottomPopupViewS.findViewById(R.id.btn_read_mode1);
				ImageTextButton btnSingle = bottomPopupViewS.findViewById(R.id.btn_read_mode2);

				// Both mode buttons end in toggleLayoutMode, which keeps their selected states
				// opposite.
				btnContinuous.setOnClickListener(new ContinuousModeListener(this, btnContinuous, btnSingle));
				btnSingle.setOnClickListener(new ButtonSelectListener(this, btnContinuous, btnSingle));
				bottomPopupViewS.findViewById(R.id.btn_show_note).setOnClickListener(new PageRenderClickListener(this));
			}

			// Popups are resized before each showing because the screen width may have changed; a
			// BadTokenException, thrown when the window is already gone, is ignored.
			try {
				// 顶部工具条
				resizePopup(topToolbarPopup, notchDevice ? 0 : GeneralUtil.getStatusBarHeight(this));
				topToolbarPopup.showAtLocation(getRenderParentView(), Gravity.TOP, 0, 0);

				// 底部工具条
				resizePopup(bottomToolbarPopup, 0);
				bottomToolbarPopup.showAtLocation(getRenderParentView(), Gravity.BOTTOM, 0, 0);

				if (!notchDevice) {
					getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
				}
				showPageNum();

				View v = bottomSettingPopup.getContentView();
				View btnRead1 = (ImageTextButton) v.findViewById(R.id.btn_read_mode1);
				View btnRead2 = (ImageTextButton) v.findViewById(R.id.btn_read_mode2);
				btnRead1.setSelected(layoutMode == 0);
				btnRead2.setSelected(layoutMode != 0);
				((ImageTextButton) v.findViewById(R.id.btn_show_note)).setSelected(noteVisible);
				toolbarShown = true;
				// 处理论坛按钮
				final ImageTextButton periodicalButton = (ImageTextButton) topToolbarPopup.getContentView().findViewById(R.id.btn_forum);
				if (PublicNoteListener.isEnable() && PublicNoteListener.getInstance().count(fileId) != 0) {
					periodicalButton.setVisibility(View.VISIBLE);
					periodicalButton.setBadgeText(PublicNoteListener.getInstance().count(fileId));
				} else
					periodicalButton.setVisibility(View.GONE);

				// 退出进步条和设置按钮的选择状态
				bottomToolbarPopup.getContentView().findViewById(R.id.btn_display_setting).setSelected(false);
				// Both bottom panels start closed, so the buttons that open them are shown
				// unselected.
				bottomToolbarPopup.getContentView().findViewById(R.id.btn_progress).setSelected(false);
			} catch (WindowManager.BadTokenException ex) {

			}
		} else {
			dismissPopup(bottomToolbarPopup, true);

			bottomProgressPopup.dismiss();
			bottomSettingPopup.dismiss();
			dismissPopup(topToolbarPopup, true);

			toolbarShown = false;
			// 隐藏状态栏
			if (!notchDevice) {
				getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}
	}

	public void startAutoBrightness(Activity activity) {
		// Puts back the system brightness mode that stopAutoBrightness saved.
		setAutoBrightnessMode(activity, savedBrightnessMode);
	}

	public void stopAutoBrightness(Activity activity) {
		// If the current mode cannot be read, savedBrightnessMode stays -1 and the next volume key
		// press tries again; the mode is then set to 0, the platform's manual mode.
		try {
			savedBrightnessMode = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE);
		} catch (Settings.SettingNotFoundException e) {
			e.printStackTrace();
		}

		setAutoBrightnessMode(activity, 0);
	}

	/**
	 * FrameLayout that holds one TiledView per visible page, positioned by TiledView.layoutView
	 * rather than by onLayout; it also detects gestures and feeds the background render thread
	 * through jobQueue.
	 */
	public class MyView extends FrameLayout implements GestureDetector.OnGestureListener {
		/**
		 * Fixed end of a text selection in page units; the moving finger supplies the other end.
		 */
		private int selectEndX, selectEndY;
		/**
		 * Index in tiles of the next tile getView hands out; after a continuous layout, tiles from
		 * here on are hidden by hideSpareTiles.
		 */
		int firstTileIndex;
		/**
		 * Job the render thread is working on, set by getNextJob; queuing that same page again is
		 * skipped while it runs.
		 */
		PageBitmap currentJob;
		/**
		 * Outgoing tile of a single-page turn, already removed from tiles but still a child view;
		 * the next turn removes it if it is still there.
		 */
		TiledView animatingTile;
		int longPressX, longPressY;
		/**
		 * Layout infos the strategy collects for the visible pages, refilled on each
		 * layoutTiledView.
		 */
		List<PageDisplayInfo> pendingPages = new ArrayList<PageDisplayInfo>();
		List<TiledView> tiles = new ArrayList<TiledView>();
		/**
		 * Pending render jobs, guarded by jobLock, with visible pages at the front and at most
		 * five entries.
		 */
		List<PageBitmap> jobQueue = new ArrayList<PageBitmap>();
		Lock jobLock = new ReentrantLock();
		PopupMenuView activePopup = null;
		public boolean stop_thread = false;
		/**
		 * Notified by the producers after they change the queue, and by close when the thread must
		 * stop.
		 */
		Integer jobMonitor = 0;
		int selectionMode = -1;// 选择模式，-1起始，0修改结尾，1修改开头
		/**
		 * Receives what 1 when memory runs low or an image fails to allocate.
		 */
		public final Handler handler1 = new CacheHandler(this);
		/**
		 * Started in the constructor and stopped by close through stop_thread.
		 */
		Thread jobThread = new JobThread(this);
		/**
		 * Set when onMeasure computes a scroll target; the next onScrollChanged clears it.
		 */
		private boolean restoreScroll = false;
		private boolean sizeReady = false;
		/**
		 * Set by toggleLayoutMode when switching to continuous mode and cleared by whichever of
		 * onMeasure or onSizeChanged first uses it to scroll back to mCurPageConvertBak's page.
		 */
		public boolean IsSingleToContinuous = false;// 单页,连续顺序导致无法获取宽高
		public boolean mIsSizeChanged = false;
		public int mCurPageConvertBak = 0;
		public int mSizeChangeBak = 0;
		/**
		 * Size from the last onMeasure, used to scale the horizontal offset and to detect a height
		 * change.
		 */
		private int lastMeasuredWidth = 0;
		private int lastMeasuredHeight = 0;
		/**
		 * These starting values make the first layout prefetch pages on both sides of the visible
		 * range.
		 */
		private int prevTopPage = 1000000;// 之前最上面的一页
		private int prevLastPage = 0;// 之前最下面的一页
		PopupWindow.OnDismissListener menuDismissListener = new MenuDismissListener(this);
		PopupWindow.OnDismissListener noteDismissListener = new NoteDismissListener(this);
		View.OnClickListener imageClickListener = new NoteToolbarClickListener(this);
		View.OnClickListener textClickListener = new NoteEditToolbarListener(this);
		/**
		 * When set, the next ACTION_DOWN on a page anchors a new text selection at the touch point
		 * and clears the flag.
		 */
		boolean pendingTextStart = false;
		/**
		 * True once a drag has moved or resized the selected note, so ACTION_UP normalises its
		 * geometry with sort().
		 */
		private boolean noteResized = false;
		boolean touchHandled = false;
		/**
		 * Set at the start of a single-page turn animation; canSwipe refuses swipes while it is
		 * set.
		 */
		boolean swiping = false;
		// 结束选择文本 ，结束笔记操作
		GestureDetector.OnDoubleTapListener doubleTapDetector = new DoubleTapListener(this);
		/**
		 * The hosting activity; the constructor casts its context, so MyView can only be built
		 * with a PageRender.
		 */
		public PageRender render;
		/** The screen area of the image whose menu is shown. */
		Rect imageRect;
		/**
		 * Cache of rendered page images, checked before any render job is queued.
		 */
		CacheQueue imageCache;
		/**
		 * Receives every touch event from onTouchEvent.
		 */
		private GestureDetector gestureDetector;

		public MyView(Context context) {
			this(context, null);
		}

		private NoteObject findNoteAt(int page, int x, int y) {
			// Nothing is found while notes are hidden; the pixel point is converted to page units
			// at that page's scale before the page set's hit test.
			if (!canShowNote())
				return null;
			PageNoteObjects noteSet = getPageObjects(page, false);
			if (noteSet != null) {
				return noteSet.hitTest(NoteObject.DPtoPoint(new Point(x, y), getScaleF(page)));
			}
			return null;
		}

		private int findPageAt(int x, int y) {
			// Only the visible range is searched, in content coordinates; 0 means no page was hit
			// or no layout exists yet.
			if (pageRects.size() == 0) {
				return 0;
			}
			for (int i = mTopPage; i <= mLastPage; i++) {
				if (pageRects.get(i - 1).contains(x, y)) {
					return i;
				}
			}
			return 0;
		}

		final void clearImageCacheRange() {
			// Drops cached images for the visible pages and asks the runtime to collect garbage.
			Log.d(TAG, "clearImageCache");
			imageCache.clear(mTopPage, mLastPage);
			Runtime.getRuntime().gc();
		}

		final void clearTextSelection() {
			// The old selection's area is repainted before the reference is dropped, and
			// selectionMode goes back to -1.
			NoteObject old = getSelectTextObject(-1);
			if (old != null) {
				invalidateNoteRegion(old);
				selectionMode = -1;
				setSelectTetObject(null);
			}
		}

		private void removeAllTiles() {
			// Each tile is closed and removed from the view as well as from the list.
			TiledView tile;
			for (int i = 0; i < tiles.size(); i++) {
				tile = tiles.get(i);
				tile.close();
				this.removeView(tile);
			}
			tiles.clear();
		}

		private void hideSpareTiles() {
			// Tiles past those used by this layout are closed, hidden and emptied rather than
			// removed, so later layouts can reuse them.
			TiledView tile;
			for (int i = firstTileIndex; i < tiles.size(); i++) {
				tile = tiles.get(i);
				tile.setVisibility(View.INVISIBLE);
				tile.close();
				tile.setViewPages(null, null);
			}
		}

		public void updateView(int page) {
			// Repaints the whole tile showing the page: continuous mode looks the tile up by its
			// top page, single-page mode checks only the first tile, and off-screen pages and page
			// 0 are ignored.
			if (page != 0 && pageInView(page)) {
				if (layoutMode != PLM_SINGLE) {
					for (int i = 0; i < tiles.size(); i++) {
						TiledView tile = tiles.get(i);
						PageDisplayInfo info = tile.getTopPageObject();
						if (info != null && info.pageNumber == page) {
							tile.invalidate(new Rect(0, 0, tile.getWidth(), tile.getHeight()));
							return;
						}
					}
					return;
				}
				if (tiles.size() > 0) {
					TiledView tile = tiles.get(0);
					PageDisplayInfo info = tile.getTopPageObject();
					if (info != null && info.pageNumber == page) {
						tile.invalidate(new Rect(0, 0, tile.getWidth(), tile.getHeight()));
					}
				}
			}
		}

		public MyView(Context context, AttributeSet attrs) {
			this(context, attrs, android.R.attr.scrollViewStyle);
		}

		private void updatePageSizes() {
			// Averages are root-mean-square values computed on sizes divided by 100 to keep the
			// squares small: widths 60000 and 80000 give (360000 + 640000) / 2 = 500000, whose
			// root 707.1 becomes 70710. With no pages 0 / 0 is NaN, which the int cast turns into
			// 0.
			double wRMS = 0, hRMS = 0;
			mMaxPageWidth = 0;
			mMaxPageHeight = 0;
			for (int i = 0; i < pageSizes.size(); i++) {
				int w = pageSizes.get(i).width;
				int h = pageSizes.get(i).height;
				double wh = w / 100.0;
				wRMS += wh * wh;
				double hh = h / 100.0;
				hRMS += hh * hh;
				if (mMaxPageWidth < w) {
					mMaxPageWidth = w;
				}
				if (mMaxPageHeight < h) {
					mMaxPageHeight = h;
				}
			}
			mRMSPageWidth = (int) (Math.sqrt(wRMS / pageSizes.size()) * 100);
			mRMSPageHeight = (int) (Math.sqrt(hRMS / pageSizes.size()) * 100);
		}

		private TextLineObject hitTestText(int page, int x, int y) {
			// The page's text is fetched once and kept until another page is hit, and a page
			// without text gets an empty object so the fetch is not repeated; pixel positions go
			// through convertUnits against 7200 at the page's scale before the hit test.
			if (null == pageText || pageText.page != page) {
				pageText = document.GetTextInfo(page);
				if (null == pageText)
					pageText = new PageTextObject(page);
			}
			return pageText.hitTest((int) LayoutStrategy.convertUnits(x, 7200F, getScaleF(page)),
					(int) LayoutStrategy.convertUnits(y, 7200F, getScaleF(page)));
		}

		final void dismissActivePopup() {
			// Closes the popup menu currently shown over the page, if any.
			if (activePopup != null) {
				activePopup.dismiss();
				activePopup = null;
			}
		}

		/* 传入参数都转换过 */
		final void showNoteMenu(int page, int x, int y, PageRect v) {
			// The anchor is a 40-pixel-tall rect around the point, moved from page coordinates to
			// window coordinates by removing the scroll and adding the page's screen position and
			// the window top.
			Rect vr = new Rect(x, y, x, y);
			vr.top -= 20;
			vr.bottom += 20;
			vr.offset(-getContentScrollX() + v.getScreenLeft(), -getContentScrollY() + v.getScreenTop() + getWindowTop());

			PopupMenuView menu = new PopupMenuView(PageRender.this);
			setupNoteToolbar2(menu);
			menu.showAtLocation(renderView, vr);
			activePopup = menu;
		}

		public void updateView(int page, Rect rect) {
			// Same tile lookup as updateView(page), but repaints only the given rect.
			TiledView tile;
			if (layoutMode != PLM_SINGLE) {
				int i = 0;
				while (true) {
					if (i >= tiles.size()) {
						return;
					}
					tile = tiles.get(i);
					PageDisplayInfo info = tile.getTopPageObject();
					if (info != null && info.pageNumber == page) {
						break;
					}
					i++;
				}
			} else {
				if (tiles.size() <= 0) {
					return;
				}
				tile = tiles.get(0);
				PageDisplayInfo info = tile.getTopPageObject();
				if (info == null || info.pageNumber != page) {
					return;
				}
			}
			tile.invalidate(rect);
		}

		public MyView(Context context, AttributeSet attrs, int defStyle) {
			// Without an open document the activity finishes; otherwise page sizes are read before
			// the render thread starts, so jobs can rely on pageSizes.
			super(context, attrs, defStyle);
			render = (PageRender) context;
			imageCache = new CacheQueue(context);
			setLongClickable(true);
			gestureDetector = new GestureDetector(context, this);
			gestureDetector.setOnDoubleTapListener(doubleTapDetector);
			if (document == null) {
				finish();
				return;
			}
			getPageSize();
			showPageNum();
			setBackgroundColor(Color.GRAY);
			jobThread.start();
		}

		private void preparePageJob(int pageidx, float scale, int vis) {
			// Locked variant of enqueuePageJob for the drawing path: it also requires the page to
			// be prepared, and it wakes the render thread after each change.
			if (!preparePage(pageidx, true))
				return;
			jobLock.lock();
			if (currentJob == null || currentJob.page != pageidx) {
				int queueIndex;
				for (queueIndex = 0; queueIndex < jobQueue.size(); queueIndex++) {
					PageBitmap pj = jobQueue.get(queueIndex);
					if (pj != null && pj.page == pageidx) {
						pj.scale = scale;
						pj.visibility = vis;
						pj.autoXml = autoXmlOpened;
						if (vis == 1 && queueIndex != 0) {
							jobQueue.remove(queueIndex);
							jobQueue.add(0, pj);
						}
						synchronized (jobMonitor) {
							jobMonitor.notify();
						}
						break;
					}
				}
				if (queueIndex >= jobQueue.size()) {
					Log.d(TAG, "addToGetPageImageQueue page=" + pageidx + ",scale=" + scale);
					PageBitmap pj = new PageBitmap();
					pj.scale = scale;
					pj.page = pageidx;
					pj.visibility = vis;
					pj.autoXml = autoXmlOpened;
					if (vis == 1) {
						jobQueue.add(0, pj);
					} else {
						jobQueue.add(pj);
					}

					if (jobQueue.size() > 5)
						jobQueue.remove(5);
					synchronized (jobMonitor) {
						jobMonitor.notify();
					}
				}
			}
			jobLock.unlock();
		}

		private void clearAllImageCache() {
			// Drops every cached image, not just the visible range.
			Log.d(TAG, "clearImageCache");
			imageCache.clearAll();
		}

		private boolean showNoteMenuAt(int page, int x, int y, PageRect v) {
			// Opens the note menu when a note lies under the long press, anchored at the note's
			// bounds converted to window coordinates.
			NoteObject note = findNoteAt(page, x, y);
			if (note != null) {
				dismissActivePopup();
				activeNote = note;
				Rect vr = NoteObject.PointtoDP(note.bounds(), getScaleF(page));
				vr.offset(-getContentScrollX() + v.getScreenLeft(), -getContentScrollY() + v.getScreenTop() + getWindowTop());

				PopupMenuView menu = new PopupMenuView(PageRender.this);
				setupNoteToolbar1(menu);
				menu.showAtLocation(renderView, vr);
				activePopup = menu;
				return true;
			}
			return false;
		}

		private boolean selectTextBlock(int page, int x, int y, PageRect v) {
			// A long press on text selects the whole hit line and records which word was pressed;
			// the menu is posted so it appears after the current touch event finishes.
			TextLineObject l = hitTestText(page, x, y);
			if (l != null) {
				TextSelectionNote textNote = new TextSelectionNote();
				textNote.setPage(page);
				textNote.addRect(l.getLineRect());
				textNote.setDesc(l.text);
				textNote.setTitle(l.text);
				textNote.setIndex(l.getWordPos((int) LayoutStrategy.convertUnits(x, 7200F, getScaleF(page)),
						(int) LayoutStrategy.convertUnits(y, 7200F, getScaleF(page))));
				clearTextSelection();
				setSelectTetObject(textNote);
				invalidateNoteRegion(textNote);
				dismissActivePopup();
				post(new ShowNoteMenuRunnable(this, v));
				return true;
			}
			return false;
		}

		private void extendTextSelection(int page, int x, int y, PageRect v) {
			// Rebuilds the selection from the finger position to the fixed end on every move,
			// leaving no selection when the document finds no text between them.
			int x1 = NoteObject.DPtoPoint(x, getScaleF(page));
			int y1 = NoteObject.DPtoPoint(y, getScaleF(page));

			Log.d(TAG, "x1=" + x1 + ",y1=" + y1 + ",x2=" + selectEndX + ",y2=" + selectEndY);
			clearTextSelection();
			SelectTextObject text = document.SelectTextEx(page, x1, y1, selectEndX, selectEndY, 5);
			if (text != null && text.Found > 0) {
				TextSelectionNote textNote = new TextSelectionNote();
				textNote.setPage(page);
				textNote.setRects(text.Rects);
				textNote.setDesc(text.FoundText);
				textNote.setTitle(text.FoundText);
				clearTextSelection();
				setSelectTetObject(textNote);
				invalidateNoteRegion(textNote);
			}
		}

		private boolean hasSelectedText() {
			return selectedText != null;
		}

		private void moveResizedNote(int dx, int dy) {
			// Moves or resizes through the grabbed handle after converting the pixel delta to page
			// units; the union of old and new bounds is repainted so the old position is erased
			// and the new one drawn.
			if (dx == 0 && dy == 0)
				return;
			Rect os = selectedNote.bounds();
			os.sort();
			selectedNote.moveOrResize(resizeHandleIndex, NoteObject.DPtoPoint(dx, getScaleF(selectedNote.getPage())),
					NoteObject.DPtoPoint(dy, getScaleF(selectedNote.getPage())));
			Rect r = selectedNote.bounds();
			r.sort();
			r.union(os);
			invalidatePageRect(selectedNote.getPage(), NoteObject.PointtoDP(r, getScaleF(selectedNote.getPage())));
			setNoteModify(selectedNote);
			noteResized = true;
		}

		private void enqueuePageJob(int pageidx, float scale, int vis) {
			// The caller must hold jobLock. The page being rendered is skipped, an already queued
			// page gets the new scale and visibility, and visible pages go to the front; when a
			// sixth entry appears the one at index 5 is dropped, so the queue never holds more
			// than five.
			if (currentJob != null && currentJob.page == pageidx) {
				return;
			}
			for (int i = 0; i < jobQueue.size(); i++) {
				PageBitmap pj = jobQueue.get(i);
				if (pj != null && pj.page == pageidx) {
					pj.scale = scale;
					pj.visibility = vis;
					pj.autoXml = autoXmlOpened;
					if (vis == 1 && i != 0) {
						jobQueue.remove(i);
						jobQueue.add(0, pj);
					}
					return;
				}
			}
			PageBitmap pj = new PageBitmap();
			pj.scale = scale;
			pj.page = pageidx;
			pj.visibility = vis;
			pj.autoXml = autoXmlOpened;
			if (vis == 1) {
				jobQueue.add(0, pj);
			} else {
				jobQueue.add(pj);
			}

			if (jobQueue.size() > 5)
				jobQueue.remove(5);
		}

		private void showImageMenu(Rect vr) {
			// The image menu does not take focus, closes on an outside touch, and keeps its screen
			// area in imageRect for its actions.
			imageRect = vr;
			PopupMenuView menu = new PopupMenuView(PageRender.this);
			setupImageToolbar(menu);
			menu.setOutsideTouchable(true);
			menu.setFocusable(false);
			menu.showAtLocation(renderView, vr);
			activePopup = menu;
		}

		private void handleLongPressNote(int page, int x, int y, PageRect v) {
			// Notes are handled only while enabled and outside the auto layout; an existing note's
			// menu wins, then a text line, and otherwise a runnable is posted with the press
			// position.
			longPressX = x;
			longPressY = y;
			if (noteEnabled && !autoXmlOpened) {
				if (showNoteMenuAt(page, x, y, v))// 菜单
					return;
				if (selectTextBlock(page, x, y, v))// 选择文本
					return;
				post(new LongPressRunnable(this, page, x, y, v));
			}
		}

		static void showImageMenu(MyView view, Rect vr) {
			view.showImageMenu(vr);
		}

		static void showNoteToolbar(MyView view, PageRect v) {
			view.showNoteToolbar(v);
		}

		private void showNoteToolbar(PageRect v) {
			// Anchors the selection menu 60 pixels above and below the selection's bounds in
			// window coordinates; a BadTokenException means the page window is gone, and the menu
			// is skipped.
			TextSelectionNote textNote = getSelectTextObject(-1);
			if (textNote == null)
				return;
			Rect vr = NoteObject.PointtoDP(textNote.bounds(), v.pixelScale);
			vr.top -= 60;
			vr.bottom += 60;
			vr.offset(-getContentScrollX() + v.getScreenLeft(), -getContentScrollY() + v.getScreenTop() + getWindowTop());

			PopupMenuView menu = new PopupMenuView(PageRender.this);
			setupNoteToolbar(menu);
			menu.setOutsideTouchable(true);
			menu.setFocusable(false);
			try {
				menu.showAtLocation(renderView, vr);
				activePopup = menu;
			} catch (WindowManager.BadTokenException ex) {
				// 页面已经不存在了。
			}
		}

		private boolean startTextSelection(int page, int x, int y, PageRect v) {
			// Only a selection on the touched page can be grabbed; a handle hit becomes the new
			// selectionMode.
			if (selectedText != null && selectedText.getPage() == page) {
				int h = selectedText.hitTestHandle(x, y, getScaleF(page));
				if (h == -1)
					return false;
				selectionMode = h;
				return true;
			}
			return false;
		}

		private boolean preparePageImage(int page, int scale, boolean overwrite) {
			// The scale is a percentage; a native result of 5 counts as success, and the
			// auto-layout variant is used while that mode is open.
			if (!preparePage(page, overwrite))
				return false;
			if (autoXmlOpened) {
				return document.PreparePageImage2(page, scale, deviceDPI, overwrite) == 5;
			}
			return document.PreparePageImage(page, scale, deviceDPI, overwrite) == 5;
		}

		private boolean preparePage(int page, boolean overwrite) {
			// Local files need no preparation; network pages count as ready only when PreparePage
			// returns 3.
			if (!netFile)
				return true;
			return document.PreparePage(page, overwrite) == 3;
		}

		private TiledView getUnusedView() {
			// Searches from the end down to index 1 for a tile showing no page and takes it out of
			// the list, otherwise creates a new child view; layoutTiledView inserts it into tiles
			// when it uses it for a newly revealed page.
			TiledView tile;
			for (int i = tiles.size() - 1; i > 0; i--) {
				tile = tiles.get(i);
				if (tile.getTopPageObject() == null) {
					tiles.remove(i);
					return tile;
				}
			}
			tile = new TiledView(PageRender.this, PageRender.this);
			this.addView(tile);
			return tile;
		}

		private TiledView getView() {
			// Hands out tiles in order from firstTileIndex, showing an existing one or adding a
			// new one, and advances the index either way.
			TiledView tile;
			int index = firstTileIndex;
			if (tiles.size() > index) {
				firstTileIndex = index + 1;
				tile = tiles.get(index);
				tile.setVisibility(View.VISIBLE);
				return tile;
			}
			firstTileIndex = index + 1;
			tile = new TiledView(PageRender.this, PageRender.this);
			tiles.add(tile);
			this.addView(tile);
			return tile;
		}

		/* 图片菜单 */
		private void setupImageToolbar(PopupMenuView menu) {
			// Copy, save, share and close entries for an image.
			List<OptionMenu> menuImages = new ArrayList<OptionMenu>();
			OptionMenu menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_copy);
			menuImage.setImage(R.drawable.n_copy);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_save);
			menuImage.setImage(R.drawable.n_picsave);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setImage(R.drawable.n_share_epub);
			menuImage.setId(R.id.btn_share);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_close);
			menuImage.setImage(R.drawable.n_close_white);
			menuImages.add(menuImage);

			menu.setMenuItems(menuImages);
			menu.setOnMenuClickListener(new ImageMenuListener(this, menu));
		}

		private void setupNoteToolbar(PopupMenuView menu) {
			// Menu for a fresh text selection; the dictionary entry appears only when that feature
			// is enabled.
			List<OptionMenu> menuImages = new ArrayList<OptionMenu>();
			OptionMenu menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_highlight);
			menuImage.setTitleRes(R.string.text_highlight);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_underline);
			menuImage.setTitleRes(R.string.text_underline);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_strikethrough);
			menuImage.setTitleRes(R.string.text_strikethrough);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_copy);
			menuImage.setTitleRes(R.string.text_copy);
			menuImages.add(menuImage);

			// 开启词典功能
			if (DictionaryListener.isEnable()) {
				menuImage = new OptionMenu();
				menuImage.setId(R.id.btn_dictionary);
				menuImage.setTitleRes(R.string.text_dictionary);
				menuImages.add(menuImage);
			}

			menu.setMenuItems(menuImages);
			menu.setOnMenuClickListener(new NoteOptionMenuListener(this));
		}

		private void setupNoteToolbar1(PopupMenuView menu) {
			// Menu for an existing note: copy, colour, edit and delete.
			List<OptionMenu> menuImages = new ArrayList<OptionMenu>();
			OptionMenu menuImage = new OptionMenu();
			menuImage.setTitleRes(R.string.text_copy);
			menuImage.setId(R.id.btn_copytext);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_color);
			menuImage.setTitleRes(R.string.text_setcolor);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_edit);
			menuImage.setTitleRes(R.string.text_edit);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_delete);
			menuImage.setTitleRes(R.string.text_delete);
			menuImages.add(menuImage);

			menu.setMenuItems(menuImages);
			menu.setOnMenuClickListener(new NoteMenuClickListener(this));
		}

		private void setupNoteToolbar2(PopupMenuView menu) {
			// Menu for a long press where no note or text was hit: start a selection, add an
			// annotation or draw a curve.
			List<OptionMenu> menuImages = new ArrayList<OptionMenu>();
			OptionMenu menuImage = new OptionMenu();
			menuImage.setTitleRes(R.string.text_select_text);
			menuImage.setId(R.id.btn_select_text);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_add_annotation);
			menuImage.setTitleRes(R.string.text_write_annotation);
			menuImages.add(menuImage);

			menuImage = new OptionMenu();
			menuImage.setId(R.id.btn_pencil);
			menuImage.setTitleRes(R.string.text_curve);
			menuImages.add(menuImage);

			menu.setMenuItems(menuImages);
			menu.setOnMenuClickListener(new MenuClickListener(this));
		}

		// 翻页时自动添加队列
		public void addToGetPageImageQueue(int startPage, int endPage, int vis) {
			// Both ends are clamped to 1..mPageCount first. Visible ranges are walked from the end
			// so each page pushed to the front leaves the first page first: pages 3..5 are pushed
			// as 5, 4, 3 and end up queued as 3, 4, 5. Prefetch ranges are appended in page order,
			// and a reversed range is walked downward.
			int index;
			if (startPage < 1)
				startPage = 1;
			if (startPage > mPageCount)
				startPage = mPageCount;
			if (endPage < 1)
				endPage = 1;
			if (endPage > mPageCount)
				endPage = mPageCount;
			// In this mode missing pages are prepared synchronously here instead of being queued.
			if (mUsePageCacheImage) {
				if (startPage > endPage) {
					index = startPage;
					while (index >= endPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null) {
							preparePageImage(index, (int) (getPageScale(index) * 100), true);
						}
						index--;
					}
				} else if (vis == 1) {
					index = endPage;
					while (index >= startPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null) {
							preparePageImage(index, (int) (getPageScale(index) * 100), true);
						}
						index--;// 从后面开始加入队列，显示靠前
					}
				} else {
					index = startPage;
					while (index <= endPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null) {
							preparePageImage(index, (int) (getPageScale(index) * 100), true);
						}
						index++;
					}
				}
			} else {
				jobLock.lock();
				if (startPage > endPage) {
					index = startPage;
					while (index >= endPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null && preparePage(index, true)) {
							enqueuePageJob(index, getPageScale(index), vis);
						}
						index--;
					}
				} else if (vis == 1) {
					index = endPage;
					while (index >= startPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null && preparePage(index, true)) {
							enqueuePageJob(index, getPageScale(index), vis);
						}
						index--;// 从后面开始加入队列，显示靠前
					}
				} else {
					index = startPage;
					while (index <= endPage) {
						if (imageCache.objectForPage(index, getPageScale(index), autoXmlOpened) == null && preparePage(index, true)) {
							enqueuePageJob(index, getPageScale(index), vis);
						}
						index++;
					}
				}
				synchronized (jobMonitor) {
					// The render thread is woken once after the whole range instead of once per
					// page.
					jobMonitor.notify();// 合并发出一次
				}
				jobLock.unlock();
			}
		}

		public boolean canShowNote() {
			// Notes are drawn and hit-tested only while the user shows them and the auto layout is
			// closed.
			return (noteVisible && !autoXmlOpened);
		}

		public boolean canSwipe(int dir) {
			// Swipes turn pages only in single-page mode and not during selection, note resizing
			// or a turn animation; direction 1 needs the view scrolled to the top and direction 0
			// needs the bottom on screen, e.g. offset 1080 on a 1920 px screen with 3000 px
			// content reaches 3000 and is allowed.
			if (layoutMode != PLM_SINGLE)
				return false;
			if (inTextSelect) {
				return false;
			}
			if (selectedNote != null && resizeHandleIndex != -1) {
				return false;
			}

			int t = getContentScrollY();
			if (t != 0 && dir == 1) {
				return false;
			}
			if (dir == 0 && (t + screenSize.y) < lastMeasuredHeight)
				return false;
			// 滑动时锁定
			return !swiping;
		}

		public void clearAllJob() {
			// Empties the queue under the lock; a job already taken by the render thread still
			// finishes.
			jobLock.lock();
			jobQueue.clear();
			jobLock.unlock();
		}

		public void close() {
			// Popups and toolbars close first; then the thread is told to stop and woken every 500
			// ms until it ends, and only then is the document closed.
			dismissActivePopup();
			closeScreenShot();
			closeToolbar(false);
			closeMoreMenu();
			Log.d(TAG, "check job thread");
			stop_thread = true;
			synchronized (jobMonitor) {
				jobMonitor.notify();
			}
			while (jobThread != null && jobThread.isAlive()) {
				try {
					Thread.sleep(500);
				} catch (InterruptedException e) {
					e.printStackTrace();
				}

				synchronized (jobMonitor) {
					jobMonitor.notify();
				}
			}
			CAJReaderManager.Instance().closeFile(document);
			ReaderExLib.ResetImageCache();
			Log.d(TAG, "job thread is stop");
		}

		public void doubleTap(float x, float y) {
			// A double tap away from the side bands switches between FITWIDTH and FITWIDTH2, with
			// NUMBER going back to FITWIDTH; on a side band it clears any selection and jumps to
			// the last page near the bottom or the first page near the top.
			Log.d(TAG, "onDoubleTap");
			int scrollX = getContentScrollX();
			int scrollY = getContentScrollY();
			int x1 = (int) (x - scrollX);
			Log.d(TAG, "doubleTap x1=" + x1 + " y1=" + (int) (y - scrollY));
			if (x1 >= ReaderDimens.tapBoxWidth && x1 <= screenSize.x - ReaderDimens.tapBoxWidth) {
				if (!autoXmlOpened) {
					PageScaleMode mode = ScaleMode;
					if (mode == PageScaleMode.FITWIDTH2 || mode == PageScaleMode.NUMBER) {
						ScaleMode = PageScaleMode.FITWIDTH;
					} else {
						ScaleMode = PageScaleMode.FITWIDTH2;
					}
					recalcLayout();
				}
				return;
			}
			clearTextSelection();
			int height = screenSize.y;
			int margin = ReaderDimens.tapBoxWidth;
			if (y > height - margin) {
				goToLastPage();
			} else if (y < margin) {
				goToFirstPage();
			}
		}

		public void editNote(NoteObject note, NoteSelectCallback callback) {
			// Opens the note edit dialog without dimming the page; the callback may be null.
			if (note == null) {
				return;
			}

			NavDialog fragment = new NavDialog();
			fragment.setActivity(PageRender.this);
			fragment.setNote(note);
			fragment.setCallback(callback);
			fragment.setDimBackground(false);
			fragment.show(getSupportFragmentManager(), "NoteEditDialog", false, false);
		}

		public NoteObject getCurveObject(int page) {
			// Returns the curve being drawn only to the page it is drawn on.
			if (curveDrawer != null && curveDrawer.getPage() == page) {
				return curveDrawer;
			}
			return null;
		}

		public int getDeviceDPI() {
			return deviceDPI;
		}

		public PageBitmap getNextJob() {
			// Visible jobs are taken first, otherwise the first queued one; the scale is read
			// again at dequeue so a zoom made after queueing is honoured, and currentJob is
			// cleared even when the queue is empty.
			jobLock.lock();
			PageBitmap pj = null;
			currentJob = null;
			for (int i = 0; i < jobQueue.size(); i++) {
				PageBitmap p = jobQueue.get(i);
				if (p.visibility != 1)
					continue;
				p.scale = getPageScale(p.page);
				jobQueue.remove(i);
				pj = p;
				currentJob = p;
				break;
			}
			if (pj == null && jobQueue.size() > 0) {
				pj = jobQueue.get(0);
				pj.scale = getPageScale(pj.page);
				jobQueue.remove(0);
				currentJob = pj;
			}
			jobLock.unlock();
			return pj;
		}

		public PixmapObject getPageCGImage(int pageidx, float scale, boolean overwrite) {
			// Pixel size is page size * scale * deviceDPI / 7200, e.g. 60000 at scale 1 and 320
			// dpi gives 2666; drawing is skipped when memory is short, a render slower than
			// CacheQueue.CACHE_TIME gets a hash key, and an OutOfMemoryError asks handler1 to
			// clear the cache.
			PageSize ps = pageSizes.get(pageidx - 1);
			int width = (int) (ps.width * scale * deviceDPI / 7200);
			int height = (int) (ps.height * scale * deviceDPI / 7200);
			if (!memAvailable(pageidx, scale))
				return null;
			PixmapObject pixmap = null;
			try {
				if (mUsePageCacheImage) {
					if (overwrite) {
						pixmap = document.GetPageImage2(pageidx, (int) (scale * 100), deviceDPI);
					} else {
						pixmap = document.GetPageImage(pageidx, (int) (scale * 100), deviceDPI);
					}
				} else {
					long startTime = System.currentTimeMillis();
					if (overwrite) {
						pixmap = document.DrawPageSlice2(pageidx, 0, 0, (int) (scale * 100), 0, 0, width, height, deviceDPI);
					} else {
						pixmap = document.DrawPageSlice1(pageidx, 0, 0, (int) (scale * 100), 0, 0, width, height, deviceDPI);
					}

					long totalTime = System.currentTimeMillis() - startTime;
					if (pixmap != null && totalTime > CacheQueue.CACHE_TIME) {
						pixmap.setKey(GeneralUtil.getHashKey(document.getPathName(), pageidx, (int) (scale * 100)));
					}
				}
				if (pixmap != null) {
					pixmap.setPageAndScale(pageidx, scale);
					pixmap.getBitmap();
				}
			} catch (OutOfMemoryError e) {
				Log.d(TAG, "OutOfMemoryError");
				handler1.sendEmptyMessage(1);
			}

			return pixmap;
		}

		public PixmapObject getPageCGImage2(int pageidx, float scale) {
			// Same sizing and memory check as getPageCGImage but always drawn with DrawPageSlice1
			// and never given a cache key.
			PageSize ps = pageSizes.get(pageidx - 1);
			int width = (int) (ps.width * scale * deviceDPI / 7200);
			int height = (int) (ps.height * scale * deviceDPI / 7200);
			if (!memAvailable(pageidx, scale))
				return null;
			PixmapObject pixmap = null;
			try {
				pixmap = document.DrawPageSlice1(pageidx, 0, 0, (int) (scale * 100), 0, 0, width, height, deviceDPI);
				if (pixmap != null) {
					pixmap.setPageAndScale(pageidx, scale);
					pixmap.getBitmap();
				}
			} catch (OutOfMemoryError e) {
				Log.d(TAG, "OutOfMemoryError");
				handler1.sendEmptyMessage(1);
			}
			return pixmap;
		}

		public PixmapObject getPageImage(int pageidx, float scale, int visible) {
			// Returns a cached image at once even if its scale is off, and queues a new render
			// when it differs from the request by more than 0.15: a cached 1.0 asked at 1.1 is
			// reused as is, asked at 1.2 it is reused and re-rendered. In cache-image mode a
			// render is queued only when the page image could be prepared.
			PixmapObject pixmap = null;
			if (pageidx < 1 || pageidx > mPageCount)
				return pixmap;
			PageBitmap pb = imageCache.objectForPage(pageidx, scale, autoXmlOpened);
			if (pb != null) {
				pixmap = pb.pixmap;
				if (!(Math.abs(scale - pb.scale) > 0.15)
						|| mUsePageCacheImage && !preparePageImage(pageidx, (int) (scale * 100), true)) {
					return pixmap;
				}
			} else if (mUsePageCacheImage && !preparePageImage(pageidx, (int) (scale * 100), true)) {
				return pixmap;
			}
			preparePageJob(pageidx, scale, visible);
			return pixmap;
		}

		public PageNoteObjects getPageObjects(int page, boolean forAdd) {
			// Lets tiles reach the activity's per-page note sets.
			return render.getPageNotes(page, forAdd);
		}

		public void getPageSize() {
			// Rebuilds both lists from scratch for every page; network pages not yet prepared, and
			// sizes outside the accepted range, get 60000 by 80000 in their place until
			// readerMessage receives message 5 for that page.
			pageRects.clear();
			pageSizes.clear();
			if (autoXmlOpened) {
				for (int i = 0; i < mPageCount; i++) {
					PageRect pageRect = new PageRect();
					pageRects.add(pageRect);
					PageSize ps = new PageSize();
					int[] wh = document.GetPageSize1(i + 1);
					ps.width = wh[0];
					ps.height = wh[1];
					pageSizes.add(ps);
				}
			} else {
				for (int i = 0; i < mPageCount; i++) {
					PageRect pageRect = new PageRect();
					pageRects.add(pageRect);
					PageSize pageSize = new PageSize();
					if (preparePage(i + 1, false)) {
						int[] wh = document.GetPageSize(i + 1);
						pageSize.width = wh[0];
						pageSize.height = wh[1];
						if (wh[0] <= 0 || wh[0] > 600000)
							pageSize.width = 60000;
						if (wh[1] <= 0 || wh[1] > 800000)
							pageSize.height = 80000;
					} else {
						pageSize.width = 60000;
						pageSize.height = 80000;
					}
					pageSizes.add(pageSize);
				}
			}

			updatePageSizes();
		}

		public void layoutTiledView() {
			// Main layout pass: the strategy finds the visible pages, their images are queued with
			// top priority, and each visible page is matched to a tile that is re-laid only when
			// its page, scale or the configuration changed.
			int scrollY = getContentScrollY();

			layoutStrategy.updateVisiblePages(this.render, scrollY, scrollY);

			// 预取页面图像
			addToGetPageImageQueue(mTopPage, mLastPage, 1);

			showPageNum();

			pendingPages.clear();
			layoutStrategy.collectPageInfos(this.render, null, pendingPages);
			if (pendingPages.size() == 0) {
				return;
			}
			// Single-page mode keeps one tile and acts only when exactly one page is pending.
			if (layoutMode == PLM_SINGLE) {
				if (pendingPages.size() == 1) {
					TiledView tile;
					PageDisplayInfo newPageObject = pendingPages.get(0);
					if (tiles.size() > 0) {
						tile = tiles.get(0);
					} else {
						tile = getView();
					}
					PageDisplayInfo oldPageObject = tile.getTopPageObject();
					if (oldPageObject == null || oldPageObject.pageNumber != newPageObject.pageNumber || oldPageObject.scale != newPageObject.scale
							|| isConfigurationChanged) {
						tile.setViewPages(newPageObject, null);
						int l = newPageObject.origin.x;
						int t = newPageObject.origin.y;
						tile.layoutView(l, t, l + newPageObject.width, t + newPageObject.height);
					}
				}
			} else {
				// Continuous mode reuses tiles by position: scrolling down moves tiles above the
				// new first page to the end of the list and empties them, scrolling up inserts
				// tiles for newly revealed pages in front, and the remaining pages are then mapped
				// onto the following tiles in order.
				firstTileIndex = 0;
				PageDisplayInfo newPageObject = pendingPages.get(0);
				if (tiles.size() > 0) {
					PageDisplayInfo oldPageObject = tiles.get(0).getTopPageObject();
					int oldPage = oldPageObject.pageNumber;
					int newPage = newPageObject.pageNumber;
					TiledView tile;
					if (oldPage < newPage) {
						for (int i = 0; tiles.size() > i; i++) {
							tile = tiles.get(0);
							PageDisplayInfo od = tile.getTopPageObject();
							if (od != null && od.pageNumber == newPageObject.pageNumber)
								break;
							tile.setViewPages(null, null);
							tiles.add(tile);
							tiles.remove(0);
						}
						for (int i = 0; i < pendingPages.size(); i++) {
							tile = getView();
							PageDisplayInfo pageObject = pendingPages.get(i);
							PageDisplayInfo oldPageObject2 = tile.getTopPageObject();
							if (oldPageObject2 == null || oldPageObject2.pageNumber != pageObject.pageNumber || oldPageObject2.scale != pageObject.scale
									|| isConfigurationChanged) {
								tile.setViewPages(pageObject, null);
								int l = pageObject.origin.x;
								int t = pageObject.origin.y;
								tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
							}
						}
					} else if (oldPage > newPage) {
						for (int i = 0; i < pendingPages.size(); i++) {
							PageDisplayInfo pageObject = pendingPages.get(i);
							if (oldPageObject.pageNumber > pageObject.pageNumber) {
								tile = getUnusedView();
								tile.setViewPages(pageObject, null);
								int l = pageObject.origin.x;
								int t = pageObject.origin.y;
								tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
								tiles.add(firstTileIndex, tile);
								firstTileIndex++;
							} else if (oldPageObject.pageNumber == pageObject.pageNumber) {
								if (isConfigurationChanged) {
									tile = getUnusedView();
									tile.setViewPages(pageObject, null);
									int l = pageObject.origin.x;
									int t = pageObject.origin.y;
									tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
								}
								break;
							}
						}
						for (int i = firstTileIndex; i < pendingPages.size(); i++) {
							tile = getView();
							PageDisplayInfo pageObject = pendingPages.get(i);
							PageDisplayInfo oldPageObject2 = tile.getTopPageObject();
							if (oldPageObject2 == null || oldPageObject2.pageNumber != pageObject.pageNumber || oldPageObject2.scale != pageObject.scale
									|| isConfigurationChanged) {
								tile.setViewPages(pageObject, null);
								int l = pageObject.origin.x;
								int t = pageObject.origin.y;
								tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
							}
						}
					} else {
						for (int i = 0; i < pendingPages.size(); i++) {
							tile = getView();
							PageDisplayInfo pageObject = pendingPages.get(i);
							PageDisplayInfo oldPageObject2 = tile.getTopPageObject();
							if (oldPageObject2 == null || oldPageObject2.pageNumber != pageObject.pageNumber || oldPageObject2.scale != pageObject.scale
									|| isConfigurationChanged) {
								tile.setViewPages(pageObject, null);
								int l = pageObject.origin.x;
								int t = pageObject.origin.y;
								tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
							}
						}
					}
				} else {
					for (int i = 0; i < pendingPages.size(); i++) {
						TiledView tile = getView();
						PageDisplayInfo pageObject = pendingPages.get(i);
						PageDisplayInfo oldPageObject3 = tile.getTopPageObject();
						if (oldPageObject3 == null || oldPageObject3.pageNumber != pageObject.pageNumber || oldPageObject3.scale != pageObject.scale
								|| isConfigurationChanged) {
							tile.setViewPages(pageObject, null);
							int l = pageObject.origin.x;
							int t = pageObject.origin.y;
							tile.layoutView(l, t, l + pageObject.width, t + pageObject.height);
						}
					}
				}
				hideSpareTiles();
			}
			isConfigurationChanged = Boolean.FALSE;

			// When the visible range grows upward or downward, the page above or the two pages
			// below are queued at low priority; a range moving from 5..6 to 4..5 queues pages
			// 3..4.
			if (mTopPage < prevTopPage) {
				addToGetPageImageQueue(mTopPage - 1, mTopPage, 0);
			}
			if (mLastPage > prevLastPage) {
				addToGetPageImageQueue(mLastPage + 1, mLastPage + 2, 0);
			}
			prevTopPage = mTopPage;
			prevLastPage = mLastPage;
		}

		public boolean memAvailable(int pageidx, float scale) {
			// Needs four bytes per pixel, so a 2666 by 3555 page needs 37910520 bytes; when that
			// exceeds the available memory the cache is cleared through handler1 and false is
			// returned, while pages outside the range always pass.
			if (pageidx < 1 || pageidx > mPageCount)
				return true;
			PageSize ps = pageSizes.get(pageidx - 1);
			int width = (int) (ps.width * scale * deviceDPI / 7200);
			int height = (int) (ps.height * scale * deviceDPI / 7200);
			long availMem = GeneralUtil.getAvailMem();
			long pageMem = width * 4 * height;
			Log.d(TAG, "availmem=" + availMem + ", need=" + pageMem);
			Log.d(TAG, "width=" + width + ", height=" + height + ",scale=" + scale + ",deviceDPI=" + deviceDPI);
			if (availMem < pageMem) {
				handler1.sendEmptyMessage(1);
				Log.d(TAG, "CLEAR_IMAGE_CACHE");
				return false;
			}
			return true;
		}

		public void onClick(float x, float y) {
			// Taps on the left or right band move the view: in continuous mode a top or bottom
			// band scrolls by one screen minus tapBoxWidth, e.g. from 1000 to 2820 on a 1920 px
			// screen with a 100 px band, clamped to the content; in single-page mode the same
			// bands turn the page. A tap that did not scroll posts the single-tap action.
			clearTextSelection();
			int scrollX = getContentScrollX();
			int scrollY = getContentScrollY();
			int x1 = (int) (x - scrollX);
			int y1 = (int) (y - scrollY);
			Log.d(TAG, "onClick x1=" + x1 + " y1=" + y1);
			if (x1 < ReaderDimens.tapBoxWidth || x1 > screenSize.x - ReaderDimens.tapBoxWidth) {
				int margin = ReaderDimens.tapBoxWidth;
				if (layoutMode == PLM_CONTINUOUS) {
					int newY;
					if (y1 > screenSize.y - margin) {
						newY = screenSize.y - ReaderDimens.tapBoxWidth + scrollY;
						if (newY > getMaxScrollY()) {
							newY = getMaxScrollY();
						}
					} else if (y1 < margin) {
						newY = scrollY - (screenSize.y - ReaderDimens.tapBoxWidth);
						if (newY < 0) {
							newY = 0;
						}
					} else {
						newY = scrollY;
					}
					if (newY != scrollY) {
						smoothScrollContentTo(scrollX, newY);
						return;
					}
				} else {
					if (y > screenSize.y - margin) {
						goToNextPage();
					} else if (y < margin) {
						goToPreviousPage();
					}
				}
			}
			post(new SingleTapRunnable(this));
		}

		@Override
		public boolean onDown(MotionEvent e) {
			return false;
		}

		@Override
		public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
			Log.e(TAG, "onFling");
			return true;
		}

		/**
		 * Does nothing, so children keep the positions set by TiledView.layoutView instead of
		 * FrameLayout's own layout.
		 */
		@Override
		protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
			Log.d(TAG, "onLayout");
		}

		/**
		 * 长按对应方法
		 */
		@Override
		public void onLongPress(MotionEvent e) {
			// Event coordinates are in content space; they are made relative to the pressed page's
			// screen position before the note and text checks.
			Log.d(TAG, "onLongPress x=" + e.getX() + " y=" + e.getY());
			int x1 = (int) e.getX();
			int y1 = (int) e.getY();
			int page = findPageAt(x1, y1);
			if (page != 0) {
				PageRect v = pageRects.get(page - 1);
				handleLongPressNote(page, x1 - v.getScreenLeft(), y1 - v.getScreenTop(), v);
			}
		}

		/**
		 * Pages are laid out only once sizes exist, and the measured size is never smaller than
		 * the screen. With one page and an unchanged size the tiles are refreshed here, because no
		 * size change will follow. When the view is scrolled and the height changes, a target is
		 * derived from the saved ratio, the horizontal offset is scaled by the width change (300
		 * at 1080 becomes 600 at 2160), and restoreScroll hands it to onSizeChanged.
		 */
		@Override
		protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
			View.MeasureSpec.getMode(widthMeasureSpec);
			View.MeasureSpec.getSize(widthMeasureSpec);
			View.MeasureSpec.getMode(heightMeasureSpec);
			View.MeasureSpec.getSize(heightMeasureSpec);
			int scrollY = getContentScrollY();
			int scrollX = getContentScrollX();
			if (pageSizes.size() > 0) {
				layoutStrategy.layoutPages(this.render);
			}
			int width;
			if (layoutStrategy.contentSize.width < screenSize.x) {
				width = screenSize.x;
			} else {
				width = layoutStrategy.contentSize.width;
			}
			int height;
			if (layoutStrategy.contentSize.height < screenSize.y) {
				height = screenSize.y;
			} else {
				height = layoutStrategy.contentSize.height;
			}
			Log.d(TAG, "onMeasure " + width + "," + height + ", scale " + mScale);
			setMeasuredDimension(width, height);
			if (lastMeasuredWidth == width && lastMeasuredHeight == height && mPageCount == 1) {
				refreshViewThread();
			}
			if (scrollY != 0 && height != lastMeasuredHeight) {
				if (layoutMode == PLM_CONTINUOUS) {
					double ratio = continuousScrollRatio;
					restoreScroll = true;
					long newY;
					if (IsSingleToContinuous) {
						// Right after a switch from single-page mode the saved ratio is applied
						// within the current page's span, e.g. 0.5 on a page spanning 3000..5000
						// gives 4000.
						IsSingleToContinuous = false;
						PageRect cur = pageRects.get(mCurPage - 1);
						newY = (long) (ratio * (cur.bottom - cur.top)) + cur.top;
					} else {
						newY = (long) (ratio * height);
					}
					oldX = scrollX * width / lastMeasuredWidth;
					oldY = (int) newY;
				} else {
					double ratio = singleScrollRatio;
					restoreScroll = true;
					SingleOldX = scrollX * width / lastMeasuredWidth;
					SingleOldY = (int) (long) (ratio * height);
				}
			}
			lastMeasuredWidth = width;
			lastMeasuredHeight = height;
		}

		public void onScale(float factor) {
			// Pinch zoom multiplies the current scale, keeps it within 0.2..maxScale and sets
			// ScaleMode to NUMBER, which the next double tap turns back to FITWIDTH; it is ignored
			// while the auto layout is open.
			if (!autoXmlOpened) {
				float scale = mScale * factor;
				Log.d(TAG, "onScale " + scale);
				setScale(Math.max(0.2F, Math.min(scale, maxScale)));
				ScaleMode = PageScaleMode.NUMBER;
				recalcLayout();
			}
		}

		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			return false;
		}

		/**
		 * 滚轮滚动
		 */
		@Override
		public void onScrollChanged(int l, int t, int oldl, int oldt) {
			// Both branches recompute the ratio from the vertical scroll view rather than from t,
			// the restore branch also clears restoreScroll, and the tiles are refreshed after
			// every call.
			super.onScrollChanged(l, t, oldl, oldt);
			if (!restoreScroll) {
				t = getContentScrollY();
				if (layoutMode != PLM_CONTINUOUS) {// 单页阅读
					singleScrollRatio = (float) t / layoutStrategy.contentSize.height;
				} else {// 连续
					continuousScrollRatio = (double) t / layoutStrategy.contentSize.height;
				}
			} else {
				restoreScroll = false;
				t = getContentScrollY();
				if (layoutMode != PLM_CONTINUOUS) {// 单页阅读
					singleScrollRatio = (float) t / layoutStrategy.contentSize.height;
				} else {// 连续
					continuousScrollRatio = (double) t / layoutStrategy.contentSize.height;
				}
			}
			refreshViewThread();
		}

		@Override
		public void onShowPress(MotionEvent e) {
			Log.d(TAG, "onShowPress");
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			Log.d(TAG, "onSingleTapUp");
			return false;
		}

		@Override
		protected void onSizeChanged(int w, int h, int oldw, int oldh) {
			super.onSizeChanged(w, h, oldw, oldh);
			if (mPageCount == 0 || pageSizes.size() == 0 || pageRects.size() == 0)
				return;

			if (!sizeReady) {
				sizeReady = true;
			}
			if (pendingPage != 0) {
				if (layoutMode == PLM_CONTINUOUS) {
					((ContinuousPageLayout) layoutStrategy).scrollToPageQuick(this.render, pendingPage, -1, -1);
				} else
					layoutStrategy.scrollToPage(this.render, pendingPage, -1, -1);
				pendingPage = 0;
			} else if (IsSingleToContinuous) {
				IsSingleToContinuous = false;
				layoutStrategy.scrollToPageQuick(this.render, mCurPageConvertBak, -1, -1);
			} else {
				if (restoreScroll) {// 恢复阅读位置
					int x = getContentScrollX();
					int y = getContentScrollY();
					if (layoutMode == PLM_CONTINUOUS) {
						if (x != oldX || y != oldY) {
							horizontalScroll.scrollTo(oldX, oldY);
							verticalScroll.scrollTo(oldX, oldY);
							return;
						}
					} else {
						if (x != SingleOldX || y != SingleOldY) {
							horizontalScroll.scrollTo(SingleOldX, SingleOldY);
							verticalScroll.scrollTo(SingleOldX, SingleOldY);
							return;
						}
					}
				}
				refreshViewThread();
			}
		}

		@Override
		public boolean onTouchEvent(MotionEvent event) {
			this.gestureDetector.onTouchEvent(event);
			return true;
		}

		public void recalcLayout() {
			// Only requests a new measure; the layout work happens in onMeasure and the size
			// callbacks.
			requestLayout();
		}

		public void refreshViewThread() {
			layoutTiledView();
		}

		public void relayoutToolbar() {
			// Rebuilds shown popups at the new screen width after a configuration change.
			if (toolbarShown) {
				closeToolbar(false);
				showToolbar();
			}
			if (morePanelPopup != null) {
				morePanelPopup.dismiss();
				morePanelPopup = null;
				showMorePanel(null);
			}
		}

		public void swipeLeft() {
			// Swiping left goes to the next page and right to the previous one, each only when
			// canSwipe allows it.
			if (canSwipe(0)) {
				int newPage = mCurPage;
				if (newPage != mPageCount) {
					newPage++;
					turnToPage(newPage, -1, -1);
				}
			}
		}

		public void swipeRight() {
			if (canSwipe(1)) {
				int newPage = mCurPage;
				if (newPage > 1) {
					turnToPage(newPage - 1, -1, -1);
				}
			}
		}

		public boolean touchEvent(MotionEvent evt) {
			// Positions arrive relative to the visible area and get the scroll offset added to
			// become content coordinates; returning false leaves the event to the caller.
			int x = (int) (evt.getX() + getContentScrollX());
			int y = (int) (evt.getY() + getContentScrollY());
			Log.d(TAG, "touchEvent " + (evt.getAction() & MotionEvent.ACTION_MASK) + ", x=" + evt.getX() + ",y=" + evt.getY());
			switch (evt.getAction() & MotionEvent.ACTION_MASK) {
				case MotionEvent.ACTION_DOWN: {
					Log.d(TAG, "ACTION_DOWN ");
					// 获取点下的坐标值，画曲线使用
					lastTouchX = touchDownX = evt.getX();
					lastTouchY = touchDownY = evt.getY();
					touchPage = findPageAt(x, y);
					if (touchPage == 0)
						return false;

					PageRect v = pageRects.get(touchPage - 1);
					int x1 = x - v.getScreenLeft();
					int y1 = y - v.getScreenTop();
					// A new curve takes its page and first point from the first touch on a page.
					if (pencilMode && curveDrawer.getPage() == 0) {// 新的正在绘制的曲线
						curveDrawer.setPage(touchPage);
						curveDrawer.addPoint(new Point(NoteObject.DPtoPoint(x1, getScaleF(touchPage)), NoteObject.DPtoPoint(y1, getScaleF(touchPage))));
					}
					// Outside a selection drag the first matching state wins: a shown selection
					// may have a handle grabbed, otherwise it is cleared; a pending start anchors
					// a new selection; a selected note checks its resize handles; otherwise a note
					// under the finger becomes selected.
					if (!inTextSelect) {
						if (hasSelectedText()) {
							dismissActivePopup();
							if (touchPage == 0)
								return false;
							Log.d(TAG, "ACTION_DOWN page=" + touchPage);
							if (startTextSelection(touchPage, x1, y1, v)) {
								Log.d(TAG, "inTextSelectProcess:" + selectionMode);
								inTextSelect = true;
								Point p;
								// Handle 0 fixes the other end at the selection's end point,
								// handle 1 at its start point.
								if (selectionMode == 0) {
									p = getSelectTextObject(-1).getEndPoint();
								} else if (selectionMode == 1) {
									p = getSelectTextObject(-1).getStartPoint();
								} else {
									return true;
								}
								selectEndX = p.x;
								selectEndY = p.y;
								return true;
							}
							clearTextSelection();
						} else if (pendingTextStart) {
							inTextSelect = true;
							pendingTextStart = false;
							selectEndX = NoteObject.DPtoPoint(x1, getScaleF(touchPage));
							selectEndY = NoteObject.DPtoPoint(y1, getScaleF(touchPage));
							return true;
						} else if (selectedNote != null) {
							resizeHandleIndex = selectedNote.resizeBoxHitTest(x1, y1, getScaleF(selectedNote.getPage()));
							if (resizeHandleIndex == -1) {
								clearSelectedNote();
							}
						} else {
							NoteObject note = findNoteAt(touchPage, x1, y1);
							if (note == null || note.isSelected())
								return false;
							selectNote(note);
						}
						touchHandled = true;
					}
					break;
				}
				case MotionEvent.ACTION_MOVE: {
					Log.d(TAG, "ACTION_MOVE inTextSelectProcess=" + inTextSelect);

					if (inTextSelect && touchPage > 0) {
						PageRect v = pageRects.get(touchPage - 1);
						int x1 = x - v.getScreenLeft();
						int y1 = y - v.getScreenTop();
						extendTextSelection(touchPage, x1, y1, v);
						return true;
					}
					if (pencilMode && touchPage > 0) {
						Log.d(TAG, "pp:" + evt.getX() + "," + evt.getY() + ";" + touchDownX + "," + touchDownY);
						// A curve point is added only after a move of more than 2 pixels from the
						// last point.
						if (Math.abs(evt.getX() - touchDownX) > 2 || Math.abs(evt.getY() - touchDownY) > 2) {
							touchDownX = evt.getX();
							touchDownY = evt.getY();
							PageRect v = pageRects.get(touchPage - 1);
							int x1 = x - v.getScreenLeft();
							int y1 = y - v.getScreenTop();
							curveDrawer.addPoint(new Point(NoteObject.DPtoPoint(x1, getScaleF(touchPage)), NoteObject.DPtoPoint(y1, getScaleF(touchPage))));
							invalidateNoteRegion(curveDrawer);
						}
						return true;
					}
					if (selectedNote != null && resizeHandleIndex != -1) {
						float fc = evt.getX();
						float fr = evt.getY();
						int dc = (int) (fc - lastTouchX);
						int dr = (int) (fr - lastTouchY);
						// A note drag is applied only after more than 20 pixels since the last
						// applied step, which then becomes the new reference.
						if (Math.abs(dc) > 20 || Math.abs(dr) > 20) {
							moveResizedNote(dc, dr);
							lastTouchX = fc;
							lastTouchY = fr;
							return true;
						}
					}
					break;
				}
				case MotionEvent.ACTION_UP:
					Log.d(TAG, "ACTION_UP " + inTextSelect);
					if (pencilMode && curveDrawer != null) {
						curveDrawer.endStroke();
					}
					// Ending a selection drag shows the selection menu.
					if (inTextSelect) {
						if (getSelectTextObject(-1) != null && touchPage > 0) {
							showNoteToolbar(pageRects.get(touchPage - 1));
						}
						selectionMode = -1;
						inTextSelect = false;
						return true;
					}
					if (selectedNote != null && noteResized) {
						noteResized = false;
						selectedNote.sort();
					}
					break;
			}
			return false;
		}

		public void turnToPage(int newPage, int x, int y) {
			// Out-of-range pages are ignored, and an in-page position goes through convertUnits
			// from 7200 to the target page's scale. In single-page mode with a tile on screen, the
			// old tile leaves tiles as animatingTile, the strategy scroll lays out the new page,
			// and both slide for 1000 ms, left for forward turns and right for backward ones, each
			// by at least the view width.
			if (newPage < 1 || newPage > mPageCount) {
				return;
			}
			if (x != -1) {
				x = (int) LayoutStrategy.convertUnits(x, getScaleF(newPage), 7200F);
				y = (int) LayoutStrategy.convertUnits(y, getScaleF(newPage), 7200F);
			}

			if (layoutMode == PLM_SINGLE && tiles.size() > 0) {
				if (animatingTile != null) {
					removeView(animatingTile);
					animatingTile = null;
				}
				animatingTile = tiles.get(0);// tiles内只有一个page
				int oldPage = animatingTile.getTopPage();
				tiles.remove(0);
				firstTileIndex = 0;
				layoutStrategy.scrollToPage(this.render, newPage, x, y);
				// The strategy's scroll must already have put a tile for the new page into tiles,
				// since index 0 is read right after it.
				TiledView newTile = tiles.get(0);
				int p = newTile.getTopPage();
				int oldWidth = animatingTile.getTopPageObject().width;
				int newWidth = newTile.getTopPageObject().width;

				if (oldWidth < getMeasuredWidth())
					oldWidth = getMeasuredWidth();
				if (newWidth < getMeasuredWidth())
					newWidth = getMeasuredWidth();

				Animation oldani;
				Animation newani;
				Animation.AnimationListener listener;
				swiping = true;
				if (p > oldPage) {
					oldani = new MyTranslateAnimation(0, -oldWidth, 0, 0, null);
					oldani.setDuration(1000);
					oldani.setInterpolator(new LinearInterpolator());
					newani = new MyTranslateAnimation(newWidth, 0, 0, 0, animatingTile);
					newani.setDuration(1000);
					newani.setInterpolator(new LinearInterpolator());
					animatingTile.startAnimation(oldani);
					listener = new ForwardAnimationListener(this);
				} else {
					oldani = new TranslateAnimation(0, oldWidth, 0, 0);
					oldani.setDuration(1000);
					oldani.setInterpolator(new LinearInterpolator());
					newani = new TranslateAnimation(-newWidth, 0, 0, 0);
					newani.setDuration(1000);
					newani.setInterpolator(new LinearInterpolator());
					animatingTile.startAnimation(oldani);
					listener = new BackwardAnimationListener(this);
				}
				newani.setAnimationListener(listener);
				newTile.startAnimation(newani);
			} else {
				layoutStrategy.scrollToPage(this.render, newPage, x, y);
			}
			showPageNum();
		}
	}

	/**
	 * Callback handed to editNote; it may be null.
	 */
	public interface NoteSelectCallback {
		void onNoteSelected(NoteObject note);
	}

	/**
	 * Adapts the parent layout's swipe callback to MyView's page turns.
	 */
	private class SwipeListener implements MyLinearLayout.SwipeCallback {

		@Override
		public void swipeLeft() {
			Log.e(TAG, "swipeLeft");
			renderView.swipeLeft();
		}

		@Override
		public void swipeRight() {
			Log.e(TAG, "swipeRight");
			renderView.swipeRight();
		}
	}

	/**
	 * This class switches ScaleMode among FITWIDTH, FITWIDTH2 and NUMBER; doubleTap treats NUMBER
	 * like FITWIDTH2.
	 */
	public enum PageScaleMode {
		NUMBER, REALSIZE, FITWIDTH, FITWIDTH2, FITPAGE, AUTOFITWIDTH, AUTOFITPAGE, AUTOFIT
	}
}
