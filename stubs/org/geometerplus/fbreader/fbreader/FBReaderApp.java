/*
 * Stand-in for FBReader's text engine (org.geometerplus), which the registry does not serve; the
 * engine is a renderer, so its classes are plain stand-ins.
 */
package org.geometerplus.fbreader.fbreader;

import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.bookmodel.BookModel;
import org.geometerplus.fbreader.bookmodel.TocEntry;
import org.geometerplus.fbreader.fbreader.options.PageTurningOptions;
import org.geometerplus.fbreader.fbreader.options.ViewOptions;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import org.geometerplus.zlibrary.core.view.ZLViewWidget;

public final class FBReaderApp extends ZLApplication {
	public final ViewOptions ViewOptions = new ViewOptions();
	public final PageTurningOptions PageTurningOptions = new PageTurningOptions();
	public final BookTextView BookTextView = new BookTextView();
	public final BookModel Model = new BookModel();

	/** No page is drawn, so reset and repaint have nothing to redo. */
	private final ZLViewWidget myViewWidget = new ZLViewWidget() {
		@Override
		public void reset() {
		}

		@Override
		public void repaint() {
		}

		/** The stand-in widget stands in no window, so the brightness stays as it is. */
		@Override
		public void setScreenBrightness(int percent) {
		}
	};

	/** The open book; with no engine no book is open. */
	public Book getCurrentBook() {
		return null;
	}

	/** No text is laid out, so there are no cached layouts to drop. */
	public void clearTextCaches() {
	}

	public ZLViewWidget getViewWidget() {
		return myViewWidget;
	}

	public BookTextView getTextView() {
		return BookTextView;
	}

	/** The book text view is the only view. */
	public BookTextView getCurrentView() {
		return BookTextView;
	}

	/** With no book model there is no table of contents, so no current entry. */
	public TocEntry getCurrentTOCElement() {
		return null;
	}

	/** The book text view is the only view. */
	public void showBookTextView() {
	}

	/** The stand-in reading screen shows no popup panels, so none is active. */
	public void hideActivePopup() {
	}

	/** No help book ships with the stand-in, so none opens. */
	public void openHelpBook() {
	}

	/** With no book laid out there is no page to go to. */
	public void gotoBookmark(Bookmark bookmark, boolean exactly) {
	}

	/** Nothing can be selected, so no underline is made. */
	public Bookmark addSelectionUnderline() {
		return null;
	}

	/** Nothing is read, so there is no reading position to store. */
	public void storePosition() {
	}

	public interface MissingBookListener {
	}
}
