/*
 * Shows one tab of the signed-in user's notes as a paged list. It loads ten notes at a time from
 * the note list endpoint, sorted by update time with the newest first. loadNotes builds each
 * request from pageIndex and pageSize, and its callback goes to either showResults or
 * showLoadError. On the first page those two methods pick the ViewAnimator child: 1 with rows, 3
 * when empty, 2 on error, and 0 before a reload. Later pages report success, failure or the end to
 * the TangramView instead. pageIndex advances only after a successful page, so a retry or reload
 * asks again for the same offset, while load-more asks for the next one.
 */
package com.drarorel.client.core.reader.subs;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import constants.AppConstants;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.a.e0.a.NotesAdapter;
import com.drarorel.client.bean.RNC.RNC0000;
import com.drarorel.client.helper.http.ApiClient;
import app.account2.AccountPrefs;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.f.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.f.RefreshListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

public class NotesPagerFragment extends BaseFragment3 implements RefreshListener, LoadMoreListener {

    @BindView(R.id.mRecyclerView)
    TangramView mRecyclerView;
    @BindView(R.id.mSwitcher)
    ViewAnimator mSwitcher;

    private NotesAdapter adapter;

    /**
     * Tab index from the "Position" argument, 0 when absent. A value of 0 sends no type filter;
     * any other value is sent as the request's type.
     */
    private int position;
    /**
     * 1-based page to request next. The offset is (pageIndex - 1) * pageSize, so page 3 starts at
     * 20.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Set from the response total on every parsed reply, including ones with a non-zero code. It
     * is compared with pageIndex to stop load-more.
     */
    private int pageCount = 0;

    private void initView() {
        adapter = new NotesAdapter(new ArrayList<>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setCompatAdapter(adapter);
        // The view's load-more hook calls back into onLoadMore, which requests the next page.
        mRecyclerView.setLoadMoreListener(this);
        adapter.setListener(this);
    }

    private void putType(JSONObject json) {
        if (position != 0) json.put("type", position);
    }

    private void loadNotes() {

        JSONObject json = new JSONObject();
        json.put("limit", pageSize);
        json.put("os", "Android");
        json.put("appid", AppConstants.APP_ID);
        json.put("offset", (pageIndex - 1) * pageSize);
        json.put("username", AccountPrefs.getLoginUserName());
        json.put("sort", "UpdateTime");
        json.put("order", "desc");
        putType(json);

        ApiClient.post(ApiUrls.getNoteList(), json.toJSONString(), new HttpCallback() {
            @Override
            public void onFailure(Exception e) {
                e.printStackTrace();
                showLoadError();
            }

            @Override
            public void onSuccess(int statusCode, Headers headers, String text) {
                Logger.d(text);
                // Any exception while parsing the body or mapping the list lands in the catch
                // below and is shown as a load error.
                try {
                    JSONObject json = JSON.parseObject(text);
                    int code = json.getIntValue("code");
                    // The total feeds the page count below. 25 results at 10 per page give (25 -
                    // 1) / 10 + 1 = 3. A total of 0, or a missing one, gives 1, because -1 / 10
                    // truncates to 0.
                    int total = json.getIntValue("total");
                    // Number of pages, rounded up
                    pageCount = (total - 1) / pageSize + 1;
                    if (code == 0) {
                        List<RNC0000> notes = JSON.parseArray(json.getString("list"), RNC0000.class);
                        showResults(notes);
                    } else {
                        showLoadError();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadError();
                }
            }
        });
    }

    private void showLoadError() {
        // The reply can arrive after the fragment has been removed or its bound view is null, so
        // the update is dropped in those cases.
        if (!isAdded() || mRecyclerView == null) return;
        // A failed first page swaps the whole switcher to child 2. A failed later page keeps the
        // loaded rows and only tells the list that the load failed.
        if (pageIndex == 1) {
            ViewAnimatorUtils.showChild(mSwitcher, 2);
        } else {
            mRecyclerView.setFailure();
        }
    }

    private void showResults(List<RNC0000> results) {
        if (!isAdded() || mRecyclerView == null) return;
        if (pageIndex == 1) {
            // On the first page, rows scroll the list back to the top and show child 1, while a
            // null or empty reply shows child 3.
            if (results != null && results.size() > 0) {
                mRecyclerView.scrollToPosition(0);
                ViewAnimatorUtils.showChild(mSwitcher, 1);
            } else {
                ViewAnimatorUtils.showChild(mSwitcher, 3);
            }
        }
        mRecyclerView.setSuccess(results);
        // This is checked before the increment. With pageCount 3, the third successful load sets
        // no-more and pageIndex becomes 4, and an empty first page (pageCount 1) ends paging at
        // once.
        if (pageCount == pageIndex) mRecyclerView.setNoMore();
        pageIndex++;
    }

    public static NotesPagerFragment newInstance(int position) {
        NotesPagerFragment f = new NotesPagerFragment();
        Bundle args = new Bundle();
        args.putInt("Position", position);
        f.setArguments(args);
        return f;
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_notes_child;
    }

    @OnClick
    public void onClick(View v) {
        // pageIndex is unchanged after a failure, so this reload re-requests the page that failed.
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadNotes();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            position = getArguments().getInt("Position", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        loadNotes();
    }

    @Override
    public void onRetry() {
        // The list is put back into its loading state, then the request is repeated for the
        // current pageIndex.
        mRecyclerView.setLoading();
        loadNotes();
    }

    @Override
    public void onLoadMore() {
        // pageIndex was already advanced by the last successful showResults, so this fetches the
        // following page.
        loadNotes();
    }

}
