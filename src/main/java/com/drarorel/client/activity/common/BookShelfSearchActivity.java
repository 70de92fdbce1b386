/*
 * Lets a logged-in user search the titles of their downloaded documents offline, and hand the same
 * keyword to an online search. prepData reads the user's rows from DownLoader once into
 * mAllDataList and then closes the cursor. Each text change rebuilds mList from that set, then
 * updates the count label and the adapter, which shares mList. A footer row runs the online
 * search, which saves the query to search history and opens the general result screen. Tapping a
 * result opens the file through CAJManager. With no logged-in user, the activity starts login and
 * finishes.
 */
package com.drarorel.client.activity.common;

import android.database.Cursor;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.drarorel.client.R;
import com.drarorel.client.activity.base.BaseActivity;
import com.drarorel.client.adapter.BookShelfSearchAdapter;
import com.drarorel.client.database.table.cnki.SechRecord;
import com.drarorel.client.model.BookShelfSearchBean;
import com.drarorel.client.model.SechRecrdBean;
import com.drarorel.client.module.down.DownLoader;
import com.drarorel.client.module.reader.CAJManager;
import com.drarorel.client.utils.activity.ActivityFinisher;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.regular.RegularUtil;
import app.account2.AccountPrefs;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.enums.SearchFilter;
import com.drarorel.client.widget.CleanEditText;
import com.orhanobut.logger.Logger;
import com.lanvarix.utils.library.KeyBoardUtils;
import com.lanvarix.utils.library.NetWorkUtils;
import com.lanvarix.utils.library.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class BookShelfSearchActivity extends BaseActivity implements View.OnClickListener,
        TextWatcher, AdapterView.OnItemClickListener {

    /**
     * Used only inside prepData, which closes it once the rows are copied.
     */
    private Cursor mDataCursor;

    private BookShelfSearchAdapter mAdapter;

    private CleanEditText mSearchEdit;

    private ListView mListView;

    /**
     * The same list instance is given to the adapter. filterData changes it in place, so assigning
     * a new list would leave the adapter showing stale rows.
     */
    private List<BookShelfSearchBean> mList;

    /**
     * Holds every kept row, loaded once; each search filters from this list instead of querying
     * again.
     */
    private List<BookShelfSearchBean> mAllDataList;

    /**
     * These column indexes are looked up once by name. getColumnIndexOrThrow throws
     * IllegalArgumentException if a column is missing.
     */
    private int mTitleColumnId;

    private int mCodeColumnId;

    private int mCategoryColumnId;

    private int mFilePathColumnId;

    private int mTimeColumnId;

    private int mSizeColumnId;

    private int mStatusColumnId;

    private TextView mResultNumText;
    private TextView mWebSearchView;

    @Override
    protected int getRootViewID() {
        return R.layout.activity_book_shelf_search;
    }

    @Override
    public void init() {

        StatService.onEvent(this, "进入书架搜索", "进入书架搜索");

        prepData();
        initView();
        bindView();
    }

    private void prepData() {

        mList = new ArrayList<>();
        mAllDataList = new ArrayList<>();

        String userName = AccountPrefs.getLoginUserName();

        if (!XString.isEmpty(userName)) {
            mDataCursor = DownLoader.queryByUserName(userName);
            // If the cursor is empty, no indexes are resolved and mAllDataList stays empty, so
            // every search finds nothing.
            if (mDataCursor != null && mDataCursor.getCount() > 0) {
                mCodeColumnId = mDataCursor.getColumnIndexOrThrow("Code");
                mSizeColumnId = mDataCursor.getColumnIndexOrThrow("total_size");
                mTimeColumnId = mDataCursor.getColumnIndexOrThrow("last_modified_timestamp");
                mTitleColumnId = mDataCursor.getColumnIndexOrThrow("Title");
                mCategoryColumnId = mDataCursor.getColumnIndexOrThrow("Category");
                mFilePathColumnId = mDataCursor.getColumnIndexOrThrow("FilePath");
                mStatusColumnId = mDataCursor.getColumnIndexOrThrow("status");
                // Walks each row by position and keeps only rows whose status column equals 8. For
                // example, 5 rows with 3 at status 8 give an mAllDataList of size 3.
                for (int i = 0; i < mDataCursor.getCount(); i++) {
                    mDataCursor.moveToPosition(i);
                    if (mDataCursor.getInt(mStatusColumnId) == 8) {
                        BookShelfSearchBean book = new BookShelfSearchBean();
                        book.setCode(mDataCursor.getString(mCodeColumnId));
                        book.setSize(mDataCursor.getLong(mSizeColumnId));
                        book.setTime(mDataCursor.getLong(mTimeColumnId));
                        book.setCategory(mDataCursor.getString(mCategoryColumnId));
                        book.setPath(mDataCursor.getString(mFilePathColumnId));
                        book.setTitle(mDataCursor.getString(mTitleColumnId));
                        mAllDataList.add(book);
                    }
                }
                Logger.e(mAllDataList.toString());
            }
            // The beans hold copied values, so closing the cursor here does not affect later
            // filtering.
            if (mDataCursor != null) {
                mDataCursor.close();
            }
        } else {
            // With no logged-in user, the login screen opens and this activity is asked to finish.
            ActivityLauncher.startLoginActivity(this);
            finish();
        }

    }

    private void initView() {

        mSearchEdit = (CleanEditText) getViewById(R.id.bookshelf_search_input_search_content_view);
        mListView = (ListView) getViewById(R.id.book_shelf_search_listview);
        mResultNumText = (TextView) getViewById(R.id.bookshelf_search_result_num);

        mResultNumText.setVisibility(View.GONE);

        getViewById(R.id.book_shelf_cancle_search_view).setOnClickListener(this);

        mSearchEdit.addTextChangedListener(this);

        // Footer
        View footerView = LayoutInflater.from(this).inflate(R.layout.item_bookshelf_search_result_footer, null);
        mWebSearchView = footerView.findViewById(R.id.bookshelf_search_result_to_total);
        mWebSearchView.setOnClickListener(this);
        mListView.addFooterView(footerView);
        mListView.setFooterDividersEnabled(false);
        mListView.setOnItemClickListener(this);

        mSearchEdit.setLeftDrawable(R.drawable.search_publications_search_icon);

    }

    private void bindView() {

        mAdapter = new BookShelfSearchAdapter(this, mList);
        mListView.setAdapter(mAdapter);

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.book_shelf_cancle_search_view:
                ActivityFinisher.finish(this);
                break;
            case R.id.bookshelf_search_result_to_total:
                searchNet();
                break;
        }
    }

    /**
     * Matches by case-insensitive substring on the title; for example, the key "net" matches
     * "Network Theory". The result is rebuilt from mAllDataList each time, so deleting characters
     * widens the results again. A null or empty key leaves mList empty. A stats event is logged on
     * every call.
     */
    private void filterData(String key) {
        StatService.onEvent(this, "搜索本地书架", "搜索本地书架");
        mList.clear();
        if (!XString.isEmpty(key)) {
            for (BookShelfSearchBean book : mAllDataList) {
                if (book.getTitle().toLowerCase().contains(key.toLowerCase())) {
                    mList.add(book);
                }
            }
        }
    }

    /**
     * The count label appears only when there are matches; for example, 3 matches show "3"
     * followed by the fixed suffix.
     */
    private void notifyDataChanged() {

        if (mList.size() > 0) {
            mResultNumText.setVisibility(View.VISIBLE);
            mResultNumText.setText(mList.size() + "个相关结果");
        } else {
            mResultNumText.setVisibility(View.GONE);
        }
        mAdapter.notifyDataSetChanged();

    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Runs after every edit, including clearing the field, so the list always reflects the current
     * text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        filterData(s.toString());
        notifyDataChanged();
    }

    /**
     * Checks run in order: network, a non-empty trimmed keyword, then legal characters. The first
     * check that fails shows a toast and stops. On success, the keyword is saved to search history
     * with the SearchFilter.主题 filter, and the same bean is passed to the result screen.
     */
    private void searchNet() {
        if (NetWorkUtils.isConnected(this)) {

            if (mSearchEdit.getText().toString().trim().length() > 0) {

                if (RegularUtil.isLegalKeyWord(mSearchEdit.getText().toString().trim())) {

                    KeyBoardUtils.hide(this);

                    String username = AccountPrefs.getLoginUserName();
                    String factrname = SearchFilter.主题.getName();
                    String factrcode = SearchFilter.主题.getCode();
                    String keyword = mSearchEdit.getText().toString().trim();

                    SechRecrdBean sechBean = new SechRecrdBean(username, keyword, factrname, factrcode);

                    SechRecord.getInstance(this).insertSechRecrd(sechBean);

                    ActivityLauncher.startGeneralResultActivity(this, sechBean);

                } else {
                    ToastUtils.notice(this, "关键词包含非法字符");
                }
            } else {
                ToastUtils.notice(this, "关键词为空");
            }
        } else {
            ToastUtils.notice(this, "网络连接错误");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

        // Clicks at positions at or beyond mList.size() are ignored, so the footer is handled only
        // by its own click listener.
        if (position >= mList.size()) {
            return;
        }
        BookShelfSearchBean bookShelfBean = mAdapter.getItem(position);

        // Opens the downloaded file using the category and path copied from the cursor row.
        CAJManager.openFile(this, bookShelfBean.getCategory(), bookShelfBean.getPath());

    }
}
