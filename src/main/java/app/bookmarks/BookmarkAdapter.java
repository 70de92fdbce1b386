/*
 * Shows the current book's bookmarks in a RecyclerView and lets the user open or delete them. The
 * constructor binds a BookCollectionShadow. Once it is bound, the adapter attaches itself to the
 * RecyclerView, registers as a collection listener and starts a background thread that reads the
 * bookmarks in successive queries. Each batch and the final completion notice are posted to the
 * fragment's UI thread, so the list is only appended there and the BookmarksListener hears about
 * the load after every batch is in. Item clicks and confirmed long-press deletes pass the chosen
 * bookmark to actions run through ZLApplication.
 */
package app.bookmarks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.fonts.ReaderFontHelper;
import com.lanvarix.reader.store.FaceStore;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.libraryService.BookCollectionShadow;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.android.fbreader.util.TimeManager;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import com.drarorel.client.R;

public class BookmarkAdapter extends RecyclerView.Adapter implements IBookCollection.Listener {

    /**
     * Held for the whole of a load, so two loadBookmarks threads run one after the other instead
     * of interleaving their batches.
     */
    private final Object loadLock = new Object();

    /**
     * Colors for the light theme. When FaceStore reports ThemeManager.T00, the *ColorFor methods
     * pick the matching dark fields instead.
     */
    private final int lightChapterColor = Color.parseColor("#212832");

    private final int lightMemoColor = Color.parseColor("#303741");
    private final int darkTextColor = Color.parseColor("#878787");

    private final int lightLineColor = Color.parseColor("#DFE1E3");
    private final int darkLineColor = Color.parseColor("#323234");

    private final BookmarksListener listener;
    private final BookmarkFragment fragment;

    private final BookCollectionShadow libraryService = new BookCollectionShadow();
    /**
     * Appended and removed on the UI thread and handed to the listener, hence the synchronized
     * wrappers; compound steps also lock the list object itself.
     */
    private final List bookmarks = Collections.synchronizedList(new LinkedList());
    private final Map booksById = Collections.synchronizedMap(new HashMap());

    /**
     * Nothing is wired up until the service binds. The Runnable then sets the layout manager and
     * adapter, registers for collection events, fills booksById and starts the bookmark load, in
     * that order.
     */
    public BookmarkAdapter(Context context, BookmarkFragment fragment, RecyclerView recyclerView, BookmarksListener listener) {
        this.fragment = fragment;
        this.listener = listener;
        this.libraryService.bindToService(context, new Runnable() {
            @Override
            public void run() {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(BookmarkAdapter.this);
                BookmarkAdapter.this.libraryService.addListener(BookmarkAdapter.this);
                BookmarkAdapter.this.refreshBooks();
                BookmarkAdapter.this.loadBookmarks();
            }
        });
    }

    /**
     * Rebuilds booksById from scratch with the collection's highlighting styles keyed by their Id.
     * Holding the map's lock keeps other users of the map from seeing it half-cleared.
     */
    private void refreshBooks() {
        synchronized (booksById) {
            booksById.clear();
            for (HighlightingStyle entry : libraryService.highlightingStyles()) {
                booksById.put(entry.Id, entry);
            }
        }
    }

