/*
 * Wraps one opened document, which can be backed by a native reader handle, by an epub book object
 * closed through EpubBase, or by a WordConverter. Only the first constructor sets native handles;
 * the other two leave them at 0 and set either book or wordUtil. Native calls go through
 * ReaderExLib, and the drawing, search, text, catalog and image calls are serialized on one
 * ReentrantLock; page count, page size and prepare calls run without it. close releases and zeroes
 * the handles under that lock, so later getters fall back to their 0 or true defaults.
 */
package com.drarorel.android.cajreader;

import com.drarorel.android.cajreader.doc.WordConverter;
import com.drarorel.android.component.EpubBase;
import com.drarorel.android.component.GeneralUtil;

import java.io.File;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class CAJObject implements Serializable {

	/**
	 * Native document handle; 0 means none or closed, and several getters return early on 0.
	 */
	protected long fileHandle = 0;
	protected long errorHandle = 0;
	private String fileName;
	private String pathName;
	private boolean netFile = false;
	/**
	 * Stays 0 until OpenXML succeeds; DrawPageSlice2 and GetPageSize1 pass it to the native side.
	 */
	protected long autoXmlHandle = 0;
	/**
	 * Reentrant, so a caller holding lock() can still call the locked methods on the same thread.
	 */
	Lock mutex = new ReentrantLock();
	/**
	 * 0 also means "not read yet", so a size that reads as 0 is queried again on each call.
	 */
	private int cachedFileSize = 0;
	private Object book = null;
	private boolean sendCompleteFlag = false;
	private OpenListener openListener = null;
	private WordConverter wordUtil = null;

	public CAJObject(String fileName, long fileHandle, long errorHandle) {
		this.fileHandle = fileHandle;
		this.errorHandle = errorHandle;
		this.fileName = fileName;
		pathName = fileName;
		if (fileName.startsWith("cnki://") || fileName.startsWith("CNKI://")
				|| fileName.startsWith("http://")
				|| fileName.startsWith("HTTP://")) {
			netFile = true;
			// A handle with no path keeps the file name, which getObject compares.
			String path = getPathByHandle(fileHandle);
			if (path != null)
				pathName = path;
		}
	}

	public CAJObject(String fileName, Object book) {
		this.fileName = fileName;
		pathName = fileName;
		this.book = book;
	}

	public CAJObject(String fileName, WordConverter wordUtil) {
		this.fileName = fileName;
		pathName = fileName;
		this.wordUtil = wordUtil;
	}

	private long getAutoXmlHandle() {
		return autoXmlHandle;
	}

	/**
	 * 通过一个cajcontainer文件句柄获取PathName
	 * 
	 * @param aFileHandle
	 *            cajcontainer文件句柄
	 * @return 文件路径, 句柄为0时返回null
	 */
	public static String getPathByHandle(long aFileHandle) {
		String pathname = null;
		if (aFileHandle == 0)
			return null;
		// The reply to info code 13 is decoded as UTF-8 text, and a null reply gives null.
		byte[] ret = ReaderExLib.GetDocInfoEx(aFileHandle, 13);
		if (ret == null)
			return null;
		try {
			pathname = new String(ret, 0, ret.length, "UTF-8");
		}
		catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		return pathname;
	}

	public PixmapObject DrawPageSlice1(int pageidx, int dstw, int dsth,
			int slice_x, int slice_y, int slice_w, int slice_h, int mode,
			int flag) {
		lock();
		try {
			return ReaderExLib.DrawPageSlice1(getFileHandle(), pageidx, dstw,
					dsth, slice_x, slice_y, slice_w, slice_h, mode, 0, 0, flag);
		}
		finally {
			unlock();
		}
	}

	public PixmapObject DrawPageSlice2(int pageidx, int dstw, int dsth,
			int slice_x, int slice_y, int slice_w, int slice_h, int mode,
			int flag) {
		lock();
		try {
			// Uses the auto-XML handle, which is 0 unless OpenXML succeeded.
			return ReaderExLib.DrawPageSlice2(getFileHandle(),
					getAutoXmlHandle(), pageidx, dstw, dsth, slice_x, slice_y,
					slice_w, slice_h, mode, 0, 0, flag);
		}
		finally {
			unlock();
		}
	}

	public byte[] FindAll(String keyWord, TextFindListener findListener) {
		lock();
		try {
			return ReaderExLib.FindAll(getFileHandle(), keyWord, findListener);
		}
		finally {
			unlock();
		}
	}

	public byte[] GetCatalogXML() {
		lock();
		try {
			return ReaderExLib.GetCatalogXML(getFileHandle());
		}
		finally {
			unlock();
		}
	}

	public int GetPageCount() {
		return ReaderExLib.GetPageCount(getFileHandle());
	}

	public PixmapObject GetPageImage(int nPageNo, int w, int h) {
		lock();
		try {
			return ReaderExLib.GetPageImage(getFileHandle(), nPageNo, 0, w, h);
		}
		finally {
			unlock();
		}
	}

	public PixmapObject GetPageImage2(int nPageNo, int w, int h) {
		lock();
		try {
			return ReaderExLib.GetPageImage2(getFileHandle(), nPageNo, w, h);
		}
		finally {
			unlock();
		}
	}

	public int[] GetPageSize(int nPage) {
		return ReaderExLib.GetPageSize(getFileHandle(), nPage);
	}

	public int[] GetPageSize1(int nPage) {
		return ReaderExLib.GetPageSize1(getAutoXmlHandle(), nPage);
	}

	public PageTextObject GetTextInfo(int pageidx) {
		lock();
		try {
			return ReaderExLib.GetTextInfo(getFileHandle(), pageidx);
		}
		finally {
			unlock();
		}
	}

	public boolean IsFileComplete() {
		return ReaderExLib.IsFileComplete(getFileHandle());
	}

	public boolean OpenXML(String filename) {
		// A failed open overwrites any earlier handle with 0, and the file is bound to the XML
		// only when the open succeeds.
		autoXmlHandle = ReaderExLib.OpenXML(filename);
		if (autoXmlHandle != 0) {
			ReaderExLib.SetAutoXML(getFileHandle(), autoXmlHandle);
		}
		;
		return autoXmlHandle != 0;
	}

	public int PreparePage(int nPageNo, boolean textOnly) {
		return ReaderExLib.PreparePage(getFileHandle(), nPageNo, textOnly);
	}

	public int PreparePageImage(int nPageNo, int w, int h, boolean textOnly) {
		return ReaderExLib.PreparePageImage(this.getFileHandle(), nPageNo, 0, w,
				h, textOnly);
	}

	public int PreparePageImage2(int nPageNo, int w, int h, boolean textOnly) {
		return ReaderExLib.PreparePageImage2(this.getFileHandle(), nPageNo, w,
				h, textOnly);
	}

	public SelectTextObject SelectTextEx(int pageidx, int sx, int sy,
			int ex, int ey, int mode) {
		lock();
		try {
			return ReaderExLib.SelectTextEx(getFileHandle(), pageidx, sx,
					sy, ex, ey, mode);
		}
		finally {
			unlock();
		}
	}
	
	/**
	 * Returns 0 without a native call once the handle is 0; otherwise it reads an int at byte 0 of
	 * the info code 11 reply.
	 */
	public int getCurSize() {
		if (getFileHandle() == 0) {
			return 0;
		}
		lock();
		int nSize = 0;
		byte[] bytes = ReaderExLib.GetDocInfoEx(getFileHandle(), 11);
		if (bytes != null) {
			nSize = GeneralUtil.byte2int(bytes, 0);
		}
		unlock();
		return nSize;
	}

	/**
	 * 获取文件错误代码
	 * 
	 * @return 错误代码
	 */
	public int getErrorCode() {
		// The native error handle wins, then the epub rights code; a doc object, or anything
		// closed, reports 0.
		if (errorHandle != 0) {
			return ReaderExLib.GetErrorCode(errorHandle);
		}
		else if (book != null) {
			return EpubBase.getInstance().getRightsErrorCode(book);
		}
		return 0;
	}

	public long getErrorHandle() {
		return errorHandle;
	}

	public long getFileHandle() {
		return fileHandle;
	}

	public String getFileName() {
		return fileName;
	}

	public int getFileSize() {
		if (getFileHandle() == 0) {
			return 0;
		}
		// The size is read once from info code 10 while holding the lock, then served from the
		// cache.
		if (cachedFileSize == 0) {
			lock();
			byte[] bytes = ReaderExLib.GetDocInfoEx(getFileHandle(), 10);
			if (bytes != null) {
				cachedFileSize = GeneralUtil.byte2int(bytes, 0);
			}
			unlock();
		}
		return cachedFileSize;
	}

	public Object getBook() {
		return book;
	}

	public String getName() {
		return (new File(fileName).getName());
	}

	public OpenListener getOpenListener() {
		return openListener;
	}

	public String getPathName() {
		return pathName;
	}

	public WordConverter getWordUtil() {
		return wordUtil;
	}

	public boolean isAutoXMLOpened() {
		return autoXmlHandle != 0;
	}

	public boolean isEpub() {
		return book != null;
	}

	public boolean isDoc() {
		return wordUtil != null;
	}

	public boolean isDownloadComplete() {
		// Local files and closed handles count as complete; only an open net file asks the native
		// side.
		if (!isNetFile()) {
			return true;
		}
		if (getFileHandle() == 0) {
			return true;
		}
		return ReaderExLib.IsFileComplete(getFileHandle());
	}

	public boolean isNetFile() {
		return netFile;
	}

	public boolean isOpened() {
		// True when any one of the three backings is live, so an epub or doc object can be open
		// while fileHandle is 0.
		if (fileHandle != 0
				|| (book != null
				&& EpubBase.getInstance().bookIsOk(book) == true)
				|| (wordUtil != null
				&& wordUtil.isOpened() == true)) {
			return true;
		}
		else {
			return false;
		}
	}

	public boolean isSendComplleteMessage() {
		return sendCompleteFlag;
	}

	public void lock() {
		mutex.lock();
	}

	public void setOpenListener(OpenListener li) {
		openListener = li;
	}

	public void setSendCompleteMessaeg() {
		sendCompleteFlag = true;
	}

	public void unlock() {
		mutex.unlock();
	}

	@Override
	public boolean equals(Object o) {
		// Equality rests only on the native handle, matching hashCode, so any two objects whose
		// handle is 0 compare equal.
		if (o == null)
			return false;
		else
			return ((CAJObject) o).getFileHandle() == getFileHandle();
	}

	@Override
	public int hashCode() {
		return (int) getFileHandle();
	}

	public void close() {
		// Handles are released and zeroed under the lock so no locked call can run on a freed
		// handle, and zeroing makes a second close skip them. The book is closed outside the lock,
		// and wordUtil is only dropped.
		lock();
		if (fileHandle != 0) {
			ReaderExLib.CloseEx(fileHandle, 1);
			fileHandle = 0;
		}
		if (errorHandle != 0) {
			ReaderExLib.ReleaseErrorObject(errorHandle);
			errorHandle = 0;
		}
		unlock();
		if (book != null) {
			if (EpubBase.getInstance() != null) {
				EpubBase.getInstance().close(book);
			}
			book = null;
		}
		wordUtil = null;
	}

}
