package com.drarorel.client.data.db.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.database.McnkiDbHelper;
import app.search.db.SubSearchDao;

import com.drarorel.client.model.SubSearchBean;

import java.util.ArrayList;

/**
 * The search boxes' history of keywords, per user and search type (the subssearch table, kept
 * by SubSearchDao): saving a keyword again moves it to the top; the newest ten come back.
 */
public class SearchHistoryDao {

    private static SearchHistoryDao instance;

    private final Context context;

    private SearchHistoryDao(Context context) {
        this.context = context;
    }

    public static synchronized SearchHistoryDao getInstance(Context context) {
        if (instance == null) {
            instance = new SearchHistoryDao(context.getApplicationContext());
        }
        return instance;
    }

    private SubSearchDao dao() {
        return SubSearchDao.getInstance(context);
    }

    public void save(SubSearchBean bean) {
        dao().saveSubSearch(bean);
    }

    public void insert(SubSearchBean bean) {
        save(bean);
    }

    public void saveHistory(SubSearchBean bean) {
        save(bean);
    }

    public void delete(SubSearchBean bean) {
        dao().deleteSubSearch(bean);
    }

    /**
     * Removes every saved search of the type.
     */
    public void clear(String type) {
        dao().deleteByType(type);
    }

    /**
     * Removes the user's saved searches of the type.
     */
    public void clear(String username, String type) {
        dao().deleteByType(username, type);
    }

    public void clearHistory(String type) {
        clear(type);
    }

    /**
     * The user's newest ten searches of the type.
     */
    @SuppressWarnings("unchecked")
    public ArrayList<SubSearchBean> query(String username, String type) {
        return dao().querySubSearches(username, type);
    }

    public ArrayList<SubSearchBean> queryHistory(String username, String type) {
        return query(username, type);
    }

    public ArrayList<SubSearchBean> getHistory(String username, String type) {
        return query(username, type);
    }

    public ArrayList<SubSearchBean> queryByType(String username, String type) {
        return query(username, type);
    }

    /**
     * The user's newest ten searches made inside one book (its id is the search's content).
     */
    public ArrayList<SubSearchBean> queryByBookId(String username, String bookId) {
        ArrayList<SubSearchBean> list = new ArrayList<>();
        SQLiteDatabase db = McnkiDbHelper.getInstance(context).getReadableDatabase();
        try (Cursor cursor = db.rawQuery("SELECT * FROM subssearch WHERE username=? AND content=? ORDER BY searchtime DESC LIMIT 0 , 10",
                new String[]{username, bookId})) {
            while (cursor.moveToNext()) {
                list.add(new SubSearchBean(cursor.getString(cursor.getColumnIndexOrThrow("username")),
                        cursor.getString(cursor.getColumnIndexOrThrow("keyword")),
                        cursor.getString(cursor.getColumnIndexOrThrow("type")),
                        cursor.getString(cursor.getColumnIndexOrThrow("content"))));
            }
        }
        return list;
    }
}