    private int chapterColorFor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? darkTextColor : lightChapterColor;
    }

    /**
     * Runs on a new thread so the blocking service queries stay off the UI thread.
     */
    private void loadBookmarks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (loadLock) {
                    FBReaderApp app = (FBReaderApp) ZLApplication.Instance();
                    BookmarkQuery query = new BookmarkQuery(app.getCurrentBook(), "Bookmark", true, 50);
                    // The query is advanced with next() after each non-empty result, and the loop
                    // ends at the first empty one. Every addBookmarks post is queued on the UI
                    // thread before the notifyListener post, so the listener sees the full list.
                    while (true) {
                        List<Bookmark> bookmarks = libraryService.bookmarks(query);
                        if (bookmarks.isEmpty()) {
                            break;
                        }
                        addBookmarks(bookmarks);
                        query = query.next();
                    }
                    notifyListener();
                }
            }
        }).start();
    }

    public void close() {
        libraryService.unbind();
    }

    @Override
    public void onBookEvent(BookEvent event, Object o) {
        onBookmarkEvent(event, (Book) o);
    }

    @Override
    public void onBuildEvent(IBookCollection.Status status) {

    }

    @Override
    public int getItemCount() {
        return this.bookmarks.size();
    }

    @Override
    public BookmarkHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sun_reader_item_mark, parent, false);
        return new BookmarkHolder(view);
    }

    public Bookmark bookmarkAt(int position) {
        return (Bookmark) bookmarks.get(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BookmarkHolder) holder, position);
    }

    /**
     * Colors are looked up from the stored theme on every bind, so a theme change shows once rows
     * are rebound. The creation time is shown as year/month/day.
     */
    public void bindItem(BookmarkHolder holder, int position) {
        Bookmark bookmark = bookmarkAt(position);

        holder.getChapterView().setText(bookmark.getChapter());
        holder.getTimeView().setText(TimeManager.format(bookmark.getCreationTimestamp(), 1, "yyyy/MM/dd"));
        holder.getMemoView().setText(bookmark.getText());

        holder.getChapterView().setTextColor(chapterColorFor(holder.getContext()));
        holder.getChapterView().setTypeface(holder.getTypeface());

        holder.getMemoView().setTextColor(memoColorFor(holder.getContext()));
        holder.getMemoView().setTypeface(holder.getTypeface());

        holder.getLineView().setBackgroundColor(lineColorFor(holder.getContext()));
    }

    /**
     * Without a fragment the batch is dropped. The append and notifyDataSetChanged run together on
     * the UI thread, so the RecyclerView is told of each size change as it happens.
     */
    public void addBookmarks(final List newBookmarks) {
        if (fragment != null) {
            fragment.runOnUiThread(new Runnable() {
                public void run() {
                    synchronized (bookmarks) {
                        bookmarks.addAll(newBookmarks);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    public void onBookmarkEvent(BookEvent event, Book o) {

    }

    private int lineColorFor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? darkLineColor : lightLineColor;
    }

    /**
     * Passes the live synchronized list, not a copy, and holds its lock for the duration of the
     * callback.
     */
    private void notifyListener() {
        if (fragment != null) {
            fragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (bookmarks) {
                        if (listener != null)
                            listener.onBookmarksLoaded(bookmarks);
                    }
                }
            });
        }
    }

    private int memoColorFor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? darkTextColor : lightMemoColor;
    }

    /**
     * The access mark is saved even when the book is not found. Only for a known book is
     * "hideMenuMark" run and then "goBookmark", with an Intent carrying both the book and the
     * bookmark.
     */
    private void openBookmark(Bookmark bookmark) {
        bookmark.markAsAccessed();
        libraryService.saveBookmark(bookmark);

        Book book = libraryService.getBookById(bookmark.BookId);
        if (book != null) {

            ZLApplication.Instance().runAction("hideMenuMark");

            Intent intent = new Intent();
            FBReaderIntents.putBookExtra(intent, book);
            FBReaderIntents.putBookmarkExtra(intent, bookmark);
            ZLApplication.Instance().runAction("goBookmark", intent);
        }
    }

    /**
     * Reached on the UI thread from the delete dialog. The local removal updates the rows at once,
     * and notifyListener lets the fragment switch to its empty view after the last bookmark is
     * deleted.
     */
    private void deleteBookmark(Bookmark bookmark) {
        ZLApplication.Instance().runAction("deleteBookmark", bookmark);
        bookmarks.remove(bookmark);
        notifyDataSetChanged();
        notifyListener();
    }

    public class BookmarkHolder extends RecyclerView.ViewHolder {

        private final Typeface typeface;
        private final AppCompatTextView chapterView;
        private final AppCompatTextView timeView;
        private final AppCompatTextView memoView;
        private final Context context;
        private final View lineView;

        public BookmarkHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // NO_POSITION means the row was removed or is not yet laid out, so the click
                    // is ignored.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    Bookmark bookmark = outer().bookmarkAt(position);
                    if (bookmark != null) {
                        openBookmark(bookmark);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View view) {
                    BookmarkMenuDialog.show(fragment.getFragmentManager(), new BookmarkMenuDialog.ConfirmListener() {
                        @Override
                        public void onConfirm() {
                            // The position is read again at confirmation because the list may have
                            // changed while the dialog was open.
                            int position = getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            deleteBookmark(outer().bookmarkAt(position));
                        }
                    });
                    // Returning true consumes the long press, so the click listener does not also
                    // open the bookmark.
                    return true;
                }
            });
            context = itemView.getContext();
            // Each holder gets its typeface from ReaderFontHelper, and bindItem applies it to the
            // chapter and memo views.
            typeface = ReaderFontHelper.init();
            chapterView = itemView.findViewById(R.id.item_mark_chapter);
            timeView = itemView.findViewById(R.id.item_mark_time);
            memoView = itemView.findViewById(R.id.item_mark_memo);
            lineView = itemView.findViewById(R.id.item_mark_line);
        }

        public Context getContext() {
            return context;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public AppCompatTextView getChapterView() {
            return chapterView;
        }

        public AppCompatTextView getTimeView() {
            return timeView;
        }

        public AppCompatTextView getMemoView() {
            return memoView;
        }

        public View getLineView() {
            return lineView;
        }

        final BookmarkAdapter outer() {
            return BookmarkAdapter.this;
        }

    }

    /**
     * Called on the UI thread after a full load and after each delete.
     */
    public interface BookmarksListener {

        void onBookmarksLoaded(List syncBookmarks);

    }

}
