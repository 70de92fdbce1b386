/*
 * Shows a paged list of items fetched from the server, with a filter panel that switches the item
 * type. The first visible moment triggers loadPage, which builds the request URL from type, page
 * and pageSize, reads total from the response and derives pageCount from it. It then turns each
 * JSON element into a bean with parseArticles and appends the beans through showItems. Refresh and
 * filter changes reset page to 1 so the next response replaces the list. The shared fields page,
 * type, total and pageCount tie these steps together, and loaded keeps the first load from running
 * twice.
 */
package app.ui.fragment;

import app.util.TextFormats;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONArray;
import com.alibaba.fastjson2.JSONObject;
import com.drarorel.client.R;
import com.drarorel.client.bean.WCI.WCI0101;
import com.drarorel.client.bean.WCI.WCI0301;
import com.drarorel.client.bean.WCI.WCI0400;
import com.drarorel.client.bean.WCI.WCI0500;
import com.drarorel.client.bean.WCI.WCI0601;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Headers;

import log.Logger;

import app.binding.MonitorSwipeBinding4;
import app.base.ui.LazyFragment;
import app.list2.WciListAdapter;
import app.net.api.ApiUrls;
import app.net2.HttpRequests;
import app.net.callback.ActivityAwareCallback;
import app.util.ViewAnimatorUtils;
import com.lanvarix.swipe.library.OnRefreshListener;

