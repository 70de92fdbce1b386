/*
 * Shows a paged list of literature items for one range and subject code, fetched from the server
 * and extended by infinite scrolling. The first page is requested once the fragment is visible.
 * fetchPage parses the fields named by the range, then showResults either replaces the list (page
 * 1) or appends to it and advances pageIndex. The scroll listener requests the next page when the
 * last row shows, and footers mark loading or the end. The animator child is 1 for results, 2 for
 * errors and 3 for an empty first page.
 */
package app.report;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.fragment.app.Fragment;

import app.tabs.LiteratureListAdapter;
import app.net.api.ApiUrls;
import app.base.ui.LazyFragment;
import app.net.callback.ResponseCallback;
import app.binding.ListViewAnimatorBinding;
import app.net2.HttpRequests;
import app.literature2.LiteratureOpener;
import log.Logger;
import app.util.StringUtils;
import app.util.ViewAnimatorUtils;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.model.LiteratureDeliverBean;
import com.drarorel.client.model.LiteratureItemBean;

import java.util.ArrayList;
import java.util.Objects;

import okhttp3.Headers;

/**
 * 文献列表
 */
public class LiteratureListFragment extends LazyFragment implements View.OnClickListener {

    /**
     * Holds the next page to request and rises only after a non-empty page is shown, so it stays 1
     * until the first page succeeds, which the first-load checks rely on.
     */
    private int pageIndex = 1;                  //等于加载的页数，初始为1
    private int totalPage;                      //总页数

    private String subjectCode;
    private String range;

    /**
     * Raw list of LiteratureItemBean; onItemClick casts by position, so it must stay in step with
     * the adapter's items.
     */
    private ArrayList itemList;                 //当前列表
    /**
     * Kept across responses: if the range matches none of the four codes it keeps the previous
     * value.
     */
    private JSONArray resultList;

    private ListViewAnimatorBinding binding;
    private LiteratureListAdapter literatureAdapter;
    private InfiniteScrollListener scrollListener;

    private View loadingFooter;                 //加载中
    private View endFooter;                     //已经到底了
    /**
     * Guards against overlapping requests: cleared before each fetch and set again only in
     * showResults after a non-empty page. After a failure or an empty page it stays false, so only
     * the failure view's click can reload.
     */
    private boolean canLoadMore = true;

    @Override
    public void onUserVisible() {
        super.onUserVisible();
        if (isInitialized()) {
            // Both checks prevent a reload once the first page has been shown or while it is still
            // loading.
            if (canLoadMore && pageIndex == 1) {
                loadData();
            }
        }
    }

    private void readArguments() {
        if (null != getArguments()) {
            LiteratureDeliverBean bean = (LiteratureDeliverBean) getArguments()
                    .getSerializable("LiteratureDeliverBean");
            // Throws if arguments exist without the bean; missing code or range become empty
            // strings.
            subjectCode = StringUtils.defaultIfEmpty(Objects.requireNonNull(bean).getCode(), "");
            range = StringUtils.defaultIfEmpty(bean.getRange(), "");
        }
    }

    private void initData() {
        itemList = new ArrayList<>();
        literatureAdapter = new LiteratureListAdapter(getActivity());
        scrollListener = new InfiniteScrollListener();
        // Footers sit after the items, so a clicked item position indexes itemList directly;
        // footers are added as non-selectable.
        binding.listView.setOnItemClickListener(this::onItemClick);
    }

    private void setScrollListener() {
        if (binding != null) binding.listView.setOnScrollListener(scrollListener);
    }

