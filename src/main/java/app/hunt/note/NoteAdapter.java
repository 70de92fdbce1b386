/*
 * Lists a book's bookmarks in a RecyclerView and opens the tapped one in the reader. The
 * constructor binds to the library service, and once it is bound the adapter attaches itself to
 * the list, registers as a collection listener, caches highlighting styles and starts
 * loadBookmarks. That method pages through the service on a worker thread and hands each page to
 * addBookmarks, which merges it into the shared sorted list on the UI thread; notifyCallback then
 * reports the whole list to the listener. Row colours follow the theme stored in FaceStore, and
 * close unbinds the service.
 */
package app.hunt.note;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.ReaderPrinter;
import com.lanvarix.reader.fonts.ReaderFontHelper;
import com.lanvarix.reader.store.FaceStore;

import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import com.lanvarix.utils.library.ColorUtils;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import com.drarorel.client.R;

public class NoteAdapter extends RecyclerView.Adapter implements IBookCollection.Listener {

    // -----------------------------样式相关--------------------------------
    private final int titleColorDay = Color.parseColor("#303741");
    private final int titleColorNight = Color.parseColor("#878787");

    /**
     * Memo text uses the same colour in both themes.
     */
    private final int memoColorDay = Color.parseColor("#858c96");
    private final int memoColorNight = Color.parseColor("#858c96");

    private final int backgroundColorDay = Color.parseColor("#DFE1E3");
    private final int backgroundColorNight = Color.parseColor("#323234");

    private final int dividerColorDay = Color.parseColor("#F1F2F4");
    private final int dividerColorNight = Color.parseColor("#323234");

    /**
     * Held for a whole load, so two loadBookmarks threads never page through the service at the
     * same time; a second load waits until the first has reported.
     */
    private final Object lock = new Object();
    private final BookCollectionShadow libraryService;
    private final String bookId;
    private final HuntFragment host;
    private final NoteListener callback;
    /**
     * The bookmarks list must stay sorted by this comparator, since addBookmarks finds insertion
     * points with a binary search on it.
     */
    private final Comparator bookmarkComparator = new Bookmark.b_2();
    /**
     * Read by getItemCount and bindItem and changed in addBookmarks; code that walks it holds its
     * monitor, as the synchronized wrapper requires for iteration.
     */
    private final List bookmarks = Collections.synchronizedList(new LinkedList());
    /**
     * Maps each highlighting style's Id to the style; refreshCache rebuilds it from scratch.
     */
    private final Map bookmarkMap = Collections.synchronizedMap(new HashMap());


