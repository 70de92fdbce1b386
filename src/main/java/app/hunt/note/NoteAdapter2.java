/*
 * Shows the current book's bookmarks as note rows in a RecyclerView and routes clicks to opening,
 * selecting or deleting them. The constructor binds a BookCollectionShadow; only when the bind
 * callback runs does it attach the layout manager and adapter, register itself as a collection
 * listener, fill the highlighting-style map and start loading. Loading runs on a background thread
 * that pages through bookmark queries and hands each page to the fragment's UI thread, where it is
 * appended to the shared bookmarks list; after the last page the host and change listener are
 * told. Clicks act by mode, long clicks go through a confirmation dialog before deleting, and
 * theme checks pick day or night colors for each row.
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

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvarix.reader.ReaderPrinter;
import com.lanvarix.reader.fonts.ReaderFontHelper;
import com.lanvarix.reader.store.FaceStore;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.geometerplus.android.fbreader.api.FBReaderIntents;
import org.geometerplus.android.fbreader.theme.ThemeManager;
import org.geometerplus.android.fbreader.util.TimeManager;
import org.geometerplus.fbreader.book.Book;
import org.geometerplus.fbreader.book.Bookmark;
import org.geometerplus.fbreader.book.BookEvent;
import org.geometerplus.fbreader.book.BookmarkQuery;
import org.geometerplus.fbreader.book.HighlightingStyle;
import org.geometerplus.fbreader.book.IBookCollection;
import org.geometerplus.fbreader.fbreader.FBReaderApp;
import org.geometerplus.zlibrary.core.application.ZLApplication;
import com.drarorel.client.R;

public class NoteAdapter2 extends RecyclerView.Adapter implements IBookCollection.Listener {

    /**
     * Row colors; the getters near the end choose between each day and night pair.
     */
    private final int greyTextColor = Color.parseColor("#666666");
    private final int titleColorDay = Color.parseColor("#303741");
    private final int ideaColorDay = Color.parseColor("#303741");
    private final int ideaColorNight = Color.parseColor("#878787");
    private final int backgroundDay = Color.parseColor("#DFE1E3");
    private final int backgroundNight = Color.parseColor("#323234");
    private final int frameBackgroundDay = Color.parseColor("#F1F2F4");
    private final int frameBackgroundNight = Color.parseColor("#323234");

    // 0: a click opens the bookmark, 1: a click selects it
    private int mode = 0;
    /**
     * Held for a whole load, so if loads overlap, one finishes paging before the next starts.
     */
    private final Object lock = new Object();

    private final org.geometerplus.android.fbreader.libraryService.BookCollectionShadow libraryService = new org.geometerplus.android.fbreader.libraryService.BookCollectionShadow();
    /**
     * Adapter positions are indexes into this list, so getBookmark, reverseOrder and deletions all
     * work on the same order; multi-step reads and writes are done inside synchronized(bookmarks).
     */
    private final List<Bookmark> bookmarks = Collections.synchronizedList(new LinkedList<>());
    /**
     * Raw map from HighlightingStyle.Id to its HighlightingStyle, filled by rebuildBookmarkMap.
     */
    private final Map bookmarkById = Collections.synchronizedMap(new HashMap<>());

    private final NoteChangeListener changeListener;
    private final NoteFragment.NoteHost callback;
    private final NoteFragment fragment;

    public NoteAdapter2(Context context, NoteFragment fragment, RecyclerView recyclerView, NoteFragment.NoteHost callback, NoteChangeListener changeListener) {

        this.fragment = fragment;
        this.callback = callback;
        this.changeListener = changeListener;

        // Setup that calls the library service waits for the bind callback, so the list stays
        // without this adapter and empty until the service is bound.
        libraryService.bindToService(context, new Runnable() {
            @Override
            public void run() {
                recyclerView.setLayoutManager(new LinearLayoutManager(context));
                recyclerView.setAdapter(NoteAdapter2.this);
                // Passes this adapter, which implements IBookCollection.Listener, so its callbacks receive
                // events.
                libraryService.addListener(NoteAdapter2.this);
                rebuildBookmarkMap();
                loadBookmarks();
            }
        });
    }

    /**
     * Does not redraw; the form icon only appears or hides at the next bind, so a refresh call
     * must follow to show the change.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Counterpart to the bindToService call made in the constructor.
     */
    public void release() {
        libraryService.unbind();
    }

    @Override
    public int getItemCount() {
        return bookmarks.size();
    }

    @NonNull
    @Override
    public NoteViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.sun_reader_item_note, viewGroup, false);
        return new NoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        bindHolder((NoteViewHolder) holder, position);
    }

    @Override
    public void onBookEvent(BookEvent type, Object value) {
        // The value must be a Book, otherwise the cast throws ClassCastException; the overload
        // below only logs.
        onBookEvent(type, ((Book) value));
    }

    @Override
    public void onBuildEvent(IBookCollection.Status type) {

    }

    /**
     * Throws IndexOutOfBoundsException for a position outside the list; after reverseOrder the
     * same position returns the other end.
     */
    public Bookmark getBookmark(int position) {
        return bookmarks.get(position);
    }

    /**
     * Hands the host a new empty list together with the current count, then redraws every row.
     */
    public void refreshFromCallback() {
        if (null != this.callback && null != this.bookmarks) {
            List temp = new ArrayList();
            callback.onBookmarkListChanged(temp, getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * A row has two layouts: a plain highlight shows the quoted text in grey with the memo area
     * hidden, while a note with an idea shows the idea in the theme color and the quoted text
     * below it in grey.
     */
    public void bindHolder(NoteViewHolder holder, int position) {
        Bookmark bookmark = getBookmark(position);
        // The form icon shows only in select mode (mode 1), and its image follows the host's
        // marked state for this bookmark.
        holder.getFormView().setVisibility(isMarkMode() ? View.VISIBLE : View.GONE);
        holder.getFormView().setImageResource(getIconResource(bookmark));
        holder.getLineView().setBackgroundColor(getHoldBackground(holder.getContext()));
        holder.getCiteView().setBackgroundColor(getFrameBackground(holder.getContext()));
        holder.getTextView().setTypeface(holder.getTypeface());
        holder.getMemoView().setTypeface(holder.getTypeface());
        holder.getChapterView().setTypeface(holder.getTypeface());
        // TextUtils.isEmpty treats null and "" alike, so a bookmark with either gets the plain
        // highlight layout.
        if (TextUtils.isEmpty(bookmark.getIdea())) {
            holder.getTextView().setTextColor(greyTextColor);
            holder.getTextView().setText(bookmark.getText());
            holder.getHoldLayout().setVisibility(View.GONE);
            holder.getChapterView().setText(bookmark.getChapter());
            holder.getIconView().setImageResource(R.drawable.sun_reader_icon_item_note_line);
            // Both layouts print the creation date as year-month-day, for example 2-digit month
            // and day such as 2021-03-07.
            holder.getTimeView().setText(TimeManager.format(bookmark.getCreationTimestamp(), 1, "yyyy-MM-dd"));
        } else {
            holder.getMemoView().setTextColor(greyTextColor);
            holder.getTextView().setText(bookmark.getIdea());
            holder.getMemoView().setText(bookmark.getText());
            holder.getHoldLayout().setVisibility(View.VISIBLE);
            holder.getChapterView().setText(bookmark.getChapter());
            holder.getTextView().setTextColor(getIdeaTextColor(holder.getContext()));
            holder.getIconView().setImageResource(R.drawable.sun_reader_icon_item_note_mark);
            holder.getTimeView().setText(TimeManager.format(bookmark.getCreationTimestamp(), 1, "yyyy-MM-dd"));
        }
    }

    /**
     * Queries the current book in pages of 50, passing the style string as given; the loop stops
     * at the first empty page, and each non-empty page is handed to addBookmarks before the cursor
     * advances.
     */
    private void loadBookmarks() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                synchronized (lock) {
                    final FBReaderApp Reader = (FBReaderApp) ZLApplication.Instance();
                    BookmarkQuery cursor = new BookmarkQuery(Reader.getCurrentBook(), "WaveLine-Highlight-Underline", 50);
                    while (true) {
                        List<Bookmark> bookmarks = libraryService.bookmarks(cursor);
                        if (bookmarks.isEmpty()) {
                            break;
                        }
                        addBookmarks(bookmarks);
                        cursor = cursor.next();
                    }
                    // Runs once after every page has been handed over, so listeners are told only
                    // when paging has finished.
                    notifyListeners();
                }
            }
        }).start();
    }

    /**
     * Appends on the UI thread under the list's lock, then redraws; when fragment is null the page
     * is dropped and nothing is added.
     */
    public void addBookmarks(final List<Bookmark> bookmarks) {
        if (null != this.fragment) {
            this.fragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (NoteAdapter2.this.bookmarks) {
                        NoteAdapter2.this.bookmarks.addAll(bookmarks);
                    }
                    notifyDataSetChanged();
                }
            });
        }
    }

    /**
     * Example: [a, b, c] becomes [c, b, a], so the row at position 0 now shows c.
     */
    public void reverseOrder() {
        Collections.reverse(bookmarks);
        notifyDataSetChanged();
    }

    /**
     * Asks the app to delete the bookmark first, then removes it from the local list by equality,
     * redraws and tells listeners with the shortened list.
     */
    private void deleteBookmark(Bookmark bookmark) {
        ZLApplication.Instance().runAction("deleteBookmark", bookmark);
        bookmarks.remove(bookmark);
        notifyDataSetChanged();
        notifyListeners();
    }

    /**
     * Passes the live list, not a copy, while holding its lock, so callbacks see the current
     * contents and the list cannot change during them; nothing happens when fragment is null.
     */
    private void notifyListeners() {
        if (null != fragment) {
            fragment.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    synchronized (bookmarks) {
                        if (null != NoteAdapter2.this.callback) {
                            NoteAdapter2.this.callback.onBookmarksChanged(bookmarks);
                        }
                        if (null != NoteAdapter2.this.changeListener) {
                            changeListener.onListChanged(bookmarks);
                        }
                    }
                }
            });
        }
    }

    private void rebuildBookmarkMap() {
        // Clearing and refilling under the map's lock means code that also locks the map never
        // sees it half filled.
        synchronized (bookmarkById) {
            bookmarkById.clear();
            for (HighlightingStyle io : libraryService.highlightingStyles()) {
                bookmarkById.put(io.Id, io);
            }
        }
    }

    public void onBookEvent(BookEvent type, Book ignored) {
        // Only logs the event name; the book is not used.
        ReaderPrinter.e("NoteAdapter.onBookEvent：" + type.name());
    }

    /**
     * Unlike refreshFromCallback, passes a snapshot copy, so the host's list does not change with
     * later edits to the adapter's list.
     */
    public void refreshCopy() {
        if (null != this.callback && null != this.bookmarks) {
            List temp = new ArrayList<Bookmark>(bookmarks);
            callback.onBookmarkListChanged(temp, getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * The bookmark is marked accessed and saved even when its book is not found; only a found book
     * leads to hideNote followed by goBookmark with an intent carrying both book and bookmark.
     */
    private void openBookmark(Bookmark bookmark) {
        bookmark.markAsAccessed();
        libraryService.saveBookmark(bookmark);
        final Book book = libraryService.getBookById(bookmark.BookId);
        if (book != null) {
            ZLApplication.Instance().runAction("hideNote");
            final Intent intent = new Intent();
            FBReaderIntents.putBookExtra(intent, book);
            FBReaderIntents.putBookmarkExtra(intent, bookmark);
            ZLApplication.Instance().runAction("goBookmark", intent);
        }
    }

    private boolean isMarkMode() {
        return mode == 1;
    }

    /**
     * Needs a non-null callback, since it is called for every bound row without a null check.
     */
    private int getIconResource(Bookmark bookmark) {
        return callback.isBookmarkMarked(bookmark) ? R.drawable.sun_reader_icon_item_note_exec : R.drawable.sun_reader_icon_item_note_undo;
    }

    /**
     * A null callback or bookmark does nothing; the full redraw lets every form icon pick up the
     * new marked state.
     */
    private void notifyBookmarkSelected(Bookmark bookmark) {
        if (null != callback && null != bookmark) {
            callback.onBookmarkSelected(bookmark, getItemCount());
            notifyDataSetChanged();
        }
    }

    /**
     * Each theme getter compares the stored theme with ThemeManager.T00 and returns the Night
     * value when they are equal, the Day value otherwise.
     */
    private int getFrameBackground(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? frameBackgroundNight : frameBackgroundDay;
    }

    private int getHoldBackground(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? backgroundNight : backgroundDay;
    }

    private int getIdeaTextColor(Context context) {
        return ThemeManager.T00 == FaceStore.getTheme(context) ? ideaColorNight : ideaColorDay;
    }

    /**
     * Inner class, so its listeners read the adapter's current mode, bookmarks and fragment at
     * click time.
     */
    public class NoteViewHolder extends RecyclerView.ViewHolder {

        private final Context context;
        private final Typeface typeface;
        private final AppCompatImageView iconView;
        private final AppCompatImageView formView;
        private final AppCompatTextView textView;
        private final AppCompatTextView memoView;
        private final ConstraintLayout holdLayout;
        private final View citeView;
        private final AppCompatTextView chapterView;
        private final AppCompatTextView timeView;
        private final View lineView;

        public NoteViewHolder(@NonNull View itemView) {
            super(itemView);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int position = getAdapterPosition();
                    // NO_POSITION is returned when the row is no longer bound to a list item, so
                    // the click is ignored.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    final Bookmark bookmark = getBookmark(position);
                    if (null != bookmark) {
                        // Any mode other than 0 or 1 makes the click do nothing.
                        switch (mode) {
                            case 0:
                                openBookmark(bookmark);
                                break;
                            case 1:
                                notifyBookmarkSelected(bookmark);
                                break;
                        }
                    }
                }
            });

            // a long click asks for confirmation before deleting the note
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    NoteMenuDialog.show(fragment.getFragmentManager(), new NoteMenuDialog.NoteMenuListener() {
                        @Override
                        public void onConfirm() {
                            // The position is read when the dialog is confirmed, not when it
                            // opened, so a list change in between is taken into account.
                            final int position = getAdapterPosition();
                            if (position == RecyclerView.NO_POSITION) {
                                return;
                            }
                            Bookmark bookmark = bookmarks.get(position);
                            deleteBookmark(bookmark);
                        }
                    });
                    // Returning true consumes the long click, so the click listener does not also
                    // fire.
                    return true;
                }
            });

            this.context = itemView.getContext();
            // Each holder gets its own typeface from ReaderFontHelper.init, applied at bind to the
            // text, memo and chapter views.
            this.typeface = ReaderFontHelper.init();
            this.iconView = itemView.findViewById(R.id.item_note_icon);
            this.formView = itemView.findViewById(R.id.item_note_form);
            this.textView = itemView.findViewById(R.id.item_note_text);
            this.memoView = itemView.findViewById(R.id.item_note_memo);
            this.holdLayout = itemView.findViewById(R.id.item_note_hold);
            this.citeView = itemView.findViewById(R.id.item_note_cite);
            this.chapterView = itemView.findViewById(R.id.item_note_chapter);
            this.timeView = itemView.findViewById(R.id.item_note_time);
            this.lineView = itemView.findViewById(R.id.item_note_line);
        }

        public Context getContext() {
            return context;
        }

        public AppCompatTextView getChapterView() {
            return chapterView;
        }

        public AppCompatTextView getMemoView() {
            return memoView;
        }

        public AppCompatImageView getIconView() {
            return iconView;
        }

        public AppCompatImageView getFormView() {
            return formView;
        }

        public AppCompatTextView getTextView() {
            return textView;
        }

        public ConstraintLayout getHoldLayout() {
            return holdLayout;
        }

        public View getCiteView() {
            return citeView;
        }

        public View getLineView() {
            return lineView;
        }

        public Typeface getTypeface() {
            return typeface;
        }

        public AppCompatTextView getTimeView() {
            return timeView;
        }
    }

    /**
     * Gets the adapter's live list from notifyListeners, under that list's lock.
     */
    public interface NoteChangeListener {

        void onListChanged(List bookmarks);

    }
}
