package app.account2;

import app.util.SharedPrefs;

import android.content.Context;

/**
 * The bookshelf category each user last chose, stored under the user name as the negative
 * preference value (-1 all documents, -2 journals, and so on). -1 until one is chosen.
 */
public abstract class CategoryPrefs {
    public static final String st = "Category";

    public static int getCategory(Context context, String userName) {
        return SharedPrefs.getInt2(context, st, String.valueOf(userName), -1);
    }

    public static void setCategory(Context context, String userName, int category) {
        SharedPrefs.putInt2(context, st, String.valueOf(userName), category);
    }
}
