/*
 * Shows one tab of corpus collections as a two-column grid that loads ten items per page as the
 * user scrolls. loadCorpus fetches a page. With a non-empty mCode it filters by mCode and mOrder;
 * otherwise mOrder picks the list URL. Each successful JSON reply is turned into Corpus objects
 * and handed to bindView, which replaces or appends mCorpus, advances mCurrentPage and switches to
 * the list. onScroll, reached through ScrollMonitor, starts the next load once the end of the list
 * is visible and no request is pending. mCorpus, mCurrentPage and mIsFinish are shared by the
 * network callbacks, the adapter and the scroll handler.
 */
package com.drarorel.client.fragment.corpus;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.ViewAnimator;

import com.bumptech.glide.Glide;
import com.drarorel.client.R;
import com.drarorel.client.model.Corpus;
import com.drarorel.client.utils.activity.ActivityLauncher;
import com.drarorel.client.utils.http.CnkiRestClient;
import com.drarorel.client.utils.string.XString;
import com.drarorel.client.variable.constant.WebService;
import com.drarorel.client.widget.fitimage.AspectImageView;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.orhanobut.logger.Logger;
import com.lanvarix.core.taber.InnerListView;
import com.lanvarix.core.taber.InnerScroller;
import com.lanvarix.core.taber.MagicHeaderUtils;
import com.lanvarix.core.taber.ScrollMonitor;
import com.lanvarix.core.taber.tabs.GridViewWithHeaderBaseAdapter;
import com.lanvarix.utils.library.AnimUtils;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CorpusSubFragment extends CorpusFragment implements ScrollMonitor {

    protected InnerListView mGridView;
    protected View mViewThis;

    private String mCode;
    private String mOrder;
    private BaseAdapter mAdapter;
    private View mFooterViewNoMore;
    private ViewAnimator mSwitcher;
    private View mFooterViewLoading;
    /**
     * False while a request is in flight. It returns to true when a non-empty page is bound or a
     * request fails, so onScroll never starts a second request in parallel.
     */
    private boolean mIsFinish = true;
    /**
     * Next page to request, starting at 1. bindView increments it only after a non-empty page, so
     * once page 1 binds it becomes 2 and the next scroll load asks for page 2. While it is still
     * 1, no page has been shown yet.
     */
    private int mCurrentPage = 1;
    /**
     * Backing list read directly by the adapter. The first page replaces it and later pages append
     * to it, so a grid position indexes straight into it.
     */
    private ArrayList<Corpus> mCorpus = new ArrayList<>();

    @Override
    public InnerScroller getInnerScroller() {
        return mGridView;
    }

    /**
     * Code and order go into the arguments bundle so they are kept when the fragment is recreated,
     * and onCreate reads them back.
     */
    public static Fragment newInstance(String code, String order) {
        Fragment fragment = new CorpusSubFragment();
        Bundle bundle = new Bundle();
        bundle.putString("CODE", code);
        bundle.putString("ORDER", order);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mCode = getArguments().getString("CODE");
            mOrder = getArguments().getString("ORDER");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built once and cached. On later calls the same tree is returned, first
        // detached from its old parent because a View can belong to only one parent.
        if (mGridView != null && mViewThis != null) {
            if (mViewThis.getParent() != null)
                ((ViewGroup) mViewThis.getParent()).removeView(mViewThis);
            return mViewThis;
        } else {
            // Both footers are inflated once with no parent; onScroll and bindView later add or
            // swap them on the list.
            mFooterViewLoading = inflater.inflate(R.layout.list_footer_view_loading, null);
            mFooterViewNoMore = inflater.inflate(R.layout.list_footer_view_nomores, null);
            mViewThis = inflater.inflate(R.layout.fragment_corpus, null);

            mGridView = mViewThis.findViewById(R.id.corpus_inner_view);
            mGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
            mGridView.setDividerHeight(0);
            // Registration with the base class's mOuterScroller happens only when the view is
            // first built, since the cached path above skips it.
            mGridView.register2Outer(mOuterScroller, mIndex);
            return mViewThis;
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        init();
    }

    private void init() {
        initView();
        initData();
    }

    private void initView() {
        mSwitcher = getView().findViewById(R.id.corpus_switcher);
        getView().findViewById(R.id.corpus_loading_failure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retry from the failure view. It shows switcher child 0 and requests mCurrentPage
                // again, which is still 1 because failures never advance it.
                AnimUtils.exec(mSwitcher, 0);
                loadCorpus(mCode, mOrder, mCurrentPage, 10);
            }
        });
    }

    /**
     * The adapter is created only once, but a load runs every time the view is created. On a
     * reused view mCurrentPage already points past the pages loaded so far, so that load appends
     * the next page.
     */
    private void initData() {
        if (mAdapter == null) initAdapter();
        loadCorpus(mCode, mOrder, mCurrentPage, 10);
    }

    /**
     * @param size  多少条
     * @param order 排序方式（"time" 对应 0：创建时间，否则 1：最新更新）
     */
    private void loadCorpus(String type, String order, int page, int size) {
        Logger.e("loadCorpus page = " + page);
        mIsFinish = false;
        // With a code, filter, sort and paging all travel as request parameters on the base list
        // URL. Without one, only paging is sent and the sort selects the URL instead.
        if (!XString.isEmpty(type)) {//指定分类语料库
            RequestParams params = new RequestParams();
            params.put("code", type);
            params.put("rows", size);
            params.put("page", page);
            params.put("order", order);

            CnkiRestClient.get(WebService.getCorpusListUrl(null), params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        Logger.e(response.toString());
                        // getString throws JSONException if any of the five keys is missing, and
                        // the catch below only prints it, so none of that page is bound.
                        JSONArray jsonArray = response.getJSONArray("CollectionList");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<Corpus> beans = new ArrayList<Corpus>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Corpus bean = new Corpus();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                bean.setCollectionId(jsonObject.getString("CollectionId"));
                                bean.setViewCount(jsonObject.getString("ViewCount"));
                                bean.setRealName(jsonObject.getString("RealName"));
                                bean.setTitle(jsonObject.getString("Title"));
                                bean.setPic(jsonObject.getString("Pic"));
                                beans.add(bean);
                            }
                            bindView(beans);
                        } else {
                            // An empty array still goes through bindView with an empty list so its
                            // end-of-data footer handling runs.
                            ArrayList<Corpus> beans = new ArrayList<>();
                            bindView(beans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    // Logs and clears mIsFinish so onScroll can request the page again. A failed
                    // first page shows the failure child, whose tap loads it again.
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    Logger.e("失败");
                    onLoadFailed();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    onLoadFailed();
                }
            });
        } else {
            // Same reply handling as the filtered branch; only the URL and parameters differ.
            RequestParams params = new RequestParams();
            params.put("rows", size);
            params.put("page", page);
            CnkiRestClient.get(WebService.getCorpusListUrl(order.equals("time") ? "0" : "1"), params, new JsonHttpResponseHandler() {
                @Override
                public void onSuccess(int statusCode, Header[] headers, JSONObject response) {
                    try {
                        Logger.e(response.toString());
                        JSONArray jsonArray = response.getJSONArray("CollectionList");
                        if (jsonArray != null && jsonArray.length() > 0) {
                            ArrayList<Corpus> beans = new ArrayList<Corpus>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                Corpus bean = new Corpus();
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                bean.setCollectionId(jsonObject.getString("CollectionId"));
                                bean.setViewCount(jsonObject.getString("ViewCount"));
                                bean.setRealName(jsonObject.getString("RealName"));
                                bean.setTitle(jsonObject.getString("Title"));
                                bean.setPic(jsonObject.getString("Pic"));
                                beans.add(bean);
                            }
                            bindView(beans);
                        } else {
                            ArrayList<Corpus> beans = new ArrayList<>();
                            bindView(beans);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, Throwable throwable, JSONObject errorResponse) {
                    super.onFailure(statusCode, headers, throwable, errorResponse);
                    Logger.e("失败");
                    onLoadFailed();
                }

                @Override
                public void onFailure(int statusCode, Header[] headers, String responseString, Throwable throwable) {
                    super.onFailure(statusCode, headers, responseString, throwable);
                    onLoadFailed();
                }
            });
        }

    }

    /**
     * Shared failure path for both request branches. The failure child is shown only before any
     * page has been bound; later failures keep the list on screen.
     */
    private void onLoadFailed() {
        mIsFinish = true;
        if (mCurrentPage == 1) AnimUtils.exec(mSwitcher, 2);
    }

    /**
     * 语料库List
     *
     * @param beans 语料库List
     */
    private void bindView(ArrayList<Corpus> beans) {
        // A reply can arrive after the activity has started finishing; binding is skipped then.
        if (getActivity() != null && !getActivity().isFinishing()) {
            if (beans != null && beans.size() > 0) {

                // First page: the new list replaces mCorpus and the adapter is attached only now,
                // so the grid stays empty until data exists. Switcher child 1 then shows the list.
                if (mCurrentPage == 1) {
                    mCorpus = beans;
                    mGridView.setAdapter(mAdapter);
                    mCurrentPage++;
                    mIsFinish = true;
                    AnimUtils.exec(mSwitcher, 1);
                } else {
                    // Later pages append to the same list the adapter already reads, so notifying
                    // is enough and the adapter is not reattached.
                    mCorpus.addAll(beans);
                    mAdapter.notifyDataSetChanged();
                    mCurrentPage++;
                    mIsFinish = true;
                }
            } else {
                // An empty first page shows the list with the no-more footer. On later pages the loading
                // footer is replaced by a non-selectable no-more footer, but only if a footer is
                // present. Because mCurrentPage and mIsFinish are not advanced, no further loads
                // follow.
                if (mCurrentPage != 1) {
                    if (mGridView.getFooterViewsCount() != 0) {
                        mGridView.removeFooterView(mFooterViewLoading);
                        mGridView.addFooterView(mFooterViewNoMore, null, false);
                    }
                } else {
                    if (mGridView.getFooterViewsCount() == 0) {
                        mGridView.addFooterView(mFooterViewNoMore, null, false);
                    }
                    mGridView.setAdapter(mAdapter);
                    AnimUtils.exec(mSwitcher, 1);
                }
            }

        }
    }

    /**
     * 语料库List Adapter
     */
    protected void initAdapter() {
        // Anonymous grid adapter over mCorpus. Every getter reads the shared list at call time, so
        // replacing or appending to mCorpus shows once setAdapter or notifyDataSetChanged runs.
        mAdapter = new GridViewWithHeaderBaseAdapter(getActivity()) {

            @Override
            public int getItemCount() {
                return mCorpus.size();
            }

            @Override
            protected void setPaddingAndMargin(View leftView, View rightView, int culumn) {
                super.setPaddingAndMargin(leftView, rightView, culumn);
                // Worked spacing with space10 = 10dp: the left cell gets 10dp outside and 5dp
                // inside, the right cell 5dp inside and 10dp outside. The gap between columns (5 +
                // 5 = 10dp) therefore matches the outer edges, and both cells get 15dp top
                // padding.
                int space10 = MagicHeaderUtils.dp2px(getActivity(), 10);
                int space15 = MagicHeaderUtils.dp2px(getActivity(), 15);

                leftView.setPadding(space10, space15, space10 / 2, 0);
                rightView.setPadding(space10 / 2, space15, space10, 0);
            }

            @Override
            protected View getItemView(int position, View convertView, ViewGroup parent) {
                // Item views are reused through convertView. Title, author line and cover are set
                // again on every call so a recycled view shows the current item.
                if (convertView == null) {
                    convertView = LayoutInflater.from(getActivity()).inflate(R.layout.item_corpus, null);
                }
                Corpus item = getItem(position);
                TextView tv = convertView.findViewById(R.id.corpus_name);
                tv.setText(item.getTitle());
                TextView author = convertView.findViewById(R.id.corpus_author);
                author.setText(item.getRealName() + " · 阅读" + item.getViewCount() + "次");

                // The cover URL is a fixed path followed by the item's Pic value. Glide, bound to
                // this fragment's lifecycle, shows the placeholder until the image loads.
                String iconUrl = "http://e.bianke.drarorel.net/Home/GetCorpusPic/" + getItem(position).getPic();

                AspectImageView cover = convertView.findViewById(R.id.corpus_cover);
                Glide.with(CorpusSubFragment.this).load(iconUrl).placeholder(R.drawable.corpus_wait_icon).into(cover);
                return convertView;
            }

            @Override
            public Corpus getItem(int position) {
                return mCorpus.get(position);
            }

            @Override
            public long getItemId(int position) {
                return 0;
            }

        };
        ((GridViewWithHeaderBaseAdapter) mAdapter).setNumColumns(2);
        // The fragment itself receives the grid's scroll callbacks. This is set once, together
        // with the adapter.
        mGridView.setScrollMonitor(this);
        ((GridViewWithHeaderBaseAdapter) mAdapter).setOnGridClickListener(new GridViewWithHeaderBaseAdapter.GridItemClickListener() {
            @Override
            public void onGridItemClicked(View v, int position, long itemId) {
                // position indexes mCorpus directly, and the catalog opens for that collection's
                // id.
                ActivityLauncher.startCorpusCatalogActivity(getContext(), mCorpus.get(position).getCollectionId());
            }
        });

    }

    @Override
    public void onScroll(int firstVisiblePosition, int lastVisiblePosition) {
        Logger.e("FirstVisiblePosition = " + firstVisiblePosition + "   LastVisiblePosition = " + lastVisiblePosition + "   Adapter.getCount() = " + mAdapter.getCount());
        // Checked before the end test so a position of 1 never triggers a load. With an empty
        // adapter, 1 would otherwise equal 0 + 1.
        if (lastVisiblePosition == 1) return;

        // A load starts only when the last visible position is one past the adapter count and no
        // request is pending. The loading footer is added only while the list has no footer.
        if (lastVisiblePosition == mAdapter.getCount() + 1 && mIsFinish) {
            if (mGridView.getFooterViewsCount() == 0) {
                mGridView.addFooterView(mFooterViewLoading, null, false);
            }
            loadCorpus(mCode, mOrder, mCurrentPage, 10);
        }
    }

    public enum State {Loading, Success}
}
