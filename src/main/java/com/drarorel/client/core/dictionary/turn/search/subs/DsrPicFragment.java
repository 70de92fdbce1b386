/*
 * Runs a paged picture search for the Filter passed in the arguments and shows the results in a
 * two-column staggered grid. onViewCreated runs init, which sets up the grid, builds request
 * params for pages of 10, and requests the first page. The load-more listener and the retry button
 * both call loadPage with the shared page counter. A response with code -1 is parsed into DSR1100
 * rows, given random scales, and passed to handleResult, which fills the adapter on page 1 and
 * appends through the TangramView after that.
 */
package com.drarorel.client.core.dictionary.turn.search.subs;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.drarorel.client.R;
import app.search.params.SearchParamsBuilder;
import com.drarorel.client.bean.DSR.DSR0000;
import com.drarorel.client.bean.DSR.DSR1100;
import app.net.api.ApiUrls;
import app.search.adapter.SearchTypeDelegate;
import com.drarorel.client.core.dictionary.turn.search.parm.Filter;
import com.drarorel.client.core.dictionary.turn.search.parm.Params;
import com.drarorel.client.helper.http.ApiClient;
import com.lanvarix.http.client.library.callback.HttpCallback;
import com.lanvarix.tangram.library.listener.LoadMoreListener;
import com.lanvarix.tangram.library.view.TangramView;
import com.lanvarix.utils.library.ViewAnimatorUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okhttp3.Headers;

public class DsrPicFragment extends BaseDictFragment {

    @BindView(R.id.animator_dsr_pic_holder)
    ViewAnimator mAnimator;

    @BindView(R.id.tangram_image_result)
    TangramView mTangramView;
    /**
     * Holds only the first page's rows; later pages go straight to the TangramView through
     * setSuccess and are never added here.
     */
    private ArrayList<DSR0000> items;

    private SearchTypeDelegate adapter;
    private Params params;
    /**
     * The next page to request, starting at 1; it advances only after a full page of 10, and its
     * value also decides the first-page or later-page branch in handleResult and showErrorState.
     */
    private int page = 1;
    private Random random;

    /**
     * The Filter is stored under "FILTER" and read back in onCreate into the inherited
     * themesFilters, which initData needs before any request is built.
     */
    public static DsrPicFragment newInstance(Filter filter) {
        DsrPicFragment fragment = new DsrPicFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("FILTER", filter);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            themesFilters = getArguments().getParcelable("FILTER");
        }
    }

    @Override
    public int getRootViewID() {
        return R.layout.fragment_image_result;
    }

    @Override
    public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    /**
     * initData must run before loadFirstPage because loadPage writes into params, and initView
     * must set up the layout manager and load-more listener before results arrive.
     */
    public void init() {
        initView();
        initData();
        loadFirstPage();
    }

    @OnClick(value = R.id.image_result_fail)
    public void onClick() {
        // Child 0 is shown while the same page is requested again; page did not advance on the
        // failed attempt, so no page is skipped.
        ViewAnimatorUtils.setDisplayedChild(mAnimator, 0);
        loadPage(page);
    }

    /**
     * A first-page failure replaces the whole view with child 2; a later failure keeps the loaded
     * list and only marks the TangramView as failed.
     */
    private void showErrorState() {
        if (page == 1)
            ViewAnimatorUtils.setDisplayedChild(mAnimator, 2);
        else {
            if (mTangramView != null) {
                mTangramView.setFailure();
            }
        }
    }

    private void initData() {
        // The page size of 10 matches the threshold in handleResult that decides whether more
        // pages exist.
        params = SearchParamsBuilder.buildImageParams(themesFilters.getKeywords(), themesFilters.getOrder(),
                1, 10);
        adapter = new SearchTypeDelegate(themesFilters.getKeyWord().getKeyword());
        items = new ArrayList<>();
        random = new Random();
        page = 1;
    }

    private void initView() {
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(2,
                StaggeredGridLayoutManager.VERTICAL);
        // 0 is GAP_HANDLING_NONE, so the layout manager does not move items to close gaps between
        // the columns.
        layoutManager.setGapStrategy(0);
        mTangramView.setLayoutManager(layoutManager);
        mTangramView.setLoadMoreListener(new LoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadPage(page);
            }
        });
        mTangramView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                parent.getChildAdapterPosition(view);
                // Each cell gets 20 px above it and 10 px on each side, so the gap between the two
                // columns is 20 px.
                outRect.top = 20;
                outRect.left = 10;
                outRect.right = 10;
            }
        });
    }

    /**
     * The parameter shadows the field; the shared params object is changed in place before it is
     * serialized, so each call overwrites the page sent by the previous one.
     */
    private void loadPage(final int page) {
        params.setPage(page);
        String json = JSON.toJSONString(params);
        ApiClient.postJson("V5", ApiUrls.getDsrPicSearchUrl(), json, new HttpCallback() {
            @Override
            public void onFailure(Exception exception) {
                com.orhanobut.logger.Logger.d(exception.toString());
                showErrorState();
            }

            @Override
            public void onSuccess(final int statusCode, Headers headers, final String responseBody) {
                try {
                    com.orhanobut.logger.Logger.d(responseBody);

                    JSONObject object = JSON.parseObject(responseBody);
                    // Only code -1 counts as success; any other code, or an exception while
                    // parsing such as a missing rows array, leads to showErrorState.
                    if (object.getIntValue("code") == -1) {
                        String jsonArray = object.getJSONArray("rows").toJSONString();
                        List<DSR1100> origins = JSON.parseArray(jsonArray, DSR1100.class);
                        List<DSR1100> dataList = assignRandomScales(origins);
                        handleResult(dataList);
                    } else {
                        showErrorState();
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    showErrorState();
                }
            }
        });
    }

    // Random(0.7 ~ 1.7)
    private List<DSR1100> assignRandomScales(List<DSR1100> origins) {
        // nextFloat returns a value in [0, 1), so a scale can reach but never equal 1.7; a draw of
        // 0.25 gives 0.95.
        for (int i = 0; i < origins.size(); i++) {
            origins.get(i).setScale(random.nextFloat() + 0.7f);
        }
        return origins;
    }

    /**
     * With page 1, 7 rows are shown and no more are requested while page stays 1; 10 rows are
     * shown and page becomes 2, so the next load-more asks for page 2; 0 rows shows the empty
     * child 3.
     */
    private void handleResult(List<DSR1100> dataList) {
        if (page == 1) {
            if (dataList != null && dataList.size() != 0) {
                if (dataList.size() < 10) {
                    items.addAll(dataList);
                    adapter.setData(items);
                    mTangramView.setCompatAdapter(adapter);
                    mTangramView.setNoMore();
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
                } else {
                    items.addAll(dataList);
                    adapter.setData(items);
                    mTangramView.setCompatAdapter(adapter);
                    page++;
                    ViewAnimatorUtils.setDisplayedChild(mAnimator, 1);
                }
            } else {
                ViewAnimatorUtils.setDisplayedChild(mAnimator, 3);
            }
        } else {
            // On later pages an empty result only stops further loading and is not treated as an
            // error.
            if (dataList != null && dataList.size() != 0) {
                if (dataList.size() < 10) {
                    mTangramView.setSuccess(dataList);
                    mTangramView.setNoMore();
                } else {
                    mTangramView.setSuccess(dataList);
                    page++;
                }
            } else {
                mTangramView.setNoMore();
            }
        }
    }

    private void loadFirstPage() {
        loadPage(page);
    }

}
