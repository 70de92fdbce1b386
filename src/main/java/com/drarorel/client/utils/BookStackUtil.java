/*
 * Connects the download manager's finished downloads for the logged-in user to the per-user book
 * stack list that BookStacks stores. Each download row is read into a BookBean and wrapped alone
 * in a BookStackBean. A finished download is added by looking it up by id and putting it at the
 * front of the stored list, unless its path is already there. Deleting by path edits the stored
 * list and writes it back. Both insert and delete send a bookshelf-changed broadcast only when the
 * stored list actually changed, and every stored list is keyed by the user name from AccountUtil.
 */
package com.drarorel.client.utils;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.drarorel.client.bean.BookBean;
import com.drarorel.client.bean.BookStackBean;
import com.drarorel.client.database.table.BookStacks;
import com.drarorel.client.module.download.DownloadManager;
import com.drarorel.client.utils.account.AccountUtil;
import com.drarorel.client.utils.broadcast.BroadcastSender;
import com.drarorel.client.utils.file.DeleteFileUtil;
import com.drarorel.client.utils.string.XString;

import java.util.ArrayList;

public class BookStackUtil {

    /**
     * Returns null, not an empty list, when no user name is stored or the query gives no cursor.
     * Otherwise it returns one single-book stack per finished download of that user, in cursor
     * order. setAccessAllDownloads(true) is set on this manager here but not in findBook.
     */
    public static ArrayList<BookStackBean> getBookStack(Context context) {
        ArrayList<BookStackBean> bookStacks = null;

        DownloadManager mDownloadManager = new DownloadManager(context.getContentResolver(), context.getPackageName());
        mDownloadManager.setAccessAllDownloads(true);

        String userName = AccountUtil.getUserName(context);

        if (!XString.isEmpty(userName)) {

            // status 8: finished downloads only
            DownloadManager.Query baseQuery = new DownloadManager.Query().setFilterByUserName(userName).setFilterByStatus(8);

            Cursor cursor = mDownloadManager.query(baseQuery);

            if (cursor != null) {
                bookStacks = new ArrayList<>(cursor.getCount());

                // Each column lookup throws IllegalArgumentException if the column is absent,
                // before any row is read.
                final int idColumn = cursor.getColumnIndexOrThrow("_id");
                final int codeColumn = cursor.getColumnIndexOrThrow("code");
                final int titleColumn = cursor.getColumnIndexOrThrow("title");
                final int progrColumn = cursor.getColumnIndexOrThrow("read_progress");
                final int localColumn = cursor.getColumnIndexOrThrow("local_uri");
                final int sizeColumn = cursor.getColumnIndexOrThrow("total_size");
                final int timeColumn = cursor.getColumnIndexOrThrow("last_modified_timestamp");
                long downId;
                String code;
                String name;
                String path;
                long size;
                long time;
                int progress;
                while (cursor.moveToNext()) {
                    downId = cursor.getLong(idColumn);
                    code = cursor.getString(codeColumn);
                    name = cursor.getString(titleColumn);
                    progress = cursor.getInt(progrColumn);
                    String localUri = cursor.getString(localColumn);
                    Uri uri = Uri.parse(localUri);
                    path = Uri.decode(uri.getEncodedPath());
                    size = cursor.getLong(sizeColumn);
                    time = cursor.getLong(timeColumn);

                    ArrayList<BookBean> books = new ArrayList<>();

                    BookBean book = new BookBean();
                    book.setDownId(downId);
                    book.setName(name);
                    book.setCode(code);
                    book.setPath(path);
                    book.setProgress(progress);
                    book.setSize(size);
                    book.setTime(time);
                    books.add(book);

                    // Each book gets its own stack, built with an empty string and false, so no
                    // books are merged into one stack here.
                    bookStacks.add(new BookStackBean("", false, books));
                }
                cursor.close();
            }
        }
        return bookStacks;
    }

    /**
     * Adds a finished download to the stored book stack and broadcasts the change. If findBook
     * yields null or the path is already stored, insertIntoBookStack returns false and no
     * broadcast is sent.
     */
    public static void insertDownBook(Context context, long downId) {
        BookBean book = findBook(context, downId);
        if (insertIntoBookStack(context, book)) {
            BroadcastSender.sendBookShelfBooksChangedAction(context);
        }
    }