public final class ArticleListFragment extends LazyFragment
        implements OnRefreshListener, WenkuFilterFragment.OnFilterChangedListener, View.OnClickListener, WciListAdapter.RemoveListener {

    private MonitorSwipeBinding4 mBinding;

    /**
     * One-based number of the next page to request; only showItems advances it, after a non-empty
     * response.
     */
    private int page = 1;
    private int pageSize = 10;

    /**
     * Sent in the request and also chooses the layout manager; starts at 0 and changes only in
     * onFilterSelected.
     */
    private int type;
    private int total;
    /**
     * Set in loadPage from total, then compared with page in showItems to detect the last page.
     */
    private int pageCount;

    /**
     * Both onUserVisible and onActivityCreated can start the first load; this flag lets only the
     * first of them do it.
     */
    private boolean loaded;

    private WciListAdapter mAdapter;
    /**
     * Handed to the adapter as its data in initData and cleared whenever page 1 arrives.
     */
    private final ArrayList<Object> articles = new ArrayList<>();

    private Animation enterAnim;
    private Animation leaveAnim;

    /**
     * Reinstalls the layout manager and adapter on every response, so the layout follows the
     * current type after a filter change.
     */
    private void showItems(List<Object> items) {
        mBinding.monitorView.setLayoutManager(createLayoutManager());
        mBinding.monitorView.setCompatAdapter(mAdapter);
        mBinding.titleView.setVisibility(View.VISIBLE);
        mBinding.titleView.setText(TextFormats.format("共%s条", total));
        // On page 1 the old contents are dropped and animator child 1 is shown before the new
        // items go in; the adapter's current size is passed as the insertion start.
        if (!items.isEmpty()) {
            if (page == 1) {
                articles.clear();
                mBinding.monitorView.V();
                mBinding.monitorView.setProcess(false);
                ViewAnimatorUtils.showChild(mBinding.viewAnimator, 1);
            }
            int getItemCount = mAdapter.getData().size();
            int itemCount = items.size();
            mBinding.monitorView.W(items, getItemCount, itemCount);
            page++;
            // Example: total 25 with pageSize 10 gives pageCount 3, so after the third page page
            // becomes 4 and S is called.
            if (page > pageCount) {
                mBinding.monitorView.S();
            }
        } else {
            // An empty page shows animator child 3 only when it is the first page; S is called
            // either way.
            if (page == 1) {
                articles.clear();
                ViewAnimatorUtils.showChild(mBinding.viewAnimator, 3);
            }
            int getItemCount = mAdapter.getData().size();
            int itemCount = items.size();
            mBinding.monitorView.W(items, getItemCount, itemCount);
            mBinding.monitorView.S();
        }
    }

    /**
     * The default label falls through to case 0, so any type not listed gets a single-column
     * linear list; type 3 gives three columns, 5 gives two, and 4 gives a two-column staggered
     * grid.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        switch (type) {
            default:
            case 0:
            case 6:
                return new LinearLayoutManager(requireContext());

            case 3:
                return new GridLayoutManager(requireContext(), 3);

            case 4:
                return new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);

            case 5:
                return new GridLayoutManager(requireContext(), 2);

        }
    }

    /**
     * contentType picks the bean class, with 1, 2 and 7 all mapped to WCI0101. Elements with any
     * other value are skipped, so the result can be shorter than the array. Each element is
     * reserialized to a string and parsed again into its class.
     */
    private List<Object> parseArticles(JSONArray array) {
        ArrayList<Object> results = new ArrayList<>();
        if (array.size() == 0)
            return results;
        for (int i = 0, length = array.size(); i < length; i++) {
            JSONObject item = array.getJSONObject(i);
            switch (item.getIntValue("contentType")) {
                default: {
                    break;
                }

                case 1: {
                    WCI0101 articleItem = JSON.parseObject(item.toJSONString(), WCI0101.class);
                    results.add(articleItem);
                    break;
                }

                case 2: {
                    WCI0101 articleItem = JSON.parseObject(item.toJSONString(), WCI0101.class);
                    results.add(articleItem);
                    break;
                }

                case 3: {
                    WCI0301 articleItem = JSON.parseObject(item.toJSONString(), WCI0301.class);
                    results.add(articleItem);
                    break;
                }

                case 4: {
                    WCI0400 articleItem = JSON.parseObject(item.toJSONString(), WCI0400.class);
                    results.add(articleItem);
                    break;
                }

                case 5: {
                    WCI0500 articleItem = JSON.parseObject(item.toJSONString(), WCI0500.class);
                    results.add(articleItem);
                    break;
                }

                case 6: {
                    WCI0601 articleItem = JSON.parseObject(item.toJSONString(), WCI0601.class);
                    results.add(articleItem);
                    break;
                }

                case 7: {
                    WCI0101 articleItem = JSON.parseObject(item.toJSONString(), WCI0101.class);
                    results.add(articleItem);
                    break;
                }

            }
        }
        return results;
    }

    /**
     * Does not change page itself, so a failed request can be retried for the same page through
     * the reload handler.
     */
    private void loadPage() {
        final String url = ApiUrls.favoriteListUrl(type, page, pageSize);
        HttpRequests.getWithUid(url, new ActivityAwareCallback(this) {
            @Override
            public void onError(Exception e) {
                // e may be null here; String.valueOf then logs the text "null" instead of
                // throwing.
                if (e != null) {
                    e.printStackTrace();
                }
                Logger.log(String.valueOf(e));
                showError();
            }

            @Override
            public void parseResponse(int code, Headers headers, String response) {
                // The refresh spinner stops before parsing, so it ends whether the response code
                // is 200 or not.
                hideRefresh();
                Logger.log(response);
                JSONObject object = JSON.parseObject(response);
                if (object.getIntValue("code") == 200) {
                    total = object.getJSONObject("data").getInteger("total");
                    // Ceiling division: total 25 gives 24/10+1 = 3 and total 20 gives 19/10+1 = 2.
                    // Total 0 gives 1, because -1/10 truncates to 0.
                    pageCount = (total - 1) / pageSize + 1;
                    List<Object> items = parseArticles(object.getJSONObject("data").getJSONArray("data"));
                    showItems(items);
                } else {
                    showError();
                }
            }
        });
    }

    private void showError() {
        hideRefresh();
        // Animator child 2 is the error state; reloadLayout's handler brings back child 0 and
        // retries.
        ViewAnimatorUtils.showChild(mBinding.viewAnimator, 2);
    }

    private void hideRefresh() {
        mBinding.swipeLayout.setRefreshing(false);
    }

    /**
     * The first call creates the filter fragment and each later call flips its visibility. The
     * icon plays enterAnim when the panel appears and leaveAnim when it hides. The reset listener
     * calls back into this method, which hides the panel that is showing at that time.
     */
    public void toggleFilter() {
        FragmentManager manager = getChildFragmentManager();
        Fragment target = manager.findFragmentById(R.id.filterLayout);
        FragmentTransaction transaction = manager.beginTransaction()
                .setCustomAnimations(R.anim.show, R.anim.show);
        if (target == null) {
            int selection = 0;
            WenkuFilterFragment fragment = WenkuFilterFragment.factory.newInstance(type, selection);
            fragment.setResetListener(new WenkuFilterFragment.OnResetListener() {
                @Override
                public void onReset() {
                    toggleFilter();
                }
            });
            fragment.setFilterListener(ArticleListFragment.this);
            transaction.replace(R.id.filterLayout, fragment);
            transaction.show(fragment);
            transaction.commit();
            mBinding.iconView.startAnimation(enterAnim);
        } else {
            if (target.isHidden()) {
                transaction.show(target).commit();
                mBinding.iconView.startAnimation(enterAnim);
            } else {
                transaction.hide(target).commit();
                mBinding.iconView.startAnimation(leaveAnim);
            }
        }
    }

    /**
     * Must run before any loadPage, since showItems and toggleFilter use the adapter and
     * animations created here.
     */
    private void initData() {
        mBinding.swipeLayout.setOnRefreshListener(this);
        mBinding.swipeLayout.setLoadMoreEnabled(false);
        mBinding.monitorView.setLoadMoreListener(() -> loadPage());
        mBinding.reloadLayout.setClickHandler(v -> {
            ViewAnimatorUtils.showChild(mBinding.viewAnimator, 0);
            loadPage();
        });

        mAdapter = new WciListAdapter();
        // V is called on the list view first, then the current page is requested again.
        mAdapter.setClickListener(() -> {
            mBinding.monitorView.V();
            loadPage();
        });
        mAdapter.setPosition(0);
        mAdapter.setData(articles);
        mAdapter.setListener(this);
        mAdapter.setFragmentManager(getChildFragmentManager());
        mBinding.subtitleView.setText("文章");

        // Loaded here rather than in the field declarations, since a context is needed;
        // toggleFilter depends on both being set.
        enterAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_enter);
        leaveAnim = AnimationUtils.loadAnimation(getContext(), R.anim.rotate_leave);
    }

    @Override
    public void onRefresh() {
        // With page back at 1, showItems clears the old list when the response arrives.
        page = 1;
        loadPage();
    }

    @Override
    public void onItemRemoved() {
        // Uses the adapter's remaining size, not total, so the title counts down as items are
        // removed.
        int count = mAdapter.getData().size();
        mBinding.titleView.setText(TextFormats.format("共%s条", count));
        if (count == 0) {
            ViewAnimatorUtils.showChild(mBinding.viewAnimator, 3);
        }
    }

    public void onEmpty() {
    }

    @Override
    public void onUserVisible() {
        // loaded is set before the request goes out, so a failed first load is not repeated on the
        // next visibility change.
        if (isInitialized() && !loaded) {
            loaded = true;
            loadPage();
        }
    }

    @Override
    public void init() {
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Covers the case where the fragment is already visible when its activity is created.
        if (getUserVisibleHint() && !loaded) {
            loaded = true;
            loadPage();
        }
    }

    public void onDismiss() {
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onClick(View v) {
        // Only the select holder opens or closes the filter; other clicks bound to this listener
        // do nothing.
        if (v != null && v.getId() == R.id.collection_wenku_select_holder) {
            toggleFilter();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_collection_wenku, container, false);
        // Lets the layout route clicks to onClick.
        mBinding.setListener(this);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // init runs here because initData needs mBinding, which onCreateView has just set.
        init();
    }

    @Override
    public void onFilterSelected(int t) {
        // Values not listed leave the subtitle as it was, while type still changes below.
        switch (t) {
            case 6: {
                mBinding.subtitleView.setText("简言");
                break;
            }

            case 5: {
                mBinding.subtitleView.setText("专辑");
                break;
            }

            case 4: {
                mBinding.subtitleView.setText("视频");
                break;
            }

            case 3: {
                mBinding.subtitleView.setText("文籍");
                break;
            }

            case 0: {
                mBinding.subtitleView.setText("文章");
                break;
            }

        }
        // page is reset before type changes, so the request starts at page 1 of the new type. The
        // count title stays hidden until showItems shows it again. toggleFilter closes the open
        // panel, and child 0 is shown while loading.
        page = 1;
        type = t;
        mBinding.titleView.setVisibility(View.GONE);
        toggleFilter();
        ViewAnimatorUtils.showChild(mBinding.viewAnimator, 0);
        loadPage();
    }

}
