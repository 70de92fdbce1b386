/*
 * Shows a paged list of books for a fixed type code in a TangramView, with a ViewAnimator
 * switching between states while the first page loads. init builds the adapter first and then
 * requests the first page. Later pages come from onLoadMore or from the adapter's retry action,
 * and both go through loadNextPage. The two requests share page and shownCount. page rises only
 * after a non-empty page is appended, so a failed or empty request asks again for the same page.
 */
package com.drarorel.client.core.choose.subs;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.app.base.fragment.BaseFragment2;
import com.drarorel.client.bean.PDU.PDU0000;
import com.drarorel.client.bean.product.PDU0006;
import ui.bookadapter.BookListAdapter;
import com.drarorel.client.core.think.subs.ThinkItemDecoration;
import app.activity.ActivityNavigator;
import com.drarorel.client.helper.http.ApiClient;
import app.net.api.ApiUrls;
import com.orhanobut.logger.Logger;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.adapter.TangramAdapter;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;
import com.lanvarix.utils.library.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import okhttp3.Headers;

public class BookChooseFragment extends BaseFragment2 implements LoadMoreListener {

    @BindView(R.id.book_choose_count)
    TextView mCountView;

    @BindView(R.id.book_choose_holder)
    TangramView mTangramView;

    @BindView(R.id.book_choose_switcher)
    ViewAnimator mSwitcher;

    /**
     * page counts from 1 and is sent as "page", with pageSize sent as "rows". Only appendBooks
     * advances page, so after a first page of 30 rows the next request asks for page 2.
     */
    private int pageSize = 30, page = 1;
    /**
     * Sent unchanged as the "type" parameter in every request this fragment makes.
     */
    private String type = "HSJX";

    /**
     * Running total of rows handed to the list, shown in mCountView; it is only ever increased, in
     * appendBooks.
     */
    private int shownCount = 0;

    public BookChooseFragment() {
    }

    public static BookChooseFragment newInstance() {
        return new BookChooseFragment();
    }

    /**
     * Starts the adapter on an empty list, so rows arrive only through setSuccess. It makes this
     * fragment the load-more listener and routes the adapter's retry action to onLoadMoreRetry.
     * requireNonNull makes a detached fragment fail here with a NullPointerException.
     */
    private void initView() {
        ArrayList<PDU0000> datas = new ArrayList<>();
        TangramAdapter adapter = new BookListAdapter(datas);
        mTangramView.setCompatAdapter(adapter);
        mTangramView.setLayoutManager(new LinearLayoutManager(getContext()));
        mTangramView.setLoadMoreListener(this);
        mTangramView.addItemDecoration(new ThinkItemDecoration(Objects.requireNonNull(getContext())));
        adapter.setRetryListener(() -> onLoadMoreRetry());
    }

    /**
     * Hands a non-empty page to the list, advances page for the next request and marks the load
     * finished. The guard drops results that arrive after the fragment is detached or its views
     * are unbound, and in that case neither page nor shownCount changes.
     */
    private void appendBooks(List<PDU0006> books) {
        if (!isAdded() || mTangramView == null) return;
        mTangramView.setSuccess(books);
        page++; // success to load more, increase for next
        mTangramView.setLoadComplete();
        // Shows the number of rows shown so far; for example, two pages of 30 give 共60本.
        shownCount += books.size();
        mCountView.setText(StringUtils.format("共%d本", shownCount));
    }

    private void showLoadFailure() {
        if (mTangramView != null)
            mTangramView.setLoadFailure();
    }

    /**
     * Puts the footer back into its loading state and asks again for the same page, because the
     * failed attempt did not advance page.
     */
    private void onLoadMoreRetry() {
        mTangramView.setLoading();
        loadNextPage();
    }

    /**
     * Requests the current page and drives mSwitcher: child 1 when rows arrive, child 3 when the
     * rows array is empty, and child 2 on a network failure or any parse error. If the body has no
     * "rows" array, getJSONArray returns null and the call on it throws inside the try, so that
     * case also ends on child 2.
     */
    private void loadFirstPage() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        ApiClient.sendParams("V5", ApiUrls.bookListUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception error) {
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject object = JSON.parseObject(body);
                    String json = object.getJSONArray("rows").toJSONString();
                    List<PDU0006> list = JSON.parseArray(json, PDU0006.class);
                    if (list != null && list.size() > 0) {
                        appendBooks(list);
                        ViewAnimatorUtils.setDisplayedChild(mSwitcher, 1);
                    } else ViewAnimatorUtils.setDisplayedChild(mSwitcher, 3);
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.setDisplayedChild(mSwitcher, 2);
                }
            }
        });
    }

    /**
     * 请求下一页数据
     */
    private void loadNextPage() {
        // Sends the same request as loadFirstPage but only updates the list footer. An empty page
        // marks loading complete without advancing page. A failure or a parse error sets the
        // footer to its failure state.
        Map<String, String> params = new LinkedHashMap<>();
        params.put("type", type);
        params.put("page", String.valueOf(page));
        params.put("rows", String.valueOf(pageSize));
        ApiClient.sendParams("V5", ApiUrls.bookListUrl(), params, new HttpCallback() {
            @Override
            public void onFailure(Exception error) {
                Logger.d("rex " + " onFailure " + error);
                showLoadFailure();
            }

            @Override
            public void onSuccess(int code, Headers headers, String body) {
                try {
                    Logger.d(body);
                    JSONObject object = JSON.parseObject(body);
                    String json = object.getJSONArray("rows").toJSONString();
                    List<PDU0006> list = JSON.parseArray(json, PDU0006.class);
                    if (list != null && list.size() > 0) appendBooks(list);
                    else if (mTangramView != null) mTangramView.setLoadComplete();
                } catch (Exception e) {
                    e.printStackTrace();
                    showLoadFailure();
                }
            }
        });
    }

    @Override
    public void init() {
        initView();
        loadFirstPage();
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_book_choose;
    }

    @OnClick({R.id.book_choose_more, R.id.book_choose_failure})
    public void onClick(View view) {
        // The failure view resets mSwitcher to child 0 and repeats loadFirstPage with the current
        // page. That page is still 1 unless an earlier request appended rows.
        switch (view.getId()) {
            case R.id.book_choose_more:
                ActivityNavigator.startThinkNewBook(getContext());
                break;
            case R.id.book_choose_failure:
                ViewAnimatorUtils.setDisplayedChild(mSwitcher, 0);
                loadFirstPage();
                break;
        }
    }

    /**
     * Called by TangramView when the list asks for more rows; each call sends a new request for
     * the current page.
     */
    @Override
    public void onLoadMore() {
        loadNextPage();
    }
}