    /**
     * Returns null for the id -400, when no user name is stored, when the query gives no cursor,
     * or when no finished download of this user has that id. Otherwise it returns a BookBean
     * filled the same way as in getBookStack, from the first matching row.
     */
    public static BookBean findBook(Context context, long downId) {
        if (downId == -400) {
            return null;
        }

        BookBean book = null;

        DownloadManager mDownloadManager = new DownloadManager(context.getContentResolver(), context.getPackageName());

        String userName = AccountUtil.getUserName(context);

        if (!XString.isEmpty(userName)) {

            DownloadManager.Query baseQuery = new DownloadManager.Query().setFilterByUserName(userName).setFilterById(downId).setFilterByStatus(8);

            Cursor cursor = mDownloadManager.query(baseQuery);

            if (cursor != null) {
                final int idColumn = cursor.getColumnIndexOrThrow("_id");
                final int codeColumn = cursor.getColumnIndexOrThrow("code");
                final int titleColumn = cursor.getColumnIndexOrThrow("title");
                final int progrColumn = cursor.getColumnIndexOrThrow("read_progress");
                final int localColumn = cursor.getColumnIndexOrThrow("local_uri");
                final int sizeColumn = cursor.getColumnIndexOrThrow("total_size");
                final int timeColumn = cursor.getColumnIndexOrThrow("last_modified_timestamp");
                long downloadId;
                String code;
                String name;
                String path;
                long size;
                long time;
                int progress;
                if (cursor.moveToFirst()) {
                    book = new BookBean();
                    downloadId = cursor.getLong(idColumn);
                    code = cursor.getString(codeColumn);
                    name = cursor.getString(titleColumn);
                    progress = cursor.getInt(progrColumn);
                    String localUri = cursor.getString(localColumn);
                    Uri uri = Uri.parse(localUri);
                    path = Uri.decode(uri.getEncodedPath());
                    size = cursor.getLong(sizeColumn);
                    time = cursor.getLong(timeColumn);

                    book.setDownId(downloadId);
                    book.setName(name);
                    book.setCode(code);
                    book.setPath(path);
                    book.setProgress(progress);
                    book.setSize(size);
                    book.setTime(time);
                }
                cursor.close();
            }
        }

        return book;
    }

    /**
     * Returns true only when the book was new and the list was written. A null book, or one whose
     * path equals that of any stored book, gives false and leaves storage untouched. The whole
     * stored list is rewritten with the new single-book stack at index 0, so the newest download
     * comes first.
     */
    public static boolean insertIntoBookStack(Context context, BookBean book) {

        boolean isExist = false;

        if (book != null) {

            String userName = AccountUtil.getUserName(context);

            ArrayList<BookStackBean> bookStacks = BookStacks.getInstance(context).queryBookStack(userName);

            for (BookStackBean bookStack : bookStacks) {
                int size = bookStack.getBooks() == null ? 0 : bookStack.getBooks().size();
                for (int i = 0; i < size; i++) {
                    // The scan does not stop at the first match, so every book of every stack is
                    // compared.
                    String path = book.getPath();
                    String path2 = bookStack.getBooks().get(i).getPath();
                    if (path.equals(path2)) {
                        isExist = true;
                    }
                }
            }

            if (!isExist) {
                ArrayList<BookBean> books = new ArrayList<>();
                books.add(book);
                BookStackBean bookStack = new BookStackBean("", false, books);
                bookStacks.add(0, bookStack);
                BookStacks.getInstance(context).insertBookStack(userName, bookStacks);
            }

            if (!isExist) {
                return true;
            }
        }

        return false;
    }

    /**
     * Only books with a positive download id are handled: each is removed from the download
     * manager and its file at getPath() is deleted, while the others are skipped. The stored book
     * stack list is not changed here.
     */
    public static void deleteBooksFromDown(Context context, ArrayList<BookBean> books) {
        DownloadManager downloadManager = new DownloadManager(context.getContentResolver(), context.getPackageName());
        for (BookBean book : books) {
            if (book.getDownId() > 0) {
                downloadManager.remove(book.getDownId());
                DeleteFileUtil.deleteFile(book.getPath());
            }
        }
    }

    /**
     * Removes at most one book whose path equals savePath from the stored list. Nothing is written
     * or broadcast when savePath is empty or no match is found.
     */
    public static void deleteBookByPath(Context context, String savePath) {
        if (XString.isEmpty(savePath)) return;
        ArrayList<BookStackBean> bookStacks = BookStacks.getInstance(context).queryBookStack(AccountUtil.getUserName(context));
        boolean isDeleted = false;
        for (BookStackBean bookStack : bookStacks) {
            if (bookStack.getIsGroup()) {
                // Within a group, the first matching book is removed, and the whole group is
                // dropped too once it has no books left.
                for (BookBean book : bookStack.getBooks()) {
                    if (book.getPath().equals(savePath)) {

                        bookStack.getBooks().remove(book);
                        if (bookStack.getBooks().size() == 0) {
                            bookStacks.remove(bookStack);
                        }
                        isDeleted = true;
                        break;
                    }
                }
            } else {
                // A stack that is not a group is matched on its first book only.
                if (bookStack.getBooks().get(0).getPath().equals(savePath)) {
                    bookStacks.remove(bookStack);
                    isDeleted = true;
                    break;
                }
            }
            // leave before the iterator advances over the modified list
            if (isDeleted) break;
        }

        // The edited list is saved with updateBookStack, whereas insertIntoBookStack saves through
        // insertBookStack.
        if (isDeleted) {

            BookStacks.getInstance(context).updateBookStack(AccountUtil.getUserName(context), bookStacks);
            BroadcastSender.sendBookShelfBooksChangedAction(context);
        }
    }
}