    public NoteAdapter(Context context, HuntFragment host, String bookId, final RecyclerView recyclerView, NoteListener listener) {
        this.libraryService = new BookCollectionShadow();
        this.bookId = bookId;
        this.host = host;
        this.callback = listener;
        // Everything that needs the service waits for this callback, which replaces the recycler's
        // layout manager, attaches this adapter and registers it before starting the first load.
        this.libraryService.bindToService(context, new Runnable() {
            public void run() {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(NoteAdapter.this);
                libraryService.addListener(NoteAdapter.this);
                refreshCache();
                loadBookmarks();
            }
        });
    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

    private void refreshCache() {
        // Clearing first drops styles the service no longer returns, and holding the map's monitor
        // makes the clear and refill one step for other code that locks it.
        synchronized (bookmarkMap) {
            bookmarkMap.clear();
            for (HighlightingStyle str : libraryService.highlightingStyles()) {
                bookmarkMap.put(str.Id, str);
            }
        }
    }

    // Pages through the bookmarks on a worker thread, then reports once nothing more is returned.
    private void loadBookmarks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    FBReaderApp fbReader = (FBReaderApp) ZLApplication.Instance();
                    // Fetches pages of 50. Each query.next() asks for the next page.
                    BookmarkQuery query = new BookmarkQuery(fbReader.getCurrentBook(), "WaveLine-Highlight-Underline", bookId, 50);
                    // The loop ends on the first empty page; with 120 bookmarks and full pages of
                    // 50, the service is asked four times (50, 50, 20, then an empty page).
                    for (; ; ) {
                        final List list = libraryService.bookmarks(query);
                        if (list.isEmpty()) {
                            break;
                        }
                        // Each page is only posted to the UI thread; the worker does not wait for
                        // it to be merged.
                        addBookmarks(list);
                        query = query.next();
                    }
                    // Activity.runOnUiThread queues work from a worker thread in order, so this
                    // report runs after every page posted above has been merged.
                    notifyCallback();
                }
            }
        }).start();
    }

    private void openBookmark(final Bookmark bookmark) {
        // Access is recorded and saved before navigation, even when the book cannot be found.
        bookmark.markAsAccessed();
        libraryService.saveBookmark(bookmark);
        final Book book = libraryService.getBookById(bookmark.BookId);
        if (book != null) {
            // The note view is hidden first, then goBookmark receives an intent carrying both the
            // book and the bookmark.
            ZLApplication.Instance().runAction("hideNote");
            final Intent intent = new Intent();
            FBReaderIntents.putBookExtra(intent, book);
            FBReaderIntents.putBookmarkExtra(intent, bookmark);
            ZLApplication.Instance().runAction("goBookmark", intent);
        }
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @Override
    public NoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View contentView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sun_reader_item_hunt, parent, false);
        return new NoteViewHolder(contentView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bindItem((NoteViewHolder) viewHolder, position);
    }

    /**
     * Rows without an idea hide holdView and show the bookmarked text with the line icon. Rows
     * with an idea show the idea as title and the text as memo, with theme colours. Each text
     * passes through ColorUtils.highlight with bookId and a fixed colour.
     */
    public void bindItem(NoteViewHolder viewHolder, int position) {
        final Bookmark bookmark = getBookmark(position);

        // The typeface is loaded once per holder in its constructor.
        viewHolder.getTitleView().setTypeface(viewHolder.getTypeface());
        viewHolder.getMemoView().setTypeface(viewHolder.getTypeface());

        viewHolder.getLineView().setBackgroundColor(backgroundColor(viewHolder.getContext()));
        viewHolder.getCiteView().setBackgroundColor(dividerColor(viewHolder.getContext()));

        if (TextUtils.isEmpty(bookmark.getIdea())) {
            viewHolder.getHoldView().setVisibility(View.GONE);
            viewHolder.getIconView().setImageResource(R.drawable.sun_reader_icon_item_note_line);
            CharSequence title = ColorUtils.highlight(bookmark.getText(), bookId, "#00B51D");
            viewHolder.getTitleView().setText(title);
        } else {
            viewHolder.getHoldView().setVisibility(View.VISIBLE);
            viewHolder.getIconView().setImageResource(R.drawable.sun_reader_icon_item_note_mark);
            CharSequence title = ColorUtils.highlight(bookmark.getIdea(), bookId, "#00B51D");
            viewHolder.getTitleView().setText(title);
            viewHolder.getTitleView().setTextColor(titleColor(viewHolder.getContext()));
            CharSequence memo = ColorUtils.highlight(bookmark.getText(), bookId, "#00B51D");
            viewHolder.getMemoView().setText(memo);
            viewHolder.getMemoView().setTextColor(memoColor(viewHolder.getContext()));
        }

    }

    public Bookmark getBookmark(int position) {
        return (Bookmark) bookmarks.get(position);
    }

    // Inserts new bookmarks in sorted order on the UI thread, skipping ones already present.
    public void addBookmarks(final List newBookmarks) {
        // If there is no host, or runOnUi finds no activity, the page is dropped.
        if (host != null) {
            host.runOnUi(new Runnable() {
                @Override
                public void run() {
                    synchronized (bookmarks) {
                        for (Bookmark nbm : (List<Bookmark>) newBookmarks) {
                            // When absent, binarySearch returns -(insertion point) - 1; a result
                            // of -3 means insert at index 2, which keeps the list sorted. A result
                            // of 0 or more means an equal bookmark is already listed, so it is
                            // skipped.
                            final int nIndex = Collections.binarySearch(bookmarks, nbm, bookmarkComparator);
                            if (nIndex < 0) {
                                bookmarks.add(- nIndex - 1, nbm);
                            }
                        }
                    }
                    // One full refresh per page rather than one per inserted row.
                    notifyDataSetChanged();
                }
            });
        }
    }

    private int titleColor(Context context) {
        // Returns the Night value when the theme stored in FaceStore equals ThemeManager.T00 and
        // the Day value otherwise; the other three colour helpers follow the same rule.
        return ThemeManager.T00 == FaceStore.getTheme(context) ? titleColorNight : titleColorDay;
    }

    private int memoColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? memoColorNight : memoColorDay;
    }

    private int dividerColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? dividerColorNight : dividerColorDay;
    }

    private int backgroundColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? backgroundColorNight : backgroundColorDay;
    }

    private void notifyCallback() {
        if (host != null) {
            host.runOnUi(new Runnable() {
                @Override
                public void run() {
                    synchronized (bookmarks) {
                        if (null != callback) {
                            // The listener receives the shared list itself, not a copy, while this
                            // block holds its monitor.
                            callback.onBookmarksLoaded(bookmarks);
                        }
                    }
                }
            });
        }
    }

    public void logBookEvent(BookEvent event, Book book) {
        ReaderPrinter.e("onBookEvent：" + event.name() + "=======" + book.toString());
    }

    @Override
    public void onBookEvent(BookEvent event, Object book) {
        // Events are only logged, and the cast expects the object to be a Book.
        logBookEvent(event, (Book) book);
    }

    public void close() {
        libraryService.unbind();
    }

    /**
     * HuntFragment implements this, and it is called on the UI thread after the last page of a
     * load.
     */
    public interface NoteListener {
        void onBookmarksLoaded(List bookmarks);
    }

    /**
     * An inner class, so its click handler can reach getBookmark and openBookmark on the enclosing
     * adapter.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {

        private final Typeface typeface;
        private final Context context;
        private final AppCompatImageView iconView;
        private final AppCompatTextView titleView;
        private final AppCompatTextView memoView;
        private final ConstraintLayout holdView;
        private final View lineView;
        private final View citeView;

        public NoteViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A position of NO_POSITION means the row is no longer bound to an adapter
                    // position, so the click is ignored.
                    final int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final Bookmark bookmark = getBookmark(position);
                    if (bookmark != null) {
                        openBookmark(bookmark);
                    }
                }
            });
            this.context = view.getContext();
            // Each holder calls ReaderFontHelper.init() once, and bindItem applies the result to
            // the title and memo.
            this.typeface = ReaderFontHelper.init();
            this.iconView = view.findViewById(R.id.item_hunt_icon);
            this.titleView = view.findViewById(R.id.item_hunt_text);
            this.memoView = view.findViewById(R.id.item_hunt_memo);
            this.holdView = view.findViewById(R.id.item_hunt_hold);
            this.lineView = view.findViewById(R.id.item_hunt_line);
            this.citeView = view.findViewById(R.id.item_hunt_cite);
        }

        public View getCiteView() {
            return citeView;
        }

        public Context getContext() {
            return context;
        }

        public ConstraintLayout getHoldView() {
            return holdView;
        }

        public AppCompatImageView getIconView() {
            return iconView;
        }

        public View getLineView() {
            return lineView;
        }

        public AppCompatTextView getMemoView() {
            return memoView;
        }

        public AppCompatTextView getTitleView() {
            return titleView;
        }

        public Typeface getTypeface() {
            return typeface;
        }

    }

}