    private void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        LiteratureItemBean bean = (LiteratureItemBean) itemList.get(position);
        LiteratureOpener.openLiteratureItem(getActivity(), bean);
    }

    private void loadData() {
        fetchPage(range, subjectCode, pageIndex);
    }

    private void fetchPage(String range, String subjectCode, int pageIndex) {
        // Cleared before the request so repeated onScroll calls don't start duplicate fetches.
        canLoadMore = false;
        HttpRequests.putWithUid("V5", ApiUrls.literatureListUrl(range, subjectCode, pageIndex), new ResponseCallback<String>() {
            @Override
            public void onSuccess(int statusCode, Headers headers, String body) {
                try {
                    JSONObject result = JSON.parseObject(body);
                    Logger.e(result.toString());
                    String ErrorCode = result.getString("ErrorCode");
                    // Only "E0001" counts as success; any other code shows the error child.
                    if ("E0001".equals(ErrorCode)) {
                        // Field names carry the range as a prefix, e.g. range "CDMD" reads
                        // CDMDTotalPage and CDMDResultList. A missing total page unboxes null and
                        // lands in the catch below.
                        if ("CJFD".equals(range)) {
                            totalPage = result.getInteger("CJFDTotalPage");
                            resultList = result.getJSONArray("CJFDResultList");
                        }
                        if ("CDMD".equals(range)) {
                            totalPage = result.getInteger("CDMDTotalPage");
                            resultList = result.getJSONArray("CDMDResultList");
                        }
                        if ("CPFD".equals(range)) {
                            totalPage = result.getInteger("CPFDTotalPage");
                            resultList = result.getJSONArray("CPFDResultList");
                        }
                        if ("CCND".equals(range)) {
                            totalPage = result.getInteger("CCNDTotalPage");
                            resultList = result.getJSONArray("CCNDResultList");
                        }
                        // Empty result: on page 1 the empty child is shown, later pages just drop
                        // the loading footer and canLoadMore stays false.
                        if (resultList != null && resultList.size() > 0) {
                            ArrayList<LiteratureItemBean> beans = new ArrayList<>();
                            for (int i = 0; i < resultList.size(); i++) {
                                // Each element is re-serialized and parsed into a bean.
                                LiteratureItemBean bean = JSON.parseObject(resultList.getJSONObject(i).toString(), LiteratureItemBean.class);
                                beans.add(bean);
                            }
                            // The response can arrive after the fragment was detached or its view
                            // torn down.
                            if (LiteratureListFragment.this.isAdded() && binding != null) {
                                showResults(beans);
                            }
                        } else if (pageIndex == 1) {
                            ViewAnimatorUtils.showChild(binding.animator, 3);
                        } else if (binding.listView.getFooterViewsCount() != 0) {
                            binding.listView.removeFooterView(loadingFooter);
                        }
                    } else {
                        ViewAnimatorUtils.showChild(binding.animator, 2);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                }
            }

            @Override
            public void onFailure(Exception e) {
                // A failed first page shows the error child; a failed later page only removes the
                // loading footer, keeping the loaded items.
                if (pageIndex == 1) {
                    ViewAnimatorUtils.showChild(binding.animator, 2);
                } else {
                    if (binding != null) {
                        if (binding.listView.getFooterViewsCount() != 0) {
                            binding.listView.removeFooterView(loadingFooter);
                        }
                    }
                }
            }
        });
    }

    public static Fragment newInstance(LiteratureDeliverBean bean) {
        Fragment newInstance = new LiteratureListFragment();
        Bundle bundle = new Bundle();
        // Stored under the key readArguments reads back.
        bundle.putSerializable("LiteratureDeliverBean", bean);
        newInstance.setArguments(bundle);
        return newInstance;
    }

    @Override
    public void init() {
        // initData dereferences binding, so init must run after onCreateView; the listener is
        // attached only after initData has created it.
        readArguments();
        initData();
        setScrollListener();
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Second entry point for the first load, taken when the fragment is already marked visible
        // at this stage.
        if (getUserVisibleHint()) {
            if (canLoadMore && pageIndex == 1) {
                loadData();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Retry from the failure view: shows child 0 and requests the current pageIndex again.
        if (id == R.id.course_detail_content_failure) {
            ViewAnimatorUtils.showChild(binding.animator, 0);
            loadData();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ListViewAnimatorBinding.inflate(inflater, container, false);
        binding.setClickListener(this);
        // Footers exist before any response can need them.
        initFooters(inflater, container);
        return binding.getRoot();
    }

    /**
     * Example with totalPage 3: page 1 moves pageIndex to 2, page 2 to 3, page 3 to 4; 4 > 3 swaps
     * in the end footer and onScroll stops fetching.
     */
    protected void showResults(ArrayList result) {
        if (result != null && result.size() > 0) {
            if (pageIndex == 1) {
                // The passed list itself becomes itemList, so later addAll calls grow it.
                itemList = result;
                literatureAdapter.setItems(itemList);
                // ListView has long required a footer to exist before setAdapter for later
                // addFooterView calls to work; adding then removing one satisfies that.
                binding.listView.addFooterView(loadingFooter, null, false);
                binding.listView.setAdapter(literatureAdapter);
                binding.listView.removeFooterView(loadingFooter);
                pageIndex++;
                canLoadMore = true;
                ViewAnimatorUtils.showChild(binding.animator, 1);
            } else {
                itemList.addAll(result);
                literatureAdapter.setItems(itemList);
                literatureAdapter.notifyDataSetChanged();
                pageIndex++;
                canLoadMore = true;
            }
            //到底了，更新内容，添加到底了页面
            if (pageIndex > totalPage) {
                binding.listView.removeFooterView(loadingFooter);
                binding.listView.addFooterView(endFooter, null, false);
            }
        } else {      //第二页起返回结果为空的时候，移除加载中，不增加到底了布局
            // A null or empty result on page 1 shows the error child, otherwise just the loading
            // footer goes.
            if (pageIndex == 1) {
                ViewAnimatorUtils.showChild(binding.animator, 2);
            } else {
                if (binding.listView.getFooterViewsCount() != 0) {
                    binding.listView.removeFooterView(loadingFooter);
                }
            }
        }
    }

    public void initFooters(LayoutInflater inflater, ViewGroup container) {
        //加载中
        loadingFooter = inflater.inflate(R.layout.item_view_background, null);
        //到底啦
        endFooter = inflater.inflate(R.layout.ff_item_endline, null);
    }

    /**
     * Drives paging: each time the last row becomes visible it asks fetchPage for the next page.
     */
    private class InfiniteScrollListener implements AbsListView.OnScrollListener {
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            //还有下一页并且到达底端
            if (pageIndex <= totalPage && (firstVisibleItem + visibleItemCount == totalItemCount) && canLoadMore) {
                // Adds the loading footer only when no footer is present, avoiding duplicates.
                if (binding.listView.getFooterViewsCount() == 0) {
                    binding.listView.addFooterView(loadingFooter, null, false);
                }
                fetchPage(range, subjectCode, pageIndex);
            }
        }
    }
}
