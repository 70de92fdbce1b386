/*
 * Shows a paged list of audio entries, fetching books (category 0) when the type argument equals
 * the default string and courses (category 1) for any other value. Once the view exists, init
 * reads the type, wires the adapter and load-more listener, and requests page 1; later pages come
 * from the list's load-more callback or the adapter's retry hook. Both loaders post the same JSON
 * query, derive pageCount from the reported total, and share the page counter, which advances only
 * when rows arrive. That counter also decides how failures and empty results show: a full switcher
 * state on the first page, an inline footer state on later ones.
 */
package com.drarorel.client.core.audio.subs;

import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment3;
import com.drarorel.client.bean.ADI.ADI0002;
import com.drarorel.client.bean.ADI.ADI0102;
import com.drarorel.client.bean.ADI.ADI0202;
import app.net.api.ApiUrls;
import com.drarorel.client.core.think.subs.ItemDividerDecoration;
import ui.bookadapter.MixedListAdapter;
import com.drarorel.client.helper.http.ApiClient;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import okhttp3.Headers;

public class AudioBookListFragment extends BaseFragment3 implements LoadMoreListener {

    @BindView(R.id.audio_book_list_switcher)
    ViewAnimator mSwitcher;
    @BindView(R.id.audio_book_list_content)
    TangramView mRecycleView;

    /**
     * Number of pages implied by the server's total; it stays 1 until the first successful
     * response replaces it.
     */
    private int pageCount = 1;
    private int pageSize = 20;
    /**
     * 1-based index of the next page to request; it rises only after a non-empty page is appended,
     * so a failed request retries the same page.
     */
    private int page = 1;
    private String type = "有声书";
    /**
     * Given to the adapter when it is built; the loaders pass each page straight to the list view
     * rather than adding to this list.
     */
    private ArrayList<ADI0002> items = new ArrayList<>();

    /**
     * The type is stored under the "TYPE" key, which readArguments reads back.
     */
    public static AudioBookListFragment newInstance(String type) {
        AudioBookListFragment fragment = new AudioBookListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("TYPE", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void readArguments() {
        if (getArguments() != null) {
            // A missing key yields null, and since equals against null is false, a null type
            // selects the course loader.
            type = getArguments().getString("TYPE");
        }
    }

    /**
     * Arguments are read first because loadData picks its loader from type, and the view is wired
     * before loading because the callbacks write into mRecycleView.
     */
    private void init() {
        readArguments();
        initView();
        loadData();
    }

    private void initView() {
        TangramAdapter adapter = new MixedListAdapter(items);
        mRecycleView.setCompatAdapter(adapter);
        mRecycleView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecycleView.setLoadMoreListener(this);
        // requireNonNull throws if the fragment has no context at this point.
        mRecycleView.addItemDecoration(new ItemDividerDecoration(Objects.requireNonNull(getContext())));
        // After a failed later page, the footer's retry runs loadNextPage, which requests the same
        // page again.
        adapter.setOnRetryListener(this::loadNextPage);
    }

    /**
     * The guard drops responses that arrive after the fragment is detached or its views are
     * unbound. Example: with pageCount 3, appending the third page moves page to 4, which exceeds
     * 3 and turns off load-more.
     */
    private void appendBooks(ArrayList<ADI0102> list) {
        if (isAdded() && mRecycleView != null) {
            mRecycleView.setSuccess(list);
            page++;
            if (page > pageCount) {
                mRecycleView.setNoMore();
            }
        }
    }

    /**
     * Same paging rule as appendBooks, applied to course rows.
     */
    private void appendCourses(ArrayList<ADI0202> list) {
        if (isAdded() && mRecycleView != null) {
            mRecycleView.setSuccess(list);
            page++;
            if (page > pageCount) {
                mRecycleView.setNoMore();
            }
        }
    }

    private void loadData() {
        if ("有声书".equals(type)) loadBooks();
        else loadCourses();
    }

    // Retries loading the next page after a failed load-more.
    private void loadNextPage() {
        // Returns the footer to its loading state before the request repeats.
        mRecycleView.setLoading();
        onLoadMore();
    }

    private void loadCourses() {
        JSONObject params = new JSONObject();
        params.put("rows", pageSize);
        params.put("category", 1);
        params.put("page", page);
        params.put("sort", "DESC");
        Logger.d("提交参数:" + params.toJSONString());
        // Runs asynchronously; the callback reads page and pageCount as they are when the response
        // arrives.
        ApiClient.postJson(ApiUrls.audioListUrl(), params.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.d("onSuccess:" + content);
                    JSONObject object = JSON.parseObject(content);
                    // Rows are used only when code is 0, success is true and the fragment still
                    // has a context; anything else is shown as a failure.
                    if (object.getIntValue("code") == 0 && object.getBoolean("success") && getContext() != null) {
                        int total = object.getIntValue("total");
                        // Ceiling division: total 45 with pageSize 20 gives 44/20 + 1 = 3, total
                        // 40 gives 2, and total 0 gives -1/20 + 1 = 1 because integer division
                        // truncates toward zero.
                        pageCount = ((total - 1) / pageSize) + 1;
                        JSONArray array = object.getJSONArray("rows");
                        List<ADI0202> list = null;
                        if (array != null && array.size() > 0) {
                            list = JSON.parseArray(array.toJSONString(), ADI0202.class);
                        }
                        if (list != null && list.size() > 0) {
                            // Switches to the content child as soon as any rows arrive.
                            ViewAnimatorUtils.showChild(mSwitcher, 1);
                            appendCourses((ArrayList<ADI0202>) list);
                        } else {
                            // An empty first page shows the empty child 3; an empty later page
                            // just ends load-more.
                            if (page == 1) ViewAnimatorUtils.showChild(mSwitcher, 3);
                            else if (mRecycleView != null) mRecycleView.setNoMore();
                        }
                    } else {
                        showLoadFailure();
                    }
                } catch (Exception e) {
                    // Any exception, including a parse error on the body, is reported as a load
                    // failure.
                    Logger.d(e.getMessage());
                    showLoadFailure();
                }
            }

            @Override
            public void onFailure(Exception error) {
                Logger.d(error.getMessage());
                showLoadFailure();
            }
        });
    }

    /**
     * Mirrors loadCourses with category 0 and ADI0102 rows.
     */
    private void loadBooks() {
        JSONObject params = new JSONObject();
        params.put("rows", pageSize);
        params.put("category", 0);
        params.put("page", page);
        params.put("sort", "DESC");
        Logger.d("提交参数:" + params.toJSONString());
        ApiClient.postJson(ApiUrls.audioListUrl(), params.toJSONString(), new HttpCallback() {
            @Override
            public void onSuccess(int code, Headers headers, String content) {
                try {
                    Logger.d("onSuccess:" + content);
                    JSONObject object = JSON.parseObject(content);
                    if (object.getIntValue("code") == 0 && object.getBoolean("success") && getContext() != null) {
                        int total = object.getIntValue("total");
                        pageCount = ((total - 1) / pageSize) + 1;
                        JSONArray array = object.getJSONArray("rows");
                        List<ADI0102> list = null;
                        if (array != null && array.size() > 0) {
                            list = JSON.parseArray(array.toJSONString(), ADI0102.class);
                        }
                        if (list != null && list.size() > 0) {
                            ViewAnimatorUtils.showChild(mSwitcher, 1);
                            appendBooks((ArrayList<ADI0102>) list);
                        } else {
                            if (page == 1) ViewAnimatorUtils.showChild(mSwitcher, 3);
                            else if (mRecycleView != null) mRecycleView.setNoMore();
                        }
                    } else {
                        showLoadFailure();
                    }
                } catch (Exception e) {
                    Logger.d(e.getMessage());
                    showLoadFailure();
                }
            }

            @Override
            public void onFailure(Exception error) {
                Logger.d(error.getMessage());
                showLoadFailure();
            }
        });
    }

    private void showLoadFailure() {
        // On the first page the whole switcher shows failure child 2, whose click reloads; on
        // later pages only the footer shows failure, resumed through the retry hook.
        if (page == 1) ViewAnimatorUtils.showChild(mSwitcher, 2);
        else if (mRecycleView != null) mRecycleView.setLoadFailure();
    }

    /**
     * Bound to the failure view by the generated binding; it shows child 0 and retries the current
     * page.
     */
    @OnClick
    void onReload() {
        ViewAnimatorUtils.showChild(mSwitcher, 0);
        loadData();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init touches the bound views, so it runs once the view has been created.
        init();
    }

    @Override
    public void onLoadMore() {
        if ("有声书".equals(type)) loadBooks();
        else loadCourses();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_audio_book_list;
    }
}
